package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SplashModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Sets gson, application and database on a SplashModel that was constructed elsewhere.
 */
public final class SplashModelMembersInjector implements g_2<SplashModel> {
    private final Provider<e_2> gsonProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppDatabase> appDatabaseProvider;

    public SplashModelMembersInjector(Provider<e_2> gsonProvider, Provider<Application> applicationProvider, Provider<AppDatabase> appDatabaseProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    /**
     * Only stores the three providers. Values are fetched in injectMembers.
     */
    public static g_2<SplashModel> create(Provider<e_2> gsonProvider, Provider<Application> applicationProvider, Provider<AppDatabase> appDatabaseProvider) {
        return new SplashModelMembersInjector(gsonProvider, applicationProvider, appDatabaseProvider);
    }

    @Override
    public void injectMembers(SplashModel instance) {
        // Each setter writes a different field, so their order has no effect on the result.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppDatabase(instance, appDatabaseProvider.get());
    }

    public static void injectGson(SplashModel instance, e_2 gson) {
        instance.gson = gson;
    }

    public static void injectApplication(SplashModel instance, Application application) {
        instance.application = application;
    }

    /**
     * The parameter is named appDatabase but the field it writes is database.
     */
    public static void injectAppDatabase(SplashModel instance, AppDatabase appDatabase) {
        instance.database = appDatabase;
    }
}
