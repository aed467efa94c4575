/*
 * Injects an existing VodPackContentModel in two groups. NewsModelInjector first sets values from
 * a Gson and an AppDatabase. This class then writes mGson and mApplication.
 * VodPackContentModelFactory calls the same static setters in the same order after construction.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.VodPackContentModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodPackContentModelMembersInjector implements MembersInjector<VodPackContentModel> {
    private final Provider<Gson> gsonProvider;
    /**
     * Kept only to hand an AppDatabase to NewsModelInjector. None of this class's setters stores
     * it.
     */
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<Application> applicationProvider;

    public VodPackContentModelMembersInjector(Provider<Gson> gsonProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<VodPackContentModel> create(Provider<Gson> gsonProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Application> applicationProvider) {
        return new VodPackContentModelMembersInjector(gsonProvider, appDatabaseProvider, applicationProvider);
    }

    @Override
    public void injectMembers(VodPackContentModel instance) {
        // Same order as VodPackContentModelFactory.get(), so both paths leave the model in the
        // same state when the providers return the same values.
        NewsModelInjector.injectGson(instance, gsonProvider.get());
        NewsModelInjector.injectAppDatabase(instance, appDatabaseProvider.get());
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(VodPackContentModel instance, Gson gson) {
        // Writes the model's mGson field, not a field named gson.
        instance.mGson = gson;
    }

    public static void injectApplication(VodPackContentModel instance, Application application) {
        instance.mApplication = application;
    }
}
