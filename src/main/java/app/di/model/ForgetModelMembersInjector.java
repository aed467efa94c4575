/*
 * Sets the gson and application fields on a ForgetModel that has already been built. The values
 * come either from two providers in injectMembers or directly through the static setters.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.ForgetModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetModelMembersInjector implements MembersInjector<ForgetModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Only the providers are stored here. No Gson or Application is resolved until injectMembers
     * runs.
     */
    public ForgetModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ForgetModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ForgetModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ForgetModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Writes to a field in another package, so the model's gson field has to be public. No null
     * check is made.
     */
    public static void injectGson(ForgetModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ForgetModel instance, Application application) {
        instance.application = application;
    }
}
