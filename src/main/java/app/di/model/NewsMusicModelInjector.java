/*
 * Injects a NewsMusicModel in two layers. First come the gson and database fields it inherits from
 * NewsModel, set through NewsModelInjector; then comes its own gson4 field. The AppDatabase
 * Provider feeds only the inherited database field.
 */
package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsMusicModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsMusicModelInjector implements MembersInjector<NewsMusicModel> {
    private final Provider<Gson> gson;

    private final Provider<AppDatabase> appDatabase;

    public NewsMusicModelInjector(Provider<Gson> gson, Provider<AppDatabase> appDatabase) {

        this.gson = gson;
        this.appDatabase = appDatabase;
    }

    public static MembersInjector<NewsMusicModel> create(Provider<Gson> gson,
                                             Provider<AppDatabase> appDatabase) {
        return new NewsMusicModelInjector(gson, appDatabase);
    }

    public static void injectGson(NewsMusicModel instance, Gson gson) {
        // Only the subclass's own field is written here. The inherited gson field is set by
        // NewsModelInjector.injectGson.
        instance.gson4 = gson;
    }

    /**
     * gson.get() is called twice, so gson and musicGson match only when the Provider
     * returns a shared instance.
     */
    @Override
    public void injectMembers(NewsMusicModel instance) {
        // fields inherited from NewsModel
        NewsModelInjector.injectGson(instance, gson.get());
        // Inherited fields are filled before the subclass field, so gson4 is written last.
        NewsModelInjector.injectAppDatabase(instance, appDatabase.get());
        injectGson(instance, gson.get());
    }
}
