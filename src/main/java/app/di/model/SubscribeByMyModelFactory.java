/*
 * Produces SubscribeByMyModel objects for Dagger. get() constructs the model from the repository
 * manager and then sets gson and application through SubscribeByMyModelMembersInjector's static
 * setters. The factory keeps three providers and resolves each one only inside get().
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.SubscribeByMyModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeByMyModelFactory implements Factory<SubscribeByMyModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SubscribeByMyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static SubscribeByMyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SubscribeByMyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Takes only the repository manager. Using this alone leaves gson and application unset by
     * this code.
     */
    public static SubscribeByMyModel newInstance(IRepositoryManager repositoryManager) {
        return new SubscribeByMyModel(repositoryManager);
    }

    @Override
    public SubscribeByMyModel get() {
        // The constructor completes before gson and application are assigned, so it cannot depend
        // on them.
        SubscribeByMyModel instance = newInstance(repositoryManagerProvider.get());
        SubscribeByMyModelMembersInjector.injectGson(instance, gsonProvider.get());
        SubscribeByMyModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
