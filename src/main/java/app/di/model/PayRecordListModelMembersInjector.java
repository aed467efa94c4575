/*
 * Assigns gson and application to an existing PayRecordListModel. The values come from two
 * providers in injectMembers or directly through the static setters, which
 * PayRecordListModelFactory also calls.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.PayRecordListModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayRecordListModelMembersInjector implements MembersInjector<PayRecordListModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * The injector stores providers, not values. Nothing is fetched until injection time.
     */
    public PayRecordListModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<PayRecordListModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PayRecordListModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(PayRecordListModel instance) {
        injectGson(instance, gsonProvider.get());
        // Gson is set first, then Application. Both are pulled from their providers on every call.
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(PayRecordListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(PayRecordListModel instance, Application application) {
        // Direct public-field write with no null check.
        instance.application = application;
    }
}
