package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * These two static setters are shared by the TvModel, NewsMusicModel and RadioWithTvTabsModel
 * paths, which pass in subclass instances.
 */
public final class NewsModelInjector implements g_2<NewsModel> {
    private final Provider<e_2> errorHandler;

    private final Provider<AppDatabase> appDatabase;

    public NewsModelInjector(Provider<e_2> errorHandler, Provider<AppDatabase> appDatabase) {

        this.errorHandler = errorHandler;
        this.appDatabase = appDatabase;
    }

    public static g_2<NewsModel> create(Provider<e_2> errorHandler,
                                        Provider<AppDatabase> appDatabase) {
        return new NewsModelInjector(errorHandler, appDatabase);
    }

    /**
     * Changing the field a setter writes here also changes every subclass path that reuses it.
     */
    public static void injectAppDatabase(NewsModel instance, AppDatabase appDatabase) {
        instance.database = appDatabase;
    }

    public static void injectErrorHandler(NewsModel instance, e_2 errorHandler) {
        instance.gson = errorHandler;
    }

    @Override
    public void injectMembers(NewsModel instance) {
        injectErrorHandler(instance, errorHandler.get());
        injectAppDatabase(instance, appDatabase.get());
    }
}
