package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.ChangePasswordModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Creates a ChangePasswordModel with repositoryManager's value as the constructor argument, then
 * sets its fields through ChangePasswordModelInjector.
 */
public final class ChangePasswordModelFactory implements h_2<ChangePasswordModel> {
    private final Provider<l_2> repositoryManager;

    private final Provider<e_2> errorHandler;

    private final Provider<Application> application;

    public ChangePasswordModelFactory(Provider<l_2> repositoryManager,
                                      Provider<e_2> errorHandler, Provider<Application> application) {

        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
        this.application = application;
    }

    public static ChangePasswordModelFactory create(Provider<l_2> repositoryManager,
                                                    Provider<e_2> errorHandler,
                                                    Provider<Application> application) {
        return new ChangePasswordModelFactory(repositoryManager, errorHandler, application);
    }

    public static ChangePasswordModel newInstance(l_2 repositoryManager) {
        return new ChangePasswordModel(repositoryManager);
    }

    /**
     * Every call returns a new instance. The e_2 value ends up in the repositoryManager field,
     * which is separate from the l_2 passed to the constructor.
     */
    @Override
    public ChangePasswordModel get() {
        ChangePasswordModel instance = newInstance(repositoryManager.get());
        ChangePasswordModelInjector.injectErrorHandler(instance, errorHandler.get());
        ChangePasswordModelInjector.injectApplication(instance, application.get());
        return instance;
    }
}
