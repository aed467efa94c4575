package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.VodPackContentModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Builds a VodPackContentModel on every get() call. NewsModelInjector's setters run before
 * VodPackContentModelMembersInjector's own two.
 */
public final class VodPackContentModelFactory implements h_2<VodPackContentModel> {
    private final Provider<l_2> repositoryManagerProvider;
    private final Provider<e_2> gsonProvider;
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<Application> applicationProvider;

    public VodPackContentModelFactory(Provider<l_2> repositoryManagerProvider, Provider<e_2> gsonProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.applicationProvider = applicationProvider;
    }

    public static VodPackContentModelFactory create(Provider<l_2> repositoryManagerProvider, Provider<e_2> gsonProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Application> applicationProvider) {
        return new VodPackContentModelFactory(repositoryManagerProvider, gsonProvider, appDatabaseProvider, applicationProvider);
    }

    /**
     * Constructor only. None of the four injected values are set here.
     */
    public static VodPackContentModel newInstance(l_2 repositoryManager) {
        return new VodPackContentModel(repositoryManager);
    }

    @Override
    public VodPackContentModel get() {
        // The constructor receives only the repository manager. Every later setter acts on the
        // finished instance.
        VodPackContentModel instance = newInstance(repositoryManagerProvider.get());
        // gsonProvider.get() is called here and again two lines below. An unscoped provider may
        // supply two different objects.
        NewsModelInjector.injectErrorHandler(instance, gsonProvider.get());
        NewsModelInjector.injectAppDatabase(instance, appDatabaseProvider.get());
        VodPackContentModelMembersInjector.injectGson(instance, gsonProvider.get());
        VodPackContentModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
