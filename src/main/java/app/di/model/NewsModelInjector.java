/*
 * Sets gson and database on a NewsModel. Its static setters take a NewsModel, so other factories
 * in this package pass subclass instances such as TvModel and NewsMusicModel through them to fill
 * the fields they inherit.
 */
package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsModelInjector implements MembersInjector<NewsModel> {
    private final Provider<Gson> gson;

    private final Provider<AppDatabase> appDatabase;

    public NewsModelInjector(Provider<Gson> gson, Provider<AppDatabase> appDatabase) {

        this.gson = gson;
        this.appDatabase = appDatabase;
    }

    public static MembersInjector<NewsModel> create(Provider<Gson> gson,
                                        Provider<AppDatabase> appDatabase) {
        return new NewsModelInjector(gson, appDatabase);
    }

    public static void injectAppDatabase(NewsModel instance, AppDatabase appDatabase) {
        // The Provider is named appDatabase, but the model field is database.
        instance.database = appDatabase;
    }

    public static void injectGson(NewsModel instance, Gson gson) {
        instance.gson = gson;
    }

    @Override
    public void injectMembers(NewsModel instance) {
        // gson is written before database. The subclass injectors repeat these same first two
        // steps.
        injectGson(instance, gson.get());
        injectAppDatabase(instance, appDatabase.get());
    }
}
