/*
 * Supplies a new LogOffModel on each get(). The constructor only stores the Providers. Each get()
 * queries all three of them, in the order repository manager, Gson, Application.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LogOffModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LogOffModel from the IRepositoryManager value, then sets gson and application through
 * LogOffModelInjector.
 */
public final class LogOffModelFactory implements Factory<LogOffModel> {
    private final Provider<IRepositoryManager> repositoryManager;

    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public LogOffModelFactory(Provider<IRepositoryManager> repositoryManager,
                              Provider<Gson> gson, Provider<Application> application) {

        this.repositoryManager = repositoryManager;
        this.gson = gson;
        this.application = application;
    }

    public static LogOffModelFactory create(Provider<IRepositoryManager> repositoryManager,
                                            Provider<Gson> gson,
                                            Provider<Application> application) {
        return new LogOffModelFactory(repositoryManager, gson, application);
    }

    /**
     * Static builder that skips field setup. A model made here alone has gson and application
     * unset until LogOffModelInjector fills them.
     */
    public static LogOffModel newInstance(IRepositoryManager repositoryManager) {
        return new LogOffModel(repositoryManager);
    }

    @Override
    public LogOffModel get() {
        LogOffModel instance = newInstance(repositoryManager.get());
        // The setters run after construction, so LogOffModel's constructor runs while these fields
        // are still unset.
        LogOffModelInjector.injectGson(instance, gson.get());
        LogOffModelInjector.injectApplication(instance, application.get());
        return instance;
    }
}
