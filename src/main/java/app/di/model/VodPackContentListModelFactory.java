/*
 * Produces VodPackContentListModel instances: get constructs one with an IRepositoryManager and
 * then writes its mGson and mApplication through VodPackContentListModelMembersInjector's setters.
 * No AppDatabase provider or NewsModelInjector step is involved.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.VodPackContentListModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a VodPackContentListModel from IRepositoryManager and sets repositoryManager and application. It needs
 * no AppDatabase.
 */
public final class VodPackContentListModelFactory implements Factory<VodPackContentListModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<IRepositoryManager> apiServiceProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * Order is IRepositoryManager, Gson, Application, and create forwards the same order.
     */
    public VodPackContentListModelFactory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.apiServiceProvider = provider;
        this.gsonProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static VodPackContentListModelFactory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new VodPackContentListModelFactory(provider, provider2, provider3);
    }

    /**
     * Constructor only, so mGson and mApplication are left unset.
     */
    public static VodPackContentListModel newInstance(IRepositoryManager repositoryManager) {
        return new VodPackContentListModel(repositoryManager);
    }

    @Override
    public VodPackContentListModel get() {
        // A new model is created on every get(). The e_2 value goes into repositoryManager through
        // setGson.
        VodPackContentListModel vodPackContentListModel = new VodPackContentListModel(this.apiServiceProvider.get());
        // The Gson ends up in mGson, because that is the field setGson in
        // VodPackContentListModelMembersInjector assigns.
        VodPackContentListModelMembersInjector.setGson(vodPackContentListModel, this.gsonProvider.get());
        // Application is read once per call and stored in mApplication.
        VodPackContentListModelMembersInjector.setApplication(vodPackContentListModel, this.applicationProvider.get());
        return vodPackContentListModel;
    }
}
