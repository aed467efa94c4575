/*
 * Produces VodPackColumnModel instances: get constructs one with an IRepositoryManager, passes a
 * Gson and an AppDatabase to NewsModelInjector, then sets the model's mGson and mApplication
 * through VodPackColumnModelMembersInjector. The AppDatabase reaches the model only by the
 * NewsModelInjector path.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.VodPackColumnModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds four providers and resolves none of them until get.
 */
public final class VodPackColumnModelFactory implements Factory<VodPackColumnModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<IRepositoryManager> apiServiceProvider;
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * The order is IRepositoryManager, e_2, AppDatabase, Application, which is not the order of the fields.
     */
    public VodPackColumnModelFactory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<AppDatabase> provider3, Provider<Application> provider4) {
        this.apiServiceProvider = provider;
        this.gsonProvider = provider2;
        this.databaseProvider = provider3;
        this.applicationProvider = provider4;
    }

    public static VodPackColumnModelFactory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<AppDatabase> provider3, Provider<Application> provider4) {
        return new VodPackColumnModelFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Only the constructor runs; the NewsModelInjector steps and both setters are skipped, so the
     * caller must inject those fields if they are needed.
     */
    public static VodPackColumnModel newInstance(IRepositoryManager repositoryManager) {
        return new VodPackColumnModel(repositoryManager);
    }

    @Override
    public VodPackColumnModel get() {
        VodPackColumnModel vodPackColumnModel = new VodPackColumnModel(this.apiServiceProvider.get());
        // The e_2 provider is read here and again for setGson. Without a scoped
        // binding, these may be two instances.
        NewsModelInjector.injectGson(vodPackColumnModel, this.gsonProvider.get());
        // The database provider is read once, here; the injector class has no setter for it.
        NewsModelInjector.injectAppDatabase(vodPackColumnModel, this.databaseProvider.get());
        VodPackColumnModelMembersInjector.setGson(vodPackColumnModel, this.gsonProvider.get());
        // Application is set last and read only once per call.
        VodPackColumnModelMembersInjector.setApplication(vodPackColumnModel, this.applicationProvider.get());
        return vodPackColumnModel;
    }
}
