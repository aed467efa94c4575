package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * These two static setters are shared by the TvModel, NewsMusicModel and RadioWithTvTabsModel
 * paths, which pass in subclass instances.
 */
public final class NewsModelInjector implements MembersInjector<NewsModel> {
    private final Provider<Gson> errorHandler;

    private final Provider<AppDatabase> appDatabase;

    public NewsModelInjector(Provider<Gson> errorHandler, Provider<AppDatabase> appDatabase) {

        this.errorHandler = errorHandler;
        this.appDatabase = appDatabase;
    }

    public static MembersInjector<NewsModel> create(Provider<Gson> errorHandler,
                                        Provider<AppDatabase> appDatabase) {
        return new NewsModelInjector(errorHandler, appDatabase);
    }

    /**
     * Changing the field a setter writes here also changes every subclass path that reuses it.
     */
    public static void injectAppDatabase(NewsModel instance, AppDatabase appDatabase) {
        instance.database = appDatabase;
    }

    public static void injectErrorHandler(NewsModel instance, Gson errorHandler) {
        instance.gson = errorHandler;
    }

    @Override
    public void injectMembers(NewsModel instance) {
        injectErrorHandler(instance, errorHandler.get());
        injectAppDatabase(instance, appDatabase.get());
    }
}
