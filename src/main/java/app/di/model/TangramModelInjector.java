/*
 * Injects gson and application into an existing TangramModel. It reads its Providers in
 * injectMembers, or takes the values directly in the static setters. It never constructs a
 * TangramModel, so the instance must already exist.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.TangramModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangramModelInjector implements MembersInjector<TangramModel> {
    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public TangramModelInjector(Provider<Gson> gson, Provider<Application> application) {

        this.gson = gson;
        this.application = application;
    }

    public static MembersInjector<TangramModel> create(Provider<Gson> gson,
                                           Provider<Application> application) {
        return new TangramModelInjector(gson, application);
    }

    public static void injectApplication(TangramModel instance, Application application) {
        // The value is stored as is, so a null from the Provider leaves the field null. The field
        // must be public.
        instance.application = application;
    }

    public static void injectGson(TangramModel instance, Gson gson) {
        instance.gson = gson;
    }

    @Override
    public void injectMembers(TangramModel instance) {
        // gson is set first, then application, the same order as the other injectors in this
        // package.
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());
    }
}
