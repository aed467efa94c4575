/*
 * Fills mGson and mApplication on a VodPackContentListModel that already exists. injectMembers
 * reads each provider once and passes the values to the static setters, which
 * VodPackContentListModelFactory also calls after construction.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.VodPackContentListModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodPackContentListModelMembersInjector implements MembersInjector<VodPackContentListModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * Gson first, then Application, matching create.
     */
    public VodPackContentListModelMembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.gsonProvider = provider;
        this.applicationProvider = provider2;
    }

    public static MembersInjector<VodPackContentListModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new VodPackContentListModelMembersInjector(provider, provider2);
    }

    /**
     * Writes the field mApplication by plain assignment, with no null check.
     */
    public static void setApplication(VodPackContentListModel vodPackContentListModel, Application application) {
        vodPackContentListModel.mApplication = application;
    }

    public static void setGson(VodPackContentListModel vodPackContentListModel, Gson gson) {
        vodPackContentListModel.mGson = gson;
    }

    /**
     * Gson is written before Application, and a second call replaces both values.
     */
    @Override
    public void injectMembers(VodPackContentListModel vodPackContentListModel) {
        setGson(vodPackContentListModel, this.gsonProvider.get());
        setApplication(vodPackContentListModel, this.applicationProvider.get());
    }
}
