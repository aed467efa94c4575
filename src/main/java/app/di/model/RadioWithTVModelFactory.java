/*
 * Hands out a newly built RadioWithTVModel on every get() call. The constructor stores the three
 * Providers without calling them. get() reads them in the order repository manager, Gson,
 * Application, and writes the last two through the injector's static setters once the model
 * exists.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.RadioWithTVModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RadioWithTVModel from the IRepositoryManager value and sets gson and application through
 * RadioWithTVModelInjector. Unlike RadioWithTvTabsModelFactory, it takes no database Provider.
 */
public final class RadioWithTVModelFactory implements Factory<RadioWithTVModel> {
    private final Provider<IRepositoryManager> repositoryManager;

    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public RadioWithTVModelFactory(Provider<IRepositoryManager> repositoryManager,
                                   Provider<Gson> gson, Provider<Application> application) {

        this.repositoryManager = repositoryManager;
        this.gson = gson;
        this.application = application;
    }

    public static RadioWithTVModelFactory create(Provider<IRepositoryManager> repositoryManager,
                                                 Provider<Gson> gson,
                                                 Provider<Application> application) {
        return new RadioWithTVModelFactory(repositoryManager, gson, application);
    }

    /**
     * Callers using this directly get a model whose gson and application fields are still unset.
     */
    public static RadioWithTVModel newInstance(IRepositoryManager repositoryManager) {
        return new RadioWithTVModel(repositoryManager);
    }

    @Override
    public RadioWithTVModel get() {
        RadioWithTVModel instance = newInstance(repositoryManager.get());
        // The setters come after construction because they need the instance, so the constructor
        // itself runs with these fields unset.
        RadioWithTVModelInjector.injectGson(instance, gson.get());
        RadioWithTVModelInjector.injectApplication(instance, application.get());
        return instance;
    }
}
