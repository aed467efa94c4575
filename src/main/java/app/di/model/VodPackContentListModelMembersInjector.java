package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.VodPackContentListModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Fills repositoryManager and application on an existing VodPackContentListModel.
 * VodPackContentListModelFactory calls the same setters.
 */
public final class VodPackContentListModelMembersInjector implements g_2<VodPackContentListModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<e_2> repositoryManagerProvider;

    public VodPackContentListModelMembersInjector(Provider<e_2> provider, Provider<Application> provider2) {
        this.repositoryManagerProvider = provider;
        this.applicationProvider = provider2;
    }

    /**
     * Keeps the providers unread until injectMembers runs.
     */
    public static g_2<VodPackContentListModel> create(Provider<e_2> provider, Provider<Application> provider2) {
        return new VodPackContentListModelMembersInjector(provider, provider2);
    }

    public static void setApplication(VodPackContentListModel vodPackContentListModel, Application application) {
        vodPackContentListModel.application = application;
    }

    /**
     * The e_2 parameter goes into the repositoryManager field.
     */
    public static void setRepositoryManager(VodPackContentListModel vodPackContentListModel, e_2 gson) {
        vodPackContentListModel.repositoryManager = gson;
    }

    @Override
    public void injectMembers(VodPackContentListModel vodPackContentListModel) {
        // Providers are read per call. A failure on the second leaves repositoryManager set.
        setRepositoryManager(vodPackContentListModel, this.repositoryManagerProvider.get());
        setApplication(vodPackContentListModel, this.applicationProvider.get());
    }
}
