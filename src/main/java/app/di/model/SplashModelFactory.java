/*
 * Builds SplashModel objects for Dagger. get() constructs each model from the repository manager.
 * It then sets gson, application and the database through SplashModelMembersInjector's static
 * setters. Besides Gson and Application, the factory holds an AppDatabase provider, which feeds
 * the model's database field.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SplashModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModelFactory implements Factory<SplashModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppDatabase> appDatabaseProvider;

    public SplashModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider, Provider<AppDatabase> appDatabaseProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static SplashModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider, Provider<AppDatabase> appDatabaseProvider) {
        return new SplashModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, appDatabaseProvider);
    }

    /**
     * Sets none of the three fields. gson, application and database are left as the constructor
     * leaves them.
     */
    public static SplashModel newInstance(IRepositoryManager repositoryManager) {
        return new SplashModel(repositoryManager);
    }

    @Override
    public SplashModel get() {
        // Construction finishes before any field is assigned, so the constructor cannot use gson,
        // application or the database.
        SplashModel instance = newInstance(repositoryManagerProvider.get());
        SplashModelMembersInjector.injectGson(instance, gsonProvider.get());
        SplashModelMembersInjector.injectApplication(instance, applicationProvider.get());
        // The database is assigned last and stored in the model's database field.
        SplashModelMembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
        return instance;
    }
}
