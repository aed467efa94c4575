/*
 * Creates a new UpdateUserModel on every get(). The repository manager goes to its constructor,
 * and then a Gson, an Application and an AppDatabase are written through UpdateUserModelInjector's
 * static setters, in that order. All four Providers are held from construction and read only in
 * get().
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.UpdateUserModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserModelFactory implements Factory<UpdateUserModel> {
    private final Provider<IRepositoryManager> repositoryManager;

    private final Provider<Gson> gson;

    private final Provider<Application> application;

    private final Provider<AppDatabase> appDatabase;

    public UpdateUserModelFactory(Provider<IRepositoryManager> repositoryManager,
                                  Provider<Gson> gson, Provider<Application> application,
                                  Provider<AppDatabase> appDatabase) {

        this.repositoryManager = repositoryManager;
        this.gson = gson;
        this.application = application;
        this.appDatabase = appDatabase;
    }

    /**
     * Arguments go gson, application, database, the same order in which the fields are later set.
     * TvModelFactory uses a different order for its Providers.
     */
    public static UpdateUserModelFactory create(Provider<IRepositoryManager> repositoryManager,
                                                Provider<Gson> gson,
                                                Provider<Application> application,
                                                Provider<AppDatabase> appDatabase) {
        return new UpdateUserModelFactory(repositoryManager, gson, application,
                appDatabase);
    }

    /**
     * Returns a model with gson, application and database all unset.
     */
    public static UpdateUserModel newInstance(IRepositoryManager repositoryManager) {
        return new UpdateUserModel(repositoryManager);
    }

    @Override
    public UpdateUserModel get() {
        UpdateUserModel instance = newInstance(repositoryManager.get());
        UpdateUserModelInjector.injectGson(instance, gson.get());
        UpdateUserModelInjector.injectApplication(instance, application.get());
        // The database comes last, matching UpdateUserModelInjector.injectMembers.
        UpdateUserModelInjector.injectAppDatabase(instance, appDatabase.get());
        return instance;
    }
}
