package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SplashModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Creates a SplashModel on every get() call. It passes the repository manager to the constructor,
 * then fills gson, application and the app database.
 */
public final class SplashModelFactory implements h_2<SplashModel> {
    private final Provider<l_2> repositoryManagerProvider;
    private final Provider<e_2> gsonProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppDatabase> appDatabaseProvider;

    public SplashModelFactory(Provider<l_2> repositoryManagerProvider, Provider<e_2> gsonProvider, Provider<Application> applicationProvider, Provider<AppDatabase> appDatabaseProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    /**
     * Only stores the four providers. None is queried until get().
     */
    public static SplashModelFactory create(Provider<l_2> repositoryManagerProvider, Provider<e_2> gsonProvider, Provider<Application> applicationProvider, Provider<AppDatabase> appDatabaseProvider) {
        return new SplashModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, appDatabaseProvider);
    }

    /**
     * Constructor only. No fields are injected here.
     */
    public static SplashModel newInstance(l_2 repositoryManager) {
        return new SplashModel(repositoryManager);
    }

    @Override
    public SplashModel get() {
        // Only the repository manager reaches the constructor. Gson, application and database are
        // still unset while it runs.
        SplashModel instance = newInstance(repositoryManagerProvider.get());
        SplashModelMembersInjector.injectGson(instance, gsonProvider.get());
        SplashModelMembersInjector.injectApplication(instance, applicationProvider.get());
        SplashModelMembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
        return instance;
    }
}
