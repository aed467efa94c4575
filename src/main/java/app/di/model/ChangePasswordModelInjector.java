/*
 * Sets the gson and application fields of an already built ChangePasswordModel. It does this
 * either through injectMembers with its own Providers or through the static setters that
 * ChangePasswordModelFactory calls directly. Both paths write gson first, then application.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.ChangePasswordModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordModelInjector implements MembersInjector<ChangePasswordModel> {
    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public ChangePasswordModelInjector(Provider<Gson> gson,
                                       Provider<Application> application) {

        this.gson = gson;
        this.application = application;
    }

    public static MembersInjector<ChangePasswordModel> create(Provider<Gson> gson,
                                                  Provider<Application> application) {
        return new ChangePasswordModelInjector(gson, application);
    }

    public static void injectApplication(ChangePasswordModel instance, Application application) {
        // This writes the field directly from another package, so ChangePasswordModel.application
        // has to stay public. The value is stored unchecked, null included.
        instance.application = application;
    }

    /**
     * Stores the e_2 value in the field named gson, so that field must be declared
     * with a type that accepts e_2.
     */
    public static void injectGson(ChangePasswordModel instance, Gson gson) {
        instance.gson = gson;
    }

    @Override
    public void injectMembers(ChangePasswordModel instance) {
        // Each call asks the Providers again. Whether repeated injections share one Gson depends
        // on how the Provider is bound.
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());
    }
}
