/*
 * Creates MoreTemplateModel objects in three steps. get() builds the model from the repository
 * manager. It then runs NewsModelInjector's gson and database setters, followed by
 * MoreTemplateModelMembersInjector's gson and application setters. Four providers are kept, and
 * the AppDatabase one is used only through NewsModelInjector.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.MoreTemplateModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreTemplateModelFactory implements Factory<MoreTemplateModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * This provider is needed because NewsModelInjector also targets this model and takes an
     * AppDatabase.
     */
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<Application> applicationProvider;

    public MoreTemplateModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MoreTemplateModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Application> applicationProvider) {
        return new MoreTemplateModelFactory(repositoryManagerProvider, gsonProvider, appDatabaseProvider, applicationProvider);
    }

    /**
     * Sets no fields at all. Neither injector runs on this path.
     */
    public static MoreTemplateModel newInstance(IRepositoryManager repositoryManager) {
        return new MoreTemplateModel(repositoryManager);
    }

    @Override
    public MoreTemplateModel get() {
        MoreTemplateModel instance = newInstance(repositoryManagerProvider.get());
        // NewsModelInjector's setters run before this class's own pair. A field written by both
        // would end up holding the later value.
        NewsModelInjector.injectGson(instance, gsonProvider.get());
        NewsModelInjector.injectAppDatabase(instance, appDatabaseProvider.get());
        // gsonProvider is asked a second time here. Whether this returns the same object as the
        // call above depends on how Gson is bound. This value is stored in the model's gson2
        // field.
        MoreTemplateModelMembersInjector.injectGson(instance, gsonProvider.get());
        MoreTemplateModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
