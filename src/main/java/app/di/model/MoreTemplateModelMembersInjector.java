/*
 * Injects fields into an existing MoreTemplateModel in two groups. NewsModelInjector goes first
 * and takes a Gson and an AppDatabase. This class's own setters follow and write gson2 and
 * application. MoreTemplateModelFactory reuses the static setters after it constructs the model.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.MoreTemplateModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreTemplateModelMembersInjector implements MembersInjector<MoreTemplateModel> {
    private final Provider<Gson> gsonProvider;
    /**
     * Held only to pass an AppDatabase to NewsModelInjector. No setter of this class stores it.
     */
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<Application> applicationProvider;

    public MoreTemplateModelMembersInjector(Provider<Gson> gsonProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MoreTemplateModel> create(Provider<Gson> gsonProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Application> applicationProvider) {
        return new MoreTemplateModelMembersInjector(gsonProvider, appDatabaseProvider, applicationProvider);
    }

    @Override
    public void injectMembers(MoreTemplateModel instance) {
        // Uses the same order as MoreTemplateModelFactory.get(), so a model injected either way
        // ends up in the same state when the providers return the same values.
        NewsModelInjector.injectGson(instance, gsonProvider.get());
        NewsModelInjector.injectAppDatabase(instance, appDatabaseProvider.get());
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(MoreTemplateModel instance, Gson gson) {
        // Targets the model's gson2 field, not one named gson.
        instance.gson2 = gson;
    }

    public static void injectApplication(MoreTemplateModel instance, Application application) {
        instance.application = application;
    }
}
