package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LogOffModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets gson and application on a LogOffModel built elsewhere. LogOffModelFactory calls these
 * static setters rather than using an instance of this class.
 */
public final class LogOffModelInjector implements MembersInjector<LogOffModel> {
    private final Provider<Gson> errorHandler;

    private final Provider<Application> application;

    public LogOffModelInjector(Provider<Gson> errorHandler, Provider<Application> application) {

        this.errorHandler = errorHandler;
        this.application = application;
    }

    public static MembersInjector<LogOffModel> create(Provider<Gson> errorHandler,
                                          Provider<Application> application) {
        return new LogOffModelInjector(errorHandler, application);
    }

    /**
     * Direct assignment requires application to stay non-final and visible from this package.
     */
    public static void injectApplication(LogOffModel instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(LogOffModel instance, Gson errorHandler) {
        instance.gson = errorHandler;
    }

    @Override
    public void injectMembers(LogOffModel instance) {
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
    }
}
