/*
 * Fills a VodPackColumnModel that already exists. injectMembers passes a Gson and an AppDatabase
 * to NewsModelInjector, then writes the model's mGson and mApplication fields through the static
 * setters. VodPackColumnModelFactory runs the same four steps after construction.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.VodPackColumnModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodPackColumnModelMembersInjector implements MembersInjector<VodPackColumnModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * Order is Gson, AppDatabase, Application, and create takes the same order.
     */
    public VodPackColumnModelMembersInjector(Provider<Gson> provider, Provider<AppDatabase> provider2, Provider<Application> provider3) {
        this.gsonProvider = provider;
        this.databaseProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static MembersInjector<VodPackColumnModel> create(Provider<Gson> provider, Provider<AppDatabase> provider2, Provider<Application> provider3) {
        return new VodPackColumnModelMembersInjector(provider, provider2, provider3);
    }

    /**
     * Writes mApplication, not a field named application as most of the other injectors do.
     */
    public static void setApplication(VodPackColumnModel vodPackColumnModel, Application application) {
        vodPackColumnModel.mApplication = application;
    }

    public static void setGson(VodPackColumnModel vodPackColumnModel, Gson gson) {
        vodPackColumnModel.mGson = gson;
    }

    /**
     * Each call reads the Gson provider twice and the others once, so an unscoped Gson binding can
     * yield two instances.
     */
    @Override
    public void injectMembers(VodPackColumnModel vodPackColumnModel) {
        NewsModelInjector.injectGson(vodPackColumnModel, this.gsonProvider.get());
        NewsModelInjector.injectAppDatabase(vodPackColumnModel, this.databaseProvider.get());
        setGson(vodPackColumnModel, this.gsonProvider.get());
        setApplication(vodPackColumnModel, this.applicationProvider.get());
    }
}
