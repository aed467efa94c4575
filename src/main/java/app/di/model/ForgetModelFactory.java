package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.ForgetModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Builds a ForgetModel from l_2, then sets gson and application through
 * ForgetModelMembersInjector's inject methods.
 */
public final class ForgetModelFactory implements h_2<ForgetModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<l_2> apiServiceProvider;
    private final Provider<e_2> repositoryManagerProvider;

    public ForgetModelFactory(Provider<l_2> provider, Provider<e_2> provider2, Provider<Application> provider3) {
        this.apiServiceProvider = provider;
        this.repositoryManagerProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static ForgetModelFactory create(Provider<l_2> provider, Provider<e_2> provider2, Provider<Application> provider3) {
        return new ForgetModelFactory(provider, provider2, provider3);
    }

    /**
     * Constructs only. None of the field injection in get() is applied.
     */
    public static ForgetModel newInstance(l_2 repositoryManager) {
        return new ForgetModel(repositoryManager);
    }

    @Override
    public ForgetModel get() {
        // Every get() returns a new model. If a provider throws, no model is returned.
        ForgetModel forgetModel = new ForgetModel(this.apiServiceProvider.get());
        ForgetModelMembersInjector.injectGson(forgetModel, this.repositoryManagerProvider.get());
        ForgetModelMembersInjector.injectApplication(forgetModel, this.applicationProvider.get());
        return forgetModel;
    }
}
