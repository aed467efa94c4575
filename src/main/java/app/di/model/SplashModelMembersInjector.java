/*
 * Fills three fields of an existing SplashModel: gson, application and database. injectMembers
 * draws each from its provider. The static setters take values directly and are shared with
 * SplashModelFactory, which calls them after construction.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SplashModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashModelMembersInjector implements MembersInjector<SplashModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppDatabase> appDatabaseProvider;

    /**
     * The parameters are ordered Gson, Application, AppDatabase, which matches the order
     * injectMembers applies them.
     */
    public SplashModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider, Provider<AppDatabase> appDatabaseProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    public static MembersInjector<SplashModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider, Provider<AppDatabase> appDatabaseProvider) {
        return new SplashModelMembersInjector(gsonProvider, applicationProvider, appDatabaseProvider);
    }

    @Override
    public void injectMembers(SplashModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
        // All three providers are read on each call, and the injector caches none of the values.
        injectAppDatabase(instance, appDatabaseProvider.get());
    }

    public static void injectGson(SplashModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(SplashModel instance, Application application) {
        instance.application = application;
    }

    public static void injectAppDatabase(SplashModel instance, AppDatabase appDatabase) {
        // The AppDatabase is stored in a field named database, not appDatabase.
        instance.database = appDatabase;
    }
}
