/*
 * Produces H5WebViewModel objects for Dagger. get() constructs the model from the repository
 * manager and then sets gson and application through H5WebViewModelMembersInjector's static
 * setters. All three providers are kept unresolved until get() is called.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.H5WebViewModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class H5WebViewModelFactory implements Factory<H5WebViewModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public H5WebViewModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static H5WebViewModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new H5WebViewModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model without touching any provider. gson and application are left unset by this
     * path.
     */
    public static H5WebViewModel newInstance(IRepositoryManager repositoryManager) {
        return new H5WebViewModel(repositoryManager);
    }

    @Override
    public H5WebViewModel get() {
        // The constructor has finished before gson and application are injected, so it cannot use
        // them.
        H5WebViewModel instance = newInstance(repositoryManagerProvider.get());
        H5WebViewModelMembersInjector.injectGson(instance, gsonProvider.get());
        H5WebViewModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
