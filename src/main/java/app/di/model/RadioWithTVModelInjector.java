/*
 * Sets gson and application on a RadioWithTVModel that was built elsewhere. injectMembers and
 * RadioWithTVModelFactory.get() both go through the same two static setters in the same order.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.RadioWithTVModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioWithTVModelInjector implements MembersInjector<RadioWithTVModel> {
    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public RadioWithTVModelInjector(Provider<Gson> gson, Provider<Application> application) {

        this.gson = gson;
        this.application = application;
    }

    public static MembersInjector<RadioWithTVModel> create(Provider<Gson> gson,
                                               Provider<Application> application) {
        return new RadioWithTVModelInjector(gson, application);
    }

    public static void injectApplication(RadioWithTVModel instance, Application application) {
        // This field write crosses packages, so RadioWithTVModel.application must be public. No
        // null check is made.
        instance.application = application;
    }

    public static void injectGson(RadioWithTVModel instance, Gson gson) {
        // The gson field likewise must be public and accept a Gson.
        instance.gson = gson;
    }

    @Override
    public void injectMembers(RadioWithTVModel instance) {
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());
    }
}
