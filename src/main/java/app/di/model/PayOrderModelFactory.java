/*
 * Produces PayOrderModel instances: get constructs one with an IRepositoryManager, then passes a
 * Gson and an Application to PayOrderModelMembersInjector's injectGson and injectApplication
 * before returning it.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.PayOrderModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PayOrderModel from IRepositoryManager, then applies PayOrderModelMembersInjector's injectGson and
 * injectApplication.
 */
public final class PayOrderModelFactory implements Factory<PayOrderModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<IRepositoryManager> apiServiceProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * Order is IRepositoryManager, Gson, Application, the same as create.
     */
    public PayOrderModelFactory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.apiServiceProvider = provider;
        this.gsonProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static PayOrderModelFactory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new PayOrderModelFactory(provider, provider2, provider3);
    }

    /**
     * Only runs the constructor, leaving Gson and Application for the caller to supply.
     */
    public static PayOrderModel newInstance(IRepositoryManager repositoryManager) {
        return new PayOrderModel(repositoryManager);
    }

    /**
     * Each call makes a new model; with unscoped providers the Gson and Application may differ
     * between models.
     */
    @Override
    public PayOrderModel get() {
        PayOrderModel payOrderModel = new PayOrderModel(this.apiServiceProvider.get());
        PayOrderModelMembersInjector.injectGson(payOrderModel, this.gsonProvider.get());
        PayOrderModelMembersInjector.injectApplication(payOrderModel, this.applicationProvider.get());
        return payOrderModel;
    }
}
