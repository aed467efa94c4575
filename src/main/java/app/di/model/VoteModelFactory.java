/*
 * Builds VoteModel objects for Dagger. get() constructs the model from the repository manager. It
 * then runs NewsModelInjector's gson and database setters, followed by VoteModelMembersInjector's
 * gson and application setters. Four providers are held, and the AppDatabase one reaches the model
 * only through NewsModelInjector.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.VoteModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteModelFactory implements Factory<VoteModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * Needed because NewsModelInjector also targets VoteModel and takes an AppDatabase.
     */
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<Application> applicationProvider;

    public VoteModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.applicationProvider = applicationProvider;
    }

    public static VoteModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Application> applicationProvider) {
        return new VoteModelFactory(repositoryManagerProvider, gsonProvider, appDatabaseProvider, applicationProvider);
    }

    /**
     * Sets no fields, so neither NewsModelInjector nor VoteModelMembersInjector runs here.
     */
    public static VoteModel newInstance(IRepositoryManager repositoryManager) {
        return new VoteModel(repositoryManager);
    }

    @Override
    public VoteModel get() {
        VoteModel instance = newInstance(repositoryManagerProvider.get());
        // The NewsModelInjector setters run before VoteModelMembersInjector's, so the latter's
        // writes come last.
        NewsModelInjector.injectGson(instance, gsonProvider.get());
        NewsModelInjector.injectAppDatabase(instance, appDatabaseProvider.get());
        // gsonProvider is asked again here rather than reusing the earlier result. Whether both
        // calls yield the same Gson depends on the binding.
        VoteModelMembersInjector.injectGson(instance, gsonProvider.get());
        VoteModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
