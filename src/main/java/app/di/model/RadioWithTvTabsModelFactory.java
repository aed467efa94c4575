package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.RadioWithTvTabsModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RadioWithTvTabsModel and fills both the fields it inherits from NewsModel and its own.
 */
public final class RadioWithTvTabsModelFactory implements Factory<RadioWithTvTabsModel> {
    private final Provider<IRepositoryManager> repositoryManager;

    private final Provider<Gson> gson;

    private final Provider<AppDatabase> appDatabase;

    private final Provider<Application> application;

    public RadioWithTvTabsModelFactory(Provider<IRepositoryManager> repositoryManager,
                                       Provider<Gson> gson,
                                       Provider<AppDatabase> appDatabase,
                                       Provider<Application> application) {

        this.repositoryManager = repositoryManager;
        this.gson = gson;
        this.appDatabase = appDatabase;
        this.application = application;
    }

    public static RadioWithTvTabsModelFactory create(Provider<IRepositoryManager> repositoryManager,
                                                     Provider<Gson> gson,
                                                     Provider<AppDatabase> appDatabase,
                                                     Provider<Application> application) {
        return new RadioWithTvTabsModelFactory(repositoryManager, gson, appDatabase,
                application);
    }

    public static RadioWithTvTabsModel newInstance(IRepositoryManager repositoryManager) {
        return new RadioWithTvTabsModel(repositoryManager);
    }

    @Override
    public RadioWithTvTabsModel get() {
        // appDatabase.get() and gson.get() are each called twice, once for the inherited
        // fields and once for the subclass setters. The two database references are the same
        // object only if the Provider returns a shared instance.
        RadioWithTvTabsModel instance = newInstance(repositoryManager.get());
        // fields inherited from NewsModel
        NewsModelInjector.injectGson(instance, gson.get());
        NewsModelInjector.injectAppDatabase(instance, appDatabase.get());
        // injectGson receives the e_2 value, not an application. The Application is passed
        // on the next line.
        RadioWithTvTabsModelMembersInjector.injectGson(instance, gson.get());
        RadioWithTvTabsModelMembersInjector.injectApplication(instance, application.get());
        RadioWithTvTabsModelMembersInjector.injectAppDatabase(instance, appDatabase.get());
        return instance;
    }
}
