/*
 * Produces ForgetModel instances: get constructs one with an IRepositoryManager and passes a Gson
 * and an Application to ForgetModelMembersInjector's injectGson and injectApplication before
 * returning it.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.ForgetModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ForgetModel from IRepositoryManager, then sets gson and application through
 * ForgetModelMembersInjector's inject methods.
 */
public final class ForgetModelFactory implements Factory<ForgetModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<IRepositoryManager> apiServiceProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * Parameter order is IRepositoryManager, Gson, Application, and create forwards them
     * unchanged.
     */
    public ForgetModelFactory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.apiServiceProvider = provider;
        this.gsonProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static ForgetModelFactory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new ForgetModelFactory(provider, provider2, provider3);
    }

    /**
     * Builds the model with the given manager only and injects nothing else, so gson and
     * application are left to the caller.
     */
    public static ForgetModel newInstance(IRepositoryManager repositoryManager) {
        return new ForgetModel(repositoryManager);
    }

    /**
     * Every call creates a fresh ForgetModel and reads each provider once, so the scoping of those
     * providers decides whether models share a Gson or Application.
     */
    @Override
    public ForgetModel get() {
        ForgetModel forgetModel = new ForgetModel(this.apiServiceProvider.get());
        ForgetModelMembersInjector.injectGson(forgetModel, this.gsonProvider.get());
        ForgetModelMembersInjector.injectApplication(forgetModel, this.applicationProvider.get());
        return forgetModel;
    }
}
