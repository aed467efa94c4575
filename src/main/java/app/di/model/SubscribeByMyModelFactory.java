package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.SubscribeByMyModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Creates a new SubscribeByMyModel on every get() call. The repository manager goes to the
 * constructor, and two values are set afterwards.
 */
public final class SubscribeByMyModelFactory implements h_2<SubscribeByMyModel> {
    private final Provider<l_2> repositoryManagerProvider;
    private final Provider<e_2> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SubscribeByMyModelFactory(Provider<l_2> repositoryManagerProvider, Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only stores the providers. None is queried until get().
     */
    public static SubscribeByMyModelFactory create(Provider<l_2> repositoryManagerProvider, Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
        return new SubscribeByMyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor only. No fields are injected here.
     */
    public static SubscribeByMyModel newInstance(l_2 repositoryManager) {
        return new SubscribeByMyModel(repositoryManager);
    }

    @Override
    public SubscribeByMyModel get() {
        // The constructor runs before any injected field is set, so it cannot rely on them.
        SubscribeByMyModel instance = newInstance(repositoryManagerProvider.get());
        SubscribeByMyModelMembersInjector.injectRepositoryManager(instance, gsonProvider.get());
        SubscribeByMyModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
