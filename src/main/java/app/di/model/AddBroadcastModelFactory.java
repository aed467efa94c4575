/*
 * Produces AddBroadcastModel objects in two steps. get() builds the model from the repository
 * manager provider. It then sets the gson and application fields through
 * AddBroadcastModelMembersInjector's static setters. The factory holds providers rather than
 * values, so each lookup happens once per get() call.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AddBroadcastModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBroadcastModelFactory implements Factory<AddBroadcastModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AddBroadcastModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AddBroadcastModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AddBroadcastModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips the providers and sets no fields, so gson and application stay as the model's own
     * constructor leaves them.
     */
    public static AddBroadcastModel newInstance(IRepositoryManager repositoryManager) {
        return new AddBroadcastModel(repositoryManager);
    }

    @Override
    public AddBroadcastModel get() {
        AddBroadcastModel instance = newInstance(repositoryManagerProvider.get());
        // Injection order is gson, then application, both after the constructor has returned.
        AddBroadcastModelMembersInjector.injectGson(instance, gsonProvider.get());
        AddBroadcastModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
