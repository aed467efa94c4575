package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.TvModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Builds a TvModel and fills both the fields it inherits from NewsModel and its own.
 */
public final class TvModelFactory implements h_2<TvModel> {
    private final Provider<l_2> repositoryManager;

    private final Provider<e_2> errorHandler;

    private final Provider<AppDatabase> appDatabase;

    private final Provider<Application> application;

    public TvModelFactory(Provider<l_2> repositoryManager,
                          Provider<e_2> errorHandler, Provider<AppDatabase> appDatabase,
                          Provider<Application> application) {

        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
        this.appDatabase = appDatabase;
        this.application = application;
    }

    public static TvModelFactory create(Provider<l_2> repositoryManager,
                                        Provider<e_2> errorHandler,
                                        Provider<AppDatabase> appDatabase,
                                        Provider<Application> application) {
        return new TvModelFactory(repositoryManager, errorHandler, appDatabase, application);
    }

    public static TvModel newInstance(l_2 repositoryManager) {
        return new TvModel(repositoryManager);
    }

    @Override
    public TvModel get() {
        // Parent fields are injected before TvModel's own fields.
        TvModel instance = newInstance(repositoryManager.get());
        // fields inherited from NewsModel
        NewsModelInjector.injectErrorHandler(instance, errorHandler.get());
        NewsModelInjector.injectAppDatabase(instance, appDatabase.get());
        // This is the second errorHandler.get() call, so gson and tvGson hold the same object only
        // if this Provider returns a shared instance.
        TvModelInjector.injectErrorHandler(instance, errorHandler.get());
        TvModelInjector.injectApplication(instance, application.get());
        return instance;
    }
}
