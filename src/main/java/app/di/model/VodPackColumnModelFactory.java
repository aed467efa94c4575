package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.VodPackColumnModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Builds a VodPackColumnModel, then repeats the injection done by
 * VodPackColumnModelMembersInjector.injectMembers. Keep both sequences identical.
 */
public final class VodPackColumnModelFactory implements h_2<VodPackColumnModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<l_2> apiServiceProvider;
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<e_2> repositoryManagerProvider;

    /**
     * The order is l_2, e_2, AppDatabase, Application, which is not the order of the fields.
     */
    public VodPackColumnModelFactory(Provider<l_2> provider, Provider<e_2> provider2, Provider<AppDatabase> provider3, Provider<Application> provider4) {
        this.apiServiceProvider = provider;
        this.repositoryManagerProvider = provider2;
        this.databaseProvider = provider3;
        this.applicationProvider = provider4;
    }

    public static VodPackColumnModelFactory create(Provider<l_2> provider, Provider<e_2> provider2, Provider<AppDatabase> provider3, Provider<Application> provider4) {
        return new VodPackColumnModelFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Skips every field injection that get() performs.
     */
    public static VodPackColumnModel newInstance(l_2 repositoryManager) {
        return new VodPackColumnModel(repositoryManager);
    }

    @Override
    public VodPackColumnModel get() {
        VodPackColumnModel vodPackColumnModel = new VodPackColumnModel(this.apiServiceProvider.get());
        // The e_2 provider is read here and again for setRepositoryManager. Without a scoped
        // binding, these may be two instances.
        NewsModelInjector.injectErrorHandler(vodPackColumnModel, this.repositoryManagerProvider.get());
        NewsModelInjector.injectAppDatabase(vodPackColumnModel, this.databaseProvider.get());
        VodPackColumnModelMembersInjector.setRepositoryManager(vodPackColumnModel, this.repositoryManagerProvider.get());
        VodPackColumnModelMembersInjector.setApplication(vodPackColumnModel, this.applicationProvider.get());
        return vodPackColumnModel;
    }
}
