/*
 * Fills the gson and application fields of a MoreDeptModel that already exists. The values come
 * from the stored providers in injectMembers or are passed straight into the static setters.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.MoreDeptModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreDeptModelMembersInjector implements MembersInjector<MoreDeptModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * The injector keeps providers rather than values. Nothing is fetched until injectMembers is
     * called.
     */
    public MoreDeptModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MoreDeptModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MoreDeptModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(MoreDeptModel instance) {
        // The order is gson, then application. Each call fetches new values from both providers.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(MoreDeptModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MoreDeptModel instance, Application application) {
        // Stores the argument as is, including null. The field must be public since the model
        // lives in another package.
        instance.application = application;
    }
}
