/*
 * Sets the gson and application fields on an AccountSecurityModel that already exists.
 * injectMembers pulls both values from the stored providers. The static setters take ready values,
 * and AccountSecurityModelFactory calls them right after construction.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AccountSecurityModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityModelMembersInjector implements MembersInjector<AccountSecurityModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AccountSecurityModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<AccountSecurityModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AccountSecurityModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(AccountSecurityModel instance) {
        // Gson is set before Application. Each value is fetched from its provider when this method
        // is called, not when the injector is built.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Writes the field directly across packages, so the model's field has to be public. A null
     * argument is stored as is.
     */
    public static void injectGson(AccountSecurityModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AccountSecurityModel instance, Application application) {
        instance.application = application;
    }
}
