/*
 * Creates ChooseAvatarModel objects on demand for Dagger. Its Providers are stored once and read
 * only in get(). get() runs the constructor first and the field setters second, so each returned
 * model already has gson and application set when the caller gets it.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.ChooseAvatarModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ChooseAvatarModel from the IRepositoryManager value, then sets its fields through
 * ChooseAvatarModelInjector.
 */
public final class ChooseAvatarModelFactory implements Factory<ChooseAvatarModel> {
    private final Provider<IRepositoryManager> repositoryManager;

    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public ChooseAvatarModelFactory(Provider<IRepositoryManager> repositoryManager,
                                    Provider<Gson> gson, Provider<Application> application) {

        this.repositoryManager = repositoryManager;
        this.gson = gson;
        this.application = application;
    }

    /**
     * Static entry point that only wraps the constructor. The three Provider types differ, so
     * arguments passed in the wrong order do not compile.
     */
    public static ChooseAvatarModelFactory create(Provider<IRepositoryManager> repositoryManager,
                                                  Provider<Gson> gson,
                                                  Provider<Application> application) {
        return new ChooseAvatarModelFactory(repositoryManager, gson, application);
    }

    public static ChooseAvatarModel newInstance(IRepositoryManager repositoryManager) {
        return new ChooseAvatarModel(repositoryManager);
    }

    @Override
    public ChooseAvatarModel get() {
        // Construction comes first because the setters below need an existing instance. A new
        // model is made on every get() call.
        ChooseAvatarModel instance = newInstance(repositoryManager.get());
        ChooseAvatarModelInjector.injectGson(instance, gson.get());
        ChooseAvatarModelInjector.injectApplication(instance, application.get());
        return instance;
    }
}
