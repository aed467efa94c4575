package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AccountSecurityModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Builds a new AccountSecurityModel on every get() call. The repository manager goes to the
 * constructor, and the remaining fields are set on the instance afterwards.
 */
public final class AccountSecurityModelFactory implements h_2<AccountSecurityModel> {
    private final Provider<l_2> repositoryManagerProvider;
    private final Provider<e_2> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AccountSecurityModelFactory(Provider<l_2> repositoryManagerProvider, Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only stores the providers. Nothing is fetched from them until get() runs.
     */
    public static AccountSecurityModelFactory create(Provider<l_2> repositoryManagerProvider, Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
        return new AccountSecurityModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs the constructor alone and injects no fields, so callers must set them.
     */
    public static AccountSecurityModel newInstance(l_2 repositoryManager) {
        return new AccountSecurityModel(repositoryManager);
    }

    @Override
    public AccountSecurityModel get() {
        // The constructor runs before any field is set, so it must not read gson or application.
        AccountSecurityModel instance = newInstance(repositoryManagerProvider.get());
        AccountSecurityModelMembersInjector.injectGson(instance, gsonProvider.get());
        AccountSecurityModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
