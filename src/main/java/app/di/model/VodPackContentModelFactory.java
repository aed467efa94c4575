/*
 * Creates VodPackContentModel objects in three steps. get() builds the model from the repository
 * manager. It then applies NewsModelInjector's gson and database setters, followed by
 * VodPackContentModelMembersInjector's setters, which fill mGson and mApplication. The AppDatabase
 * provider is used only for NewsModelInjector.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.VodPackContentModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodPackContentModelFactory implements Factory<VodPackContentModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * This provider exists because NewsModelInjector also injects this model and needs an
     * AppDatabase.
     */
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<Application> applicationProvider;

    public VodPackContentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.applicationProvider = applicationProvider;
    }

    public static VodPackContentModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Application> applicationProvider) {
        return new VodPackContentModelFactory(repositoryManagerProvider, gsonProvider, appDatabaseProvider, applicationProvider);
    }

    /**
     * Neither injector runs on this path, so every injected field stays unset by this code.
     */
    public static VodPackContentModel newInstance(IRepositoryManager repositoryManager) {
        return new VodPackContentModel(repositoryManager);
    }

    @Override
    public VodPackContentModel get() {
        VodPackContentModel instance = newInstance(repositoryManagerProvider.get());
        // NewsModelInjector's pair runs first, then this model's own setters. A field written by
        // both would keep the later value.
        NewsModelInjector.injectGson(instance, gsonProvider.get());
        NewsModelInjector.injectAppDatabase(instance, appDatabaseProvider.get());
        // gsonProvider is queried a second time. Whether this gives the same Gson as above depends
        // on its binding. This value is stored in mGson.
        VodPackContentModelMembersInjector.injectGson(instance, gsonProvider.get());
        VodPackContentModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
