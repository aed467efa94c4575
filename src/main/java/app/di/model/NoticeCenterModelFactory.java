/*
 * Produces NoticeCenterModel instances: get builds one around an IRepositoryManager and finishes
 * it by writing gson and application through NoticeCenterModelMembersInjector, so both ways of
 * creating the model end with the same two fields set.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.NoticeCenterModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a NoticeCenterModel from IRepositoryManager and fills gson and application using
 * NoticeCenterModelMembersInjector's static setters.
 */
public final class NoticeCenterModelFactory implements Factory<NoticeCenterModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<IRepositoryManager> apiServiceProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * Only stores the three providers; nothing is read until get.
     */
    public NoticeCenterModelFactory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.apiServiceProvider = provider;
        this.gsonProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static NoticeCenterModelFactory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new NoticeCenterModelFactory(provider, provider2, provider3);
    }

    /**
     * Calls the constructor alone, so this method sets neither gson nor application on the result.
     */
    public static NoticeCenterModel newInstance(IRepositoryManager repositoryManager) {
        return new NoticeCenterModel(repositoryManager);
    }

    /**
     * Returns a new model per call and reads each provider once, in the order manager, Gson,
     * Application.
     */
    @Override
    public NoticeCenterModel get() {
        NoticeCenterModel noticeCenterModel = new NoticeCenterModel(this.apiServiceProvider.get());
        NoticeCenterModelMembersInjector.setGson(noticeCenterModel, this.gsonProvider.get());
        NoticeCenterModelMembersInjector.setApplication(noticeCenterModel, this.applicationProvider.get());
        return noticeCenterModel;
    }
}
