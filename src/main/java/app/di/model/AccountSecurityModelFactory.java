/*
 * Builds AccountSecurityModel objects for Dagger. get() first constructs the model from the
 * repository manager. It then sets the model's gson and application fields through the static
 * setters of AccountSecurityModelMembersInjector. The factory keeps the three providers rather
 * than their values, so each dependency is fetched only when get() runs.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AccountSecurityModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSecurityModelFactory implements Factory<AccountSecurityModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AccountSecurityModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AccountSecurityModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AccountSecurityModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Takes only the repository manager and sets no fields. A caller using this directly must
     * inject gson and application itself.
     */
    public static AccountSecurityModel newInstance(IRepositoryManager repositoryManager) {
        return new AccountSecurityModel(repositoryManager);
    }

    @Override
    public AccountSecurityModel get() {
        // The constructor returns before gson and application are assigned, so it cannot rely on
        // either field.
        AccountSecurityModel instance = newInstance(repositoryManagerProvider.get());
        AccountSecurityModelMembersInjector.injectGson(instance, gsonProvider.get());
        AccountSecurityModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
