/*
 * Produces SpecialTopicModel instances: get constructs one around an IRepositoryManager, passes a
 * Gson and an AppDatabase to NewsModelInjector, then sets the model's own gson and application
 * through SpecialTopicModelMembersInjector. The AppDatabase goes only to
 * NewsModelInjector.injectAppDatabase.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SpecialTopicModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SpecialTopicModel from IRepositoryManager, then repeats SpecialTopicModelMembersInjector.injectMembers
 * step by step. Both must change together.
 */
public final class SpecialTopicModelFactory implements Factory<SpecialTopicModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<IRepositoryManager> apiServiceProvider;
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * The order is IRepositoryManager, e_2, AppDatabase, Application, which differs from the field order.
     */
    public SpecialTopicModelFactory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<AppDatabase> provider3, Provider<Application> provider4) {
        this.apiServiceProvider = provider;
        this.gsonProvider = provider2;
        this.databaseProvider = provider3;
        this.applicationProvider = provider4;
    }

    public static SpecialTopicModelFactory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<AppDatabase> provider3, Provider<Application> provider4) {
        return new SpecialTopicModelFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Constructor only: none of the NewsModelInjector or setter steps run, so the returned model
     * carries none of those values.
     */
    public static SpecialTopicModel newInstance(IRepositoryManager repositoryManager) {
        return new SpecialTopicModel(repositoryManager);
    }

    /**
     * Builds a fresh model on each call. The Gson provider is read twice, so unless that binding
     * is scoped the value handed to NewsModelInjector may be a different instance from the one set
     * by setGson.
     */
    @Override
    public SpecialTopicModel get() {
        SpecialTopicModel specialTopicModel = new SpecialTopicModel(this.apiServiceProvider.get());
        NewsModelInjector.injectGson(specialTopicModel, this.gsonProvider.get());
        NewsModelInjector.injectAppDatabase(specialTopicModel, this.databaseProvider.get());
        // The model's own setters run after both NewsModelInjector calls, the same order as in
        // injectMembers.
        SpecialTopicModelMembersInjector.setGson(specialTopicModel, this.gsonProvider.get());
        SpecialTopicModelMembersInjector.setApplication(specialTopicModel, this.applicationProvider.get());
        return specialTopicModel;
    }
}
