package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.MoreTemplateModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Builds a MoreTemplateModel on every get() call. NewsModelInjector's setters run first, then
 * MoreTemplateModelMembersInjector's gson and application setters.
 */
public final class MoreTemplateModelFactory implements h_2<MoreTemplateModel> {
    private final Provider<l_2> repositoryManagerProvider;
    private final Provider<e_2> gsonProvider;
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<Application> applicationProvider;

    public MoreTemplateModelFactory(Provider<l_2> repositoryManagerProvider, Provider<e_2> gsonProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MoreTemplateModelFactory create(Provider<l_2> repositoryManagerProvider, Provider<e_2> gsonProvider, Provider<AppDatabase> appDatabaseProvider, Provider<Application> applicationProvider) {
        return new MoreTemplateModelFactory(repositoryManagerProvider, gsonProvider, appDatabaseProvider, applicationProvider);
    }

    /**
     * Constructor only. No injected fields are set here.
     */
    public static MoreTemplateModel newInstance(l_2 repositoryManager) {
        return new MoreTemplateModel(repositoryManager);
    }

    @Override
    public MoreTemplateModel get() {
        // The constructor receives only the repository manager. Every other value is assigned
        // after it returns.
        MoreTemplateModel instance = newInstance(repositoryManagerProvider.get());
        // gsonProvider.get() is called here and again two lines below. An unscoped provider may
        // supply two different objects.
        NewsModelInjector.injectErrorHandler(instance, gsonProvider.get());
        NewsModelInjector.injectAppDatabase(instance, appDatabaseProvider.get());
        MoreTemplateModelMembersInjector.injectGson(instance, gsonProvider.get());
        MoreTemplateModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
