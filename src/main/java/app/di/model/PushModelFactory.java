/*
 * Supplies a new PushModel for every get() call. The repository manager goes into its constructor,
 * and the Gson and Application are then written through PushModelInjector's static setters. The
 * Providers are only read inside get().
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.PushModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushModelFactory implements Factory<PushModel> {
    private final Provider<IRepositoryManager> repositoryManager;

    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public PushModelFactory(Provider<IRepositoryManager> repositoryManager,
                            Provider<Gson> gson, Provider<Application> application) {

        this.repositoryManager = repositoryManager;
        this.gson = gson;
        this.application = application;
    }

    public static PushModelFactory create(Provider<IRepositoryManager> repositoryManager,
                                          Provider<Gson> gson,
                                          Provider<Application> application) {
        return new PushModelFactory(repositoryManager, gson, application);
    }

    /**
     * Builds a bare model. gson and application stay unset until a setter or the injector runs.
     */
    public static PushModel newInstance(IRepositoryManager repositoryManager) {
        return new PushModel(repositoryManager);
    }

    @Override
    public PushModel get() {
        PushModel instance = newInstance(repositoryManager.get());
        // Fields are set only after construction, so the model's constructor sees them unset.
        PushModelInjector.injectGson(instance, gson.get());
        PushModelInjector.injectApplication(instance, application.get());
        return instance;
    }
}
