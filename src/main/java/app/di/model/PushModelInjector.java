package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.PushModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Sets gson and application on an existing PushModel. PushModelFactory calls these static setters
 * directly rather than going through an instance.
 */
public final class PushModelInjector implements g_2<PushModel> {
    private final Provider<e_2> errorHandler;

    private final Provider<Application> application;

    public PushModelInjector(Provider<e_2> errorHandler, Provider<Application> application) {

        this.errorHandler = errorHandler;
        this.application = application;
    }

    public static g_2<PushModel> create(Provider<e_2> errorHandler,
                                        Provider<Application> application) {
        return new PushModelInjector(errorHandler, application);
    }

    /**
     * Because this is a direct assignment, the field must remain non-final and reachable from
     * app.di.model.
     */
    public static void injectApplication(PushModel instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(PushModel instance, e_2 errorHandler) {
        instance.gson = errorHandler;
    }

    @Override
    public void injectMembers(PushModel instance) {
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
    }
}
