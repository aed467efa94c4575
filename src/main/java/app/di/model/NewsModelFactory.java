package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Builds a NewsModel and fills its e_2 and database fields through NewsModelInjector's static
 * setters. The subclass factories reuse these same setters.
 */
public final class NewsModelFactory implements h_2<NewsModel> {
    private final Provider<l_2> repositoryManager;

    private final Provider<e_2> errorHandler;

    private final Provider<AppDatabase> appDatabase;

    public NewsModelFactory(Provider<l_2> repositoryManager,
                            Provider<e_2> errorHandler, Provider<AppDatabase> appDatabase) {

        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
        this.appDatabase = appDatabase;
    }

    public static NewsModelFactory create(Provider<l_2> repositoryManager,
                                          Provider<e_2> errorHandler,
                                          Provider<AppDatabase> appDatabase) {
        return new NewsModelFactory(repositoryManager, errorHandler, appDatabase);
    }

    public static NewsModel newInstance(l_2 repositoryManager) {
        return new NewsModel(repositoryManager);
    }

    /**
     * Fields are set after construction, so the constructor cannot rely on them. Each call returns
     * a fresh instance.
     */
    @Override
    public NewsModel get() {
        NewsModel instance = newInstance(repositoryManager.get());
        NewsModelInjector.injectErrorHandler(instance, errorHandler.get());
        NewsModelInjector.injectAppDatabase(instance, appDatabase.get());
        return instance;
    }
}
