/*
 * Fills a SpecialTopicModel that already exists in two stages: a Gson and an AppDatabase go to
 * NewsModelInjector, then the model's own gson and application are written through the static
 * setters. SpecialTopicModelFactory repeats the same four steps after construction.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SpecialTopicModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialTopicModelMembersInjector implements MembersInjector<SpecialTopicModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * Order is Gson, AppDatabase, Application, the same relative order the factory uses after its
     * manager argument.
     */
    public SpecialTopicModelMembersInjector(Provider<Gson> provider, Provider<AppDatabase> provider2, Provider<Application> provider3) {
        this.gsonProvider = provider;
        this.databaseProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static MembersInjector<SpecialTopicModel> create(Provider<Gson> provider, Provider<AppDatabase> provider2, Provider<Application> provider3) {
        return new SpecialTopicModelMembersInjector(provider, provider2, provider3);
    }

    /**
     * This class has no database setter; the AppDatabase is used only in the NewsModelInjector
     * call.
     */
    public static void setApplication(SpecialTopicModel specialTopicModel, Application application) {
        specialTopicModel.application = application;
    }

    public static void setGson(SpecialTopicModel specialTopicModel, Gson gson) {
        specialTopicModel.gson = gson;
    }

    /**
     * gsonProvider.get() is called twice, once for each stage.
     */
    @Override
    public void injectMembers(SpecialTopicModel specialTopicModel) {
        NewsModelInjector.injectGson(specialTopicModel, this.gsonProvider.get());
        NewsModelInjector.injectAppDatabase(specialTopicModel, this.databaseProvider.get());
        setGson(specialTopicModel, this.gsonProvider.get());
        setApplication(specialTopicModel, this.applicationProvider.get());
    }
}
