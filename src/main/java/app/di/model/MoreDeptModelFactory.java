package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.MoreDeptModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Builds a MoreDeptModel from l_2, then applies MoreDeptModelMembersInjector's injectGson and
 * injectApplication.
 */
public final class MoreDeptModelFactory implements h_2<MoreDeptModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<l_2> apiServiceProvider;
    private final Provider<e_2> repositoryManagerProvider;

    public MoreDeptModelFactory(Provider<l_2> provider, Provider<e_2> provider2, Provider<Application> provider3) {
        this.apiServiceProvider = provider;
        this.repositoryManagerProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static MoreDeptModelFactory create(Provider<l_2> provider, Provider<e_2> provider2, Provider<Application> provider3) {
        return new MoreDeptModelFactory(provider, provider2, provider3);
    }

    /**
     * Leaves gson and application as the constructor sets them, unlike get().
     */
    public static MoreDeptModel newInstance(l_2 repositoryManager) {
        return new MoreDeptModel(repositoryManager);
    }

    @Override
    public MoreDeptModel get() {
        // Each get() reads all three providers once, in this order, and returns a new instance.
        MoreDeptModel moreDeptModel = new MoreDeptModel(this.apiServiceProvider.get());
        MoreDeptModelMembersInjector.injectGson(moreDeptModel, this.repositoryManagerProvider.get());
        MoreDeptModelMembersInjector.injectApplication(moreDeptModel, this.applicationProvider.get());
        return moreDeptModel;
    }
}
