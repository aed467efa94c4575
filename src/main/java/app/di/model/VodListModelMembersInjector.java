/*
 * Writes gson and application into a VodListModel that already exists. injectMembers reads each
 * provider once and passes the value to the matching public static setter.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.VodListModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodListModelMembersInjector implements MembersInjector<VodListModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * The Gson provider comes first, then Application, matching create.
     */
    public VodListModelMembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.gsonProvider = provider;
        this.applicationProvider = provider2;
    }

    public static MembersInjector<VodListModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new VodListModelMembersInjector(provider, provider2);
    }

    /**
     * Direct assignment: a null is stored unchecked, and a later call overwrites the value.
     */
    public static void setApplication(VodListModel vodListModel, Application application) {
        vodListModel.application = application;
    }

    public static void setGson(VodListModel vodListModel, Gson gson) {
        vodListModel.gson = gson;
    }

    /**
     * Has no database and no NewsModelInjector step, unlike the VodPackColumn injector.
     */
    @Override
    public void injectMembers(VodListModel vodListModel) {
        setGson(vodListModel, this.gsonProvider.get());
        setApplication(vodListModel, this.applicationProvider.get());
    }
}
