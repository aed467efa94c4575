package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.RadioWithTvTabsModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Builds a RadioWithTvTabsModel and fills both the fields it inherits from NewsModel and its own.
 */
public final class RadioWithTvTabsModelFactory implements h_2<RadioWithTvTabsModel> {
    private final Provider<l_2> repositoryManager;

    private final Provider<e_2> errorHandler;

    private final Provider<AppDatabase> appDatabase;

    private final Provider<Application> application;

    public RadioWithTvTabsModelFactory(Provider<l_2> repositoryManager,
                                       Provider<e_2> errorHandler,
                                       Provider<AppDatabase> appDatabase,
                                       Provider<Application> application) {

        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
        this.appDatabase = appDatabase;
        this.application = application;
    }

    public static RadioWithTvTabsModelFactory create(Provider<l_2> repositoryManager,
                                                     Provider<e_2> errorHandler,
                                                     Provider<AppDatabase> appDatabase,
                                                     Provider<Application> application) {
        return new RadioWithTvTabsModelFactory(repositoryManager, errorHandler, appDatabase,
                application);
    }

    public static RadioWithTvTabsModel newInstance(l_2 repositoryManager) {
        return new RadioWithTvTabsModel(repositoryManager);
    }

    @Override
    public RadioWithTvTabsModel get() {
        // appDatabase.get() and errorHandler.get() are each called twice, once for the inherited
        // fields and once for the subclass setters. The two database references are the same
        // object only if the Provider returns a shared instance.
        RadioWithTvTabsModel instance = newInstance(repositoryManager.get());
        // fields inherited from NewsModel
        NewsModelInjector.injectErrorHandler(instance, errorHandler.get());
        NewsModelInjector.injectAppDatabase(instance, appDatabase.get());
        // injectAppManager receives the e_2 value, not an application. The Application is passed
        // on the next line.
        RadioWithTvTabsModelInjector.injectAppManager(instance, errorHandler.get());
        RadioWithTvTabsModelInjector.injectApplication(instance, application.get());
        RadioWithTvTabsModelInjector.injectAppDatabase(instance, appDatabase.get());
        return instance;
    }
}
