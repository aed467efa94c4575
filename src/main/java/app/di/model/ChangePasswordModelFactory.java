/*
 * Supplies ChangePasswordModel objects to a Dagger graph. get() pulls an IRepositoryManager from
 * its Provider to construct the model, then pulls a Gson and an Application and hands them to the
 * static setters of ChangePasswordModelInjector. The three Providers are set once in the
 * constructor and are read only inside get(), so nothing is resolved until the first get().
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.ChangePasswordModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordModelFactory implements Factory<ChangePasswordModel> {
    private final Provider<IRepositoryManager> repositoryManager;

    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public ChangePasswordModelFactory(Provider<IRepositoryManager> repositoryManager,
                                      Provider<Gson> gson, Provider<Application> application) {

        this.repositoryManager = repositoryManager;
        this.gson = gson;
        this.application = application;
    }

    public static ChangePasswordModelFactory create(Provider<IRepositoryManager> repositoryManager,
                                                    Provider<Gson> gson,
                                                    Provider<Application> application) {
        return new ChangePasswordModelFactory(repositoryManager, gson, application);
    }

    /**
     * Builds the model with only the repository manager. gson and application are still unset
     * here, so the model's constructor cannot rely on them.
     */
    public static ChangePasswordModel newInstance(IRepositoryManager repositoryManager) {
        return new ChangePasswordModel(repositoryManager);
    }

    /**
     * Every call returns a new instance. The e_2 value ends up in the repositoryManager field,
     * which is separate from the IRepositoryManager passed to the constructor.
     */
    @Override
    public ChangePasswordModel get() {
        ChangePasswordModel instance = newInstance(repositoryManager.get());
        ChangePasswordModelInjector.injectGson(instance, gson.get());
        ChangePasswordModelInjector.injectApplication(instance, application.get());
        return instance;
    }
}
