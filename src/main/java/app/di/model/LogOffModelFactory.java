package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LogOffModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Builds a LogOffModel from the l_2 value, then sets gson and application through
 * LogOffModelInjector.
 */
public final class LogOffModelFactory implements h_2<LogOffModel> {
    private final Provider<l_2> repositoryManager;

    private final Provider<e_2> errorHandler;

    private final Provider<Application> application;

    public LogOffModelFactory(Provider<l_2> repositoryManager,
                              Provider<e_2> errorHandler, Provider<Application> application) {

        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
        this.application = application;
    }

    public static LogOffModelFactory create(Provider<l_2> repositoryManager,
                                            Provider<e_2> errorHandler,
                                            Provider<Application> application) {
        return new LogOffModelFactory(repositoryManager, errorHandler, application);
    }

    public static LogOffModel newInstance(l_2 repositoryManager) {
        return new LogOffModel(repositoryManager);
    }

    /**
     * Returns a new instance per call. The injected fields are not yet set while the constructor
     * runs, and a null from any Provider is stored as is.
     */
    @Override
    public LogOffModel get() {
        LogOffModel instance = newInstance(repositoryManager.get());
        LogOffModelInjector.injectErrorHandler(instance, errorHandler.get());
        LogOffModelInjector.injectApplication(instance, application.get());
        return instance;
    }
}
