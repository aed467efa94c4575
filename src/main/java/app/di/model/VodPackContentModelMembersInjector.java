package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.VodPackContentModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Injects a VodPackContentModel field by field. NewsModelInjector's setters run first, then its
 * own.
 */
public final class VodPackContentModelMembersInjector implements g_2<VodPackContentModel> {
    private final Provider<e_2> gsonProvider;
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<Application> applicationProvider;

    public VodPackContentModelMembersInjector(Provider<e_2> gsonProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only stores the providers. Nothing is fetched until injectMembers.
     */
    public static g_2<VodPackContentModel> create(Provider<e_2> gsonProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Application> applicationProvider) {
        return new VodPackContentModelMembersInjector(gsonProvider, appDatabaseProvider, applicationProvider);
    }

    @Override
    public void injectMembers(VodPackContentModel instance) {
        // gsonProvider.get() is called here and again two lines below. An unscoped provider may
        // supply two different objects.
        NewsModelInjector.injectErrorHandler(instance, gsonProvider.get());
        NewsModelInjector.injectAppDatabase(instance, appDatabaseProvider.get());
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(VodPackContentModel instance, e_2 gson) {
        instance.repositoryManager = gson;
    }

    /**
     * Overwrites any application the instance already held.
     */
    public static void injectApplication(VodPackContentModel instance, Application application) {
        instance.application = application;
    }
}
