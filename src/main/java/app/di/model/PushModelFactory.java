package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.PushModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Builds a PushModel, then injects its members through PushModelInjector's static setters.
 */
public final class PushModelFactory implements h_2<PushModel> {
    private final Provider<l_2> repositoryManager;

    private final Provider<e_2> errorHandler;

    private final Provider<Application> application;

    public PushModelFactory(Provider<l_2> repositoryManager,
                            Provider<e_2> errorHandler, Provider<Application> application) {

        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
        this.application = application;
    }

    public static PushModelFactory create(Provider<l_2> repositoryManager,
                                          Provider<e_2> errorHandler,
                                          Provider<Application> application) {
        return new PushModelFactory(repositoryManager, errorHandler, application);
    }

    public static PushModel newInstance(l_2 repositoryManager) {
        return new PushModel(repositoryManager);
    }

    /**
     * Each call constructs a new PushModel. Only the constructor argument comes from
     * repositoryManager; the other two values are set on fields afterwards, so the constructor
     * cannot rely on them.
     */
    @Override
    public PushModel get() {
        PushModel instance = newInstance(repositoryManager.get());
        PushModelInjector.injectErrorHandler(instance, errorHandler.get());
        PushModelInjector.injectApplication(instance, application.get());
        return instance;
    }
}
