/*
 * Produces MyCommentModel objects for Dagger. get() constructs the model from the repository
 * manager and then sets gson and application through MyCommentModelMembersInjector's static
 * setters. The providers are stored and resolved only when get() runs.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.MyCommentModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCommentModelFactory implements Factory<MyCommentModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyCommentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MyCommentModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyCommentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model from the repository manager alone. gson and application are not set on this
     * path.
     */
    public static MyCommentModel newInstance(IRepositoryManager repositoryManager) {
        return new MyCommentModel(repositoryManager);
    }

    @Override
    public MyCommentModel get() {
        // Construction comes before field injection, so the constructor cannot see gson or
        // application.
        MyCommentModel instance = newInstance(repositoryManagerProvider.get());
        MyCommentModelMembersInjector.injectGson(instance, gsonProvider.get());
        MyCommentModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
