package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsMusicModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * appDatabase is used only for the database field inherited from NewsModel. This class's own
 * setter covers just musicGson.
 */
public final class NewsMusicModelInjector implements MembersInjector<NewsMusicModel> {
    private final Provider<Gson> errorHandler;

    private final Provider<AppDatabase> appDatabase;

    public NewsMusicModelInjector(Provider<Gson> errorHandler, Provider<AppDatabase> appDatabase) {

        this.errorHandler = errorHandler;
        this.appDatabase = appDatabase;
    }

    public static MembersInjector<NewsMusicModel> create(Provider<Gson> errorHandler,
                                             Provider<AppDatabase> appDatabase) {
        return new NewsMusicModelInjector(errorHandler, appDatabase);
    }

    public static void injectErrorHandler(NewsMusicModel instance, Gson errorHandler) {
        instance.gson4 = errorHandler;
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
