/*
 * Fills gson, application and database on a SettingModel that already exists. injectMembers reads
 * each of the three providers once and passes each value to its public static setter, the same
 * setters SettingModelFactory calls after construction.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SettingModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingModelMembersInjector implements MembersInjector<SettingModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * Order is Gson, Application, AppDatabase, matching create and the factory's order after its
     * manager argument.
     */
    public SettingModelMembersInjector(Provider<Gson> provider, Provider<Application> provider2, Provider<AppDatabase> provider3) {
        this.gsonProvider = provider;
        this.applicationProvider = provider2;
        this.databaseProvider = provider3;
    }

    public static MembersInjector<SettingModel> create(Provider<Gson> provider, Provider<Application> provider2, Provider<AppDatabase> provider3) {
        return new SettingModelMembersInjector(provider, provider2, provider3);
    }

    public static void setApplication(SettingModel settingModel, Application application) {
        settingModel.application = application;
    }

    /**
     * Plain field write with no null check.
     */
    public static void setDatabase(SettingModel settingModel, AppDatabase appDatabase) {
        settingModel.database = appDatabase;
    }

    public static void setGson(SettingModel settingModel, Gson gson) {
        settingModel.gson = gson;
    }

    /**
     * Writes in the order Gson, Application, AppDatabase and makes no NewsModelInjector call,
     * unlike the SpecialTopic injector.
     */
    @Override
    public void injectMembers(SettingModel settingModel) {
        setGson(settingModel, this.gsonProvider.get());
        setApplication(settingModel, this.applicationProvider.get());
        setDatabase(settingModel, this.databaseProvider.get());
    }
}
