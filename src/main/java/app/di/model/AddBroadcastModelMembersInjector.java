/*
 * Fills the gson and application fields of an AddBroadcastModel after it has been built.
 * injectMembers reads both providers. The static setters take ready values and are shared with
 * AddBroadcastModelFactory.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AddBroadcastModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBroadcastModelMembersInjector implements MembersInjector<AddBroadcastModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AddBroadcastModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<AddBroadcastModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AddBroadcastModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(AddBroadcastModel instance) {
        // Every call asks both providers again. Injecting the same model twice can therefore
        // assign different objects if the bindings hand out new ones.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(AddBroadcastModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Plain field assignment with no check, so a null Application is stored as is.
     */
    public static void injectApplication(AddBroadcastModel instance, Application application) {
        instance.application = application;
    }
}
