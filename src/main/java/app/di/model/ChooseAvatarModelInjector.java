/*
 * Fills in the gson and application fields of a ChooseAvatarModel that was built elsewhere.
 * injectMembers reads both Providers and delegates to the static setters. ChooseAvatarModelFactory
 * calls the same setters, so the two paths write the same fields in the same order.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.ChooseAvatarModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseAvatarModelInjector implements MembersInjector<ChooseAvatarModel> {
    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public ChooseAvatarModelInjector(Provider<Gson> gson,
                                     Provider<Application> application) {

        this.gson = gson;
        this.application = application;
    }

    public static MembersInjector<ChooseAvatarModel> create(Provider<Gson> gson,
                                                Provider<Application> application) {
        return new ChooseAvatarModelInjector(gson, application);
    }

    public static void injectApplication(ChooseAvatarModel instance, Application application) {
        // ChooseAvatarModel is in another package, so this assignment needs a public application
        // field. No null check is made.
        instance.application = application;
    }

    /**
     * The e_2 value is stored in the field named gson, so that field's declared type
     * must accept e_2.
     */
    public static void injectGson(ChooseAvatarModel instance, Gson gson) {
        instance.gson = gson;
    }

    @Override
    public void injectMembers(ChooseAvatarModel instance) {
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());
    }
}
