/*
 * Assigns gson and application to an existing H5WebViewModel. injectMembers pulls both from
 * providers, and the static setters accept values directly. H5WebViewModelFactory reuses those
 * setters right after construction.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.H5WebViewModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5WebViewModelMembersInjector implements MembersInjector<H5WebViewModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public H5WebViewModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<H5WebViewModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new H5WebViewModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(H5WebViewModel instance) {
        // Gson goes in first, then Application. Both providers are read fresh on each call.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(H5WebViewModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(H5WebViewModel instance, Application application) {
        // Direct assignment with no null check. The model's field must be public because it lives
        // in another package.
        instance.application = application;
    }
}
