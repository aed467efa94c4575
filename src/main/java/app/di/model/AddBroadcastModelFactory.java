package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AddBroadcastModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Creates a new AddBroadcastModel on every get() call. The repository manager goes to the
 * constructor, and two more values are set afterwards.
 */
public final class AddBroadcastModelFactory implements h_2<AddBroadcastModel> {
    private final Provider<l_2> repositoryManagerProvider;
    private final Provider<e_2> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AddBroadcastModelFactory(Provider<l_2> repositoryManagerProvider, Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only stores the providers. None is queried until get().
     */
    public static AddBroadcastModelFactory create(Provider<l_2> repositoryManagerProvider, Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
        return new AddBroadcastModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor only. No fields are injected here.
     */
    public static AddBroadcastModel newInstance(l_2 repositoryManager) {
        return new AddBroadcastModel(repositoryManager);
    }

    @Override
    public AddBroadcastModel get() {
        // The constructor runs before any injected field is set.
        AddBroadcastModel instance = newInstance(repositoryManagerProvider.get());
        AddBroadcastModelMembersInjector.injectGson(instance, gsonProvider.get());
        AddBroadcastModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
