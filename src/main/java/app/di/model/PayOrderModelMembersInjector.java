/*
 * Sets gson and application on a PayOrderModel that has already been built. injectMembers fetches
 * the values from two providers, and the static setters take them directly.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.PayOrderModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayOrderModelMembersInjector implements MembersInjector<PayOrderModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Only providers are kept. Each value is obtained later, in injectMembers.
     */
    public PayOrderModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<PayOrderModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PayOrderModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(PayOrderModel instance) {
        injectGson(instance, gsonProvider.get());
        // Application is set after Gson. Both providers are queried again on every call.
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(PayOrderModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(PayOrderModel instance, Application application) {
        // Stores the value without checking for null. The field must be public because the model
        // is in another package.
        instance.application = application;
    }
}
