/*
 * Writes gson, then application, into an existing PushModel. The values come either from its own
 * Providers via injectMembers or are handed to the static setters directly.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.PushModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushModelInjector implements MembersInjector<PushModel> {
    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public PushModelInjector(Provider<Gson> gson, Provider<Application> application) {

        this.gson = gson;
        this.application = application;
    }

    public static MembersInjector<PushModel> create(Provider<Gson> gson,
                                        Provider<Application> application) {
        return new PushModelInjector(gson, application);
    }

    public static void injectApplication(PushModel instance, Application application) {
        // This is a direct assignment across packages, so PushModel.application must be public.
        // Any value, null included, is stored unchanged.
        instance.application = application;
    }

    public static void injectGson(PushModel instance, Gson gson) {
        // The same requirement applies to the gson field.
        instance.gson = gson;
    }

    @Override
    public void injectMembers(PushModel instance) {
        // Each call reads the Providers again. Whether objects are shared across calls depends on
        // their bindings.
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());
    }
}
