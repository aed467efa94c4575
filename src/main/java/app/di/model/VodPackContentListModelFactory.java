package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.VodPackContentListModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Builds a VodPackContentListModel from l_2 and sets repositoryManager and application. It needs
 * no AppDatabase.
 */
public final class VodPackContentListModelFactory implements h_2<VodPackContentListModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<l_2> apiServiceProvider;
    private final Provider<e_2> repositoryManagerProvider;

    public VodPackContentListModelFactory(Provider<l_2> provider, Provider<e_2> provider2, Provider<Application> provider3) {
        this.apiServiceProvider = provider;
        this.repositoryManagerProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static VodPackContentListModelFactory create(Provider<l_2> provider, Provider<e_2> provider2, Provider<Application> provider3) {
        return new VodPackContentListModelFactory(provider, provider2, provider3);
    }

    /**
     * Returns the model without the two field writes that get() performs.
     */
    public static VodPackContentListModel newInstance(l_2 repositoryManager) {
        return new VodPackContentListModel(repositoryManager);
    }

    @Override
    public VodPackContentListModel get() {
        // A new model is created on every get(). The e_2 value goes into repositoryManager through
        // setRepositoryManager.
        VodPackContentListModel vodPackContentListModel = new VodPackContentListModel(this.apiServiceProvider.get());
        VodPackContentListModelMembersInjector.setRepositoryManager(vodPackContentListModel, this.repositoryManagerProvider.get());
        VodPackContentListModelMembersInjector.setApplication(vodPackContentListModel, this.applicationProvider.get());
        return vodPackContentListModel;
    }
}
