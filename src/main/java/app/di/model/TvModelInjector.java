package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.TvModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a TvModel, including the two fields it inherits from NewsModel. appDatabase feeds only
 * the inherited database field.
 */
public final class TvModelInjector implements MembersInjector<TvModel> {
    private final Provider<Gson> gson;

    private final Provider<AppDatabase> appDatabase;

    private final Provider<Application> application;

    public TvModelInjector(Provider<Gson> gson, Provider<AppDatabase> appDatabase,
                           Provider<Application> application) {

        this.gson = gson;
        this.appDatabase = appDatabase;
        this.application = application;
    }

    public static MembersInjector<TvModel> create(Provider<Gson> gson,
                                      Provider<AppDatabase> appDatabase,
                                      Provider<Application> application) {
        return new TvModelInjector(gson, appDatabase, application);
    }

    public static void injectApplication(TvModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(TvModel instance, Gson gson) {
        instance.gson9 = gson;
    }

    /**
     * Parent fields are set first. gson.get() runs twice, once for gson and once for
     * tvGson, and the two are one object only when the Provider returns a shared instance.
     */
    @Override
    public void injectMembers(TvModel instance) {
        // fields inherited from NewsModel
        NewsModelInjector.injectGson(instance, gson.get());
        NewsModelInjector.injectAppDatabase(instance, appDatabase.get());
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());
    }
}
