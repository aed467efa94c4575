/*
 * Produces SettingModel instances: get constructs one with an IRepositoryManager, then writes
 * gson, application and database through SettingModelMembersInjector's setters in the same order
 * its injectMembers uses.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SettingModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SettingModel from the IRepositoryManager provider, then applies the same three setters as
 * SettingModelMembersInjector. The two must stay in step.
 */
public final class SettingModelFactory implements Factory<SettingModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<IRepositoryManager> apiServiceProvider;
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * Order is IRepositoryManager, Gson, Application, AppDatabase. SettingModelMembersInjector
     * takes Gson, Application, AppDatabase, so the two line up apart from the leading manager.
     */
    public SettingModelFactory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3, Provider<AppDatabase> provider4) {
        this.apiServiceProvider = provider;
        this.gsonProvider = provider2;
        this.applicationProvider = provider3;
        this.databaseProvider = provider4;
    }

    public static SettingModelFactory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3, Provider<AppDatabase> provider4) {
        return new SettingModelFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Calls only the constructor, so gson, application and database stay unset.
     */
    public static SettingModel newInstance(IRepositoryManager repositoryManager) {
        return new SettingModel(repositoryManager);
    }

    /**
     * Reads each provider once and returns a new model per call.
     */
    @Override
    public SettingModel get() {
        SettingModel settingModel = new SettingModel(this.apiServiceProvider.get());
        SettingModelMembersInjector.setGson(settingModel, this.gsonProvider.get());
        SettingModelMembersInjector.setApplication(settingModel, this.applicationProvider.get());
        // Database is set last; it needs no other field set first, because each setter is a single
        // assignment.
        SettingModelMembersInjector.setDatabase(settingModel, this.databaseProvider.get());
        return settingModel;
    }
}
