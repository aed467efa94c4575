package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.PayOrderModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Builds a PayOrderModel from l_2, then applies PayOrderModelMembersInjector's injectGson and
 * injectApplication.
 */
public final class PayOrderModelFactory implements h_2<PayOrderModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<l_2> apiServiceProvider;
    private final Provider<e_2> repositoryManagerProvider;

    public PayOrderModelFactory(Provider<l_2> provider, Provider<e_2> provider2, Provider<Application> provider3) {
        this.apiServiceProvider = provider;
        this.repositoryManagerProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static PayOrderModelFactory create(Provider<l_2> provider, Provider<e_2> provider2, Provider<Application> provider3) {
        return new PayOrderModelFactory(provider, provider2, provider3);
    }

    /**
     * Does not perform the two field injections done in get().
     */
    public static PayOrderModel newInstance(l_2 repositoryManager) {
        return new PayOrderModel(repositoryManager);
    }

    @Override
    public PayOrderModel get() {
        // A new model is built per call. A provider failure ends the call before anything is
        // returned.
        PayOrderModel payOrderModel = new PayOrderModel(this.apiServiceProvider.get());
        PayOrderModelMembersInjector.injectGson(payOrderModel, this.repositoryManagerProvider.get());
        PayOrderModelMembersInjector.injectApplication(payOrderModel, this.applicationProvider.get());
        return payOrderModel;
    }
}
