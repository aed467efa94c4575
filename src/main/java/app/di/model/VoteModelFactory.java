package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.VoteModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Creates a VoteModel on every get() call. NewsModelInjector's setters run before
 * VoteModelMembersInjector's two.
 */
public final class VoteModelFactory implements h_2<VoteModel> {
    private final Provider<l_2> repositoryManagerProvider;
    private final Provider<e_2> gsonProvider;
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<Application> applicationProvider;

    public VoteModelFactory(Provider<l_2> repositoryManagerProvider, Provider<e_2> gsonProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only stores the four providers. None is queried until get().
     */
    public static VoteModelFactory create(Provider<l_2> repositoryManagerProvider, Provider<e_2> gsonProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Application> applicationProvider) {
        return new VoteModelFactory(repositoryManagerProvider, gsonProvider, appDatabaseProvider, applicationProvider);
    }

    /**
     * Constructor only. None of the injected values are set here.
     */
    public static VoteModel newInstance(l_2 repositoryManager) {
        return new VoteModel(repositoryManager);
    }

    @Override
    public VoteModel get() {
        // The constructor receives only the repository manager. All later setters act on the
        // finished instance.
        VoteModel instance = newInstance(repositoryManagerProvider.get());
        // gsonProvider.get() is called here and again two lines below. An unscoped provider may
        // supply two different objects.
        NewsModelInjector.injectErrorHandler(instance, gsonProvider.get());
        NewsModelInjector.injectAppDatabase(instance, appDatabaseProvider.get());
        VoteModelMembersInjector.injectRepositoryManager(instance, gsonProvider.get());
        VoteModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
