/*
 * Fills gson and application on a NoticeCenterModel that already exists. injectMembers reads one
 * value from each provider and passes it to the static setters, which NoticeCenterModelFactory
 * also calls.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.NoticeCenterModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeCenterModelMembersInjector implements MembersInjector<NoticeCenterModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * The Gson provider comes first, matching create.
     */
    public NoticeCenterModelMembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.gsonProvider = provider;
        this.applicationProvider = provider2;
    }

    public static MembersInjector<NoticeCenterModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new NoticeCenterModelMembersInjector(provider, provider2);
    }

    /**
     * Plain assignment with no null check; a second call overwrites the first value.
     */
    public static void setApplication(NoticeCenterModel noticeCenterModel, Application application) {
        noticeCenterModel.application = application;
    }

    public static void setGson(NoticeCenterModel noticeCenterModel, Gson gson) {
        noticeCenterModel.gson = gson;
    }

    /**
     * Sets Gson before Application and reads each provider exactly once per call.
     */
    @Override
    public void injectMembers(NoticeCenterModel noticeCenterModel) {
        setGson(noticeCenterModel, this.gsonProvider.get());
        setApplication(noticeCenterModel, this.applicationProvider.get());
    }
}
