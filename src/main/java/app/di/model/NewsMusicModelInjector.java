package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsMusicModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * appDatabase is used only for the database field inherited from NewsModel. This class's own
 * setter covers just musicGson.
 */
public final class NewsMusicModelInjector implements g_2<NewsMusicModel> {
    private final Provider<e_2> errorHandler;

    private final Provider<AppDatabase> appDatabase;

    public NewsMusicModelInjector(Provider<e_2> errorHandler, Provider<AppDatabase> appDatabase) {

        this.errorHandler = errorHandler;
        this.appDatabase = appDatabase;
    }

    public static g_2<NewsMusicModel> create(Provider<e_2> errorHandler,
                                             Provider<AppDatabase> appDatabase) {
        return new NewsMusicModelInjector(errorHandler, appDatabase);
    }

    public static void injectErrorHandler(NewsMusicModel instance, e_2 errorHandler) {
        instance.musicGson = errorHandler;
    }

    /**
     * errorHandler.get() is called twice, so gson and musicGson match only when the Provider
     * returns a shared instance.
     */
    @Override
    public void injectMembers(NewsMusicModel instance) {
        // fields inherited from NewsModel
        NewsModelInjector.injectErrorHandler(instance, errorHandler.get());
        NewsModelInjector.injectAppDatabase(instance, appDatabase.get());
        injectErrorHandler(instance, errorHandler.get());
    }
}
