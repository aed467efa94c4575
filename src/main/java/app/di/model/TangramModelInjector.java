package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.TangramModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Sets the two injectable fields on a TangramModel created elsewhere. It holds Providers, not
 * values, so each injectMembers call asks them again.
 */
public final class TangramModelInjector implements g_2<TangramModel> {
    private final Provider<e_2> errorHandler;

    private final Provider<Application> application;

    public TangramModelInjector(Provider<e_2> errorHandler, Provider<Application> application) {

        this.errorHandler = errorHandler;
        this.application = application;
    }

    public static g_2<TangramModel> create(Provider<e_2> errorHandler,
                                           Provider<Application> application) {
        return new TangramModelInjector(errorHandler, application);
    }

    public static void injectApplication(TangramModel instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(TangramModel instance, e_2 errorHandler) {
        instance.gson = errorHandler;
    }

    /**
     * The e_2 field is set before application, and no get() result is checked for null.
     */
    @Override
    public void injectMembers(TangramModel instance) {
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
    }
}
