/*
 * Builds a TvModel for each get() call in three steps. First it constructs the model from the
 * repository manager. Next it fills the gson and database fields inherited from NewsModel through
 * NewsModelInjector. Last it sets the model's own fields through TvModelInjector. Passing a
 * TvModel to NewsModelInjector only compiles because TvModel is a NewsModel subtype.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.TvModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvModelFactory implements Factory<TvModel> {
    private final Provider<IRepositoryManager> repositoryManager;

    private final Provider<Gson> gson;

    private final Provider<AppDatabase> appDatabase;

    private final Provider<Application> application;

    public TvModelFactory(Provider<IRepositoryManager> repositoryManager,
                          Provider<Gson> gson, Provider<AppDatabase> appDatabase,
                          Provider<Application> application) {

        this.repositoryManager = repositoryManager;
        this.gson = gson;
        this.appDatabase = appDatabase;
        this.application = application;
    }

    /**
     * Parameter order is gson, database, application, unlike UpdateUserModelFactory. The Provider
     * types differ, so a swap is a compile error rather than a silent mix-up.
     */
    public static TvModelFactory create(Provider<IRepositoryManager> repositoryManager,
                                        Provider<Gson> gson,
                                        Provider<AppDatabase> appDatabase,
                                        Provider<Application> application) {
        return new TvModelFactory(repositoryManager, gson, appDatabase, application);
    }

    public static TvModel newInstance(IRepositoryManager repositoryManager) {
        return new TvModel(repositoryManager);
    }

    @Override
    public TvModel get() {
        TvModel instance = newInstance(repositoryManager.get());
        // fields inherited from NewsModel
        NewsModelInjector.injectGson(instance, gson.get());
        // The database reaches only the inherited database field. TvModelInjector has no separate
        // database setter.
        NewsModelInjector.injectAppDatabase(instance, appDatabase.get());
        // This is the second gson.get() call, so gson and tvGson hold the same object only
        // if this Provider returns a shared instance.
        TvModelInjector.injectGson(instance, gson.get());
        // application is written last, after every inherited field.
        TvModelInjector.injectApplication(instance, application.get());
        return instance;
    }
}
