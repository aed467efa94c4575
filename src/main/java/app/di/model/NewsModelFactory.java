/*
 * Builds NewsModel objects for Dagger. The constructor takes the repository manager, and then
 * get() hands a Gson and an AppDatabase to NewsModelInjector's static setters, which write the
 * gson and database fields. A new model is made on each get() call.
 */
package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModelFactory implements Factory<NewsModel> {
    private final Provider<IRepositoryManager> repositoryManager;

    private final Provider<Gson> gson;

    private final Provider<AppDatabase> appDatabase;

    public NewsModelFactory(Provider<IRepositoryManager> repositoryManager,
                            Provider<Gson> gson, Provider<AppDatabase> appDatabase) {

        this.repositoryManager = repositoryManager;
        this.gson = gson;
        this.appDatabase = appDatabase;
    }

    public static NewsModelFactory create(Provider<IRepositoryManager> repositoryManager,
                                          Provider<Gson> gson,
                                          Provider<AppDatabase> appDatabase) {
        return new NewsModelFactory(repositoryManager, gson, appDatabase);
    }

    /**
     * Leaves gson and database unset. Only get() or NewsModelInjector fills them.
     */
    public static NewsModel newInstance(IRepositoryManager repositoryManager) {
        return new NewsModel(repositoryManager);
    }

    @Override
    public NewsModel get() {
        NewsModel instance = newInstance(repositoryManager.get());
        NewsModelInjector.injectGson(instance, gson.get());
        // The database is set after gson, matching the order used by
        // NewsModelInjector.injectMembers.
        NewsModelInjector.injectAppDatabase(instance, appDatabase.get());
        return instance;
    }
}
