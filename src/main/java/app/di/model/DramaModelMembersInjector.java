/*
 * Fills the gson, application and database fields of a DramaModel that already exists, using three
 * providers. injectMembers first hands a Gson and an AppDatabase to NewsModelInjector. It then
 * writes the model's own three fields through the static setters, which other code can also call
 * directly.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.DramaModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DramaModelMembersInjector implements MembersInjector<DramaModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * Parameter order is Gson, AppDatabase, Application, and create takes the same order.
     */
    public DramaModelMembersInjector(Provider<Gson> provider, Provider<AppDatabase> provider2, Provider<Application> provider3) {
        this.gsonProvider = provider;
        this.databaseProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static MembersInjector<DramaModel> create(Provider<Gson> provider, Provider<AppDatabase> provider2, Provider<Application> provider3) {
        return new DramaModelMembersInjector(provider, provider2, provider3);
    }

    public static void setApplication(DramaModel dramaModel, Application application) {
        dramaModel.application = application;
    }

    public static void setDatabase(DramaModel dramaModel, AppDatabase appDatabase) {
        dramaModel.database = appDatabase;
    }

    public static void setGson(DramaModel dramaModel, Gson gson) {
        dramaModel.gson = gson;
    }

    /**
     * Each get() call is separate, so the gson and database providers are each read twice; an
     * unscoped Provider may hand different instances to NewsModelInjector and to the setters.
     */
    @Override
    public void injectMembers(DramaModel dramaModel) {
        NewsModelInjector.injectGson(dramaModel, this.gsonProvider.get());
        NewsModelInjector.injectAppDatabase(dramaModel, this.databaseProvider.get());
        setGson(dramaModel, this.gsonProvider.get());
        setApplication(dramaModel, this.applicationProvider.get());
        setDatabase(dramaModel, this.databaseProvider.get());
    }
}
