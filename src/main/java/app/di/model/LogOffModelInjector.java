/*
 * Sets gson and then application on an existing LogOffModel. In injectMembers it reads its two
 * Providers; the static setters instead take the values directly.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LogOffModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogOffModelInjector implements MembersInjector<LogOffModel> {
    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public LogOffModelInjector(Provider<Gson> gson, Provider<Application> application) {

        this.gson = gson;
        this.application = application;
    }

    public static MembersInjector<LogOffModel> create(Provider<Gson> gson,
                                          Provider<Application> application) {
        return new LogOffModelInjector(gson, application);
    }

    public static void injectApplication(LogOffModel instance, Application application) {
        // Writes straight into the model's field from this package, which only compiles while
        // LogOffModel.application is public.
        instance.application = application;
    }

    public static void injectGson(LogOffModel instance, Gson gson) {
        // The same rule applies to gson: the field must be public and assignable from Gson.
        instance.gson = gson;
    }

    @Override
    public void injectMembers(LogOffModel instance) {
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());
    }
}
