package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LogOffModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Sets gson and application on a LogOffModel built elsewhere. LogOffModelFactory calls these
 * static setters rather than using an instance of this class.
 */
public final class LogOffModelInjector implements g_2<LogOffModel> {
    private final Provider<e_2> errorHandler;

    private final Provider<Application> application;

    public LogOffModelInjector(Provider<e_2> errorHandler, Provider<Application> application) {

        this.errorHandler = errorHandler;
        this.application = application;
    }

    public static g_2<LogOffModel> create(Provider<e_2> errorHandler,
                                          Provider<Application> application) {
        return new LogOffModelInjector(errorHandler, application);
    }

    /**
     * Direct assignment requires application to stay non-final and visible from this package.
     */
    public static void injectApplication(LogOffModel instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(LogOffModel instance, e_2 errorHandler) {
        instance.gson = errorHandler;
    }

    @Override
    public void injectMembers(LogOffModel instance) {
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
    }
}
