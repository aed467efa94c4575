package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.RadioWithTVModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets gson and application on an existing RadioWithTVModel. RadioWithTVModelFactory uses these
 * static setters directly.
 */
public final class RadioWithTVModelInjector implements MembersInjector<RadioWithTVModel> {
    private final Provider<Gson> errorHandler;

    private final Provider<Application> application;

    public RadioWithTVModelInjector(Provider<Gson> errorHandler, Provider<Application> application) {

        this.errorHandler = errorHandler;
        this.application = application;
    }

    public static MembersInjector<RadioWithTVModel> create(Provider<Gson> errorHandler,
                                               Provider<Application> application) {
        return new RadioWithTVModelInjector(errorHandler, application);
    }

    public static void injectApplication(RadioWithTVModel instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(RadioWithTVModel instance, Gson errorHandler) {
        instance.gson = errorHandler;
    }

    /**
     * The order is e_2 then application, and no value from either Provider is checked for null
     * before it is stored.
     */
    @Override
    public void injectMembers(RadioWithTVModel instance) {
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
    }
}
