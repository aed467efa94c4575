package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.ChangePasswordModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Sets two fields on an existing ChangePasswordModel. The factory also uses these static setters,
 * so any change here affects both paths.
 */
public final class ChangePasswordModelInjector implements g_2<ChangePasswordModel> {
    private final Provider<e_2> errorHandler;

    private final Provider<Application> application;

    public ChangePasswordModelInjector(Provider<e_2> errorHandler,
                                       Provider<Application> application) {

        this.errorHandler = errorHandler;
        this.application = application;
    }

    public static g_2<ChangePasswordModel> create(Provider<e_2> errorHandler,
                                                  Provider<Application> application) {
        return new ChangePasswordModelInjector(errorHandler, application);
    }

    public static void injectApplication(ChangePasswordModel instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the e_2 value in the field named repositoryManager, so that field must be declared
     * with a type that accepts e_2.
     */
    public static void injectErrorHandler(ChangePasswordModel instance, e_2 errorHandler) {
        instance.repositoryManager = errorHandler;
    }

    @Override
    public void injectMembers(ChangePasswordModel instance) {
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
    }
}
