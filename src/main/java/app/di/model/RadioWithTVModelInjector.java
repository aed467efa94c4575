package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.RadioWithTVModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Sets gson and application on an existing RadioWithTVModel. RadioWithTVModelFactory uses these
 * static setters directly.
 */
public final class RadioWithTVModelInjector implements g_2<RadioWithTVModel> {
    private final Provider<e_2> errorHandler;

    private final Provider<Application> application;

    public RadioWithTVModelInjector(Provider<e_2> errorHandler, Provider<Application> application) {

        this.errorHandler = errorHandler;
        this.application = application;
    }

    public static g_2<RadioWithTVModel> create(Provider<e_2> errorHandler,
                                               Provider<Application> application) {
        return new RadioWithTVModelInjector(errorHandler, application);
    }

    public static void injectApplication(RadioWithTVModel instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(RadioWithTVModel instance, e_2 errorHandler) {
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
