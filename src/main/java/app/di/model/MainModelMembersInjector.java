/*
 * Fills gson, application and database on a MainModel that already exists. injectMembers reads
 * each of the three providers once and routes the values through the static setters, which are
 * public and can also be called one at a time.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.MainModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainModelMembersInjector implements MembersInjector<MainModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * Parameter order is Gson, Application, AppDatabase, which differs from
     * DramaModelMembersInjector's Gson, AppDatabase, Application; check the order when wiring
     * create.
     */
    public MainModelMembersInjector(Provider<Gson> provider, Provider<Application> provider2, Provider<AppDatabase> provider3) {
        this.gsonProvider = provider;
        this.applicationProvider = provider2;
        this.databaseProvider = provider3;
    }

    public static MembersInjector<MainModel> create(Provider<Gson> provider, Provider<Application> provider2, Provider<AppDatabase> provider3) {
        return new MainModelMembersInjector(provider, provider2, provider3);
    }

    public static void setApplication(MainModel mainModel, Application application) {
        mainModel.application = application;
    }

    /**
     * Stores the database reference with no null check.
     */
    public static void setDatabase(MainModel mainModel, AppDatabase appDatabase) {
        mainModel.database = appDatabase;
    }

    public static void setGson(MainModel mainModel, Gson gson) {
        mainModel.gson = gson;
    }

    /**
     * Unlike the Drama and Search injectors, this makes no NewsModelInjector call and writes only
     * the model's own three fields.
     */
    @Override
    public void injectMembers(MainModel mainModel) {
        setGson(mainModel, this.gsonProvider.get());
        setApplication(mainModel, this.applicationProvider.get());
        setDatabase(mainModel, this.databaseProvider.get());
    }
}
