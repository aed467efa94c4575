/*
 * Produces MoreDeptModel instances: get constructs one with an IRepositoryManager and passes a
 * Gson and an Application to MoreDeptModelMembersInjector's injectGson and injectApplication.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.MoreDeptModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MoreDeptModel from IRepositoryManager, then applies MoreDeptModelMembersInjector's injectGson and
 * injectApplication.
 */
public final class MoreDeptModelFactory implements Factory<MoreDeptModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<IRepositoryManager> apiServiceProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * The providers themselves are kept, not their values, so nothing is resolved until get runs.
     */
    public MoreDeptModelFactory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.apiServiceProvider = provider;
        this.gsonProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static MoreDeptModelFactory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new MoreDeptModelFactory(provider, provider2, provider3);
    }

    /**
     * Uses only the constructor; no Gson or Application is injected here.
     */
    public static MoreDeptModel newInstance(IRepositoryManager repositoryManager) {
        return new MoreDeptModel(repositoryManager);
    }

    /**
     * Each call resolves the three providers in the order manager, Gson, Application and returns a
     * separate model.
     */
    @Override
    public MoreDeptModel get() {
        MoreDeptModel moreDeptModel = new MoreDeptModel(this.apiServiceProvider.get());
        MoreDeptModelMembersInjector.injectGson(moreDeptModel, this.gsonProvider.get());
        MoreDeptModelMembersInjector.injectApplication(moreDeptModel, this.applicationProvider.get());
        return moreDeptModel;
    }
}
