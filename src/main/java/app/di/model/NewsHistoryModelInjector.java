/*
 * Injects three values into an existing NewsHistoryModel: a Gson, a UserManageObserver and an
 * AppDatabase. injectMembers reads each Provider once and passes the value to the matching static
 * setter, in the order gson, observer, database. No IRepositoryManager is involved here, and the
 * model instance must already exist before injection.
 */
package app.di.model;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsHistoryModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsHistoryModelInjector implements MembersInjector<NewsHistoryModel> {
    private final Provider<Gson> gson;

    private final Provider<UserManageObserver> userManageObserver;

    private final Provider<AppDatabase> appDatabase;

    public NewsHistoryModelInjector(Provider<Gson> gson,
                                    Provider<UserManageObserver> userManageObserver, Provider<AppDatabase> appDatabase) {

        this.gson = gson;
        this.userManageObserver = userManageObserver;
        this.appDatabase = appDatabase;
    }

    public static MembersInjector<NewsHistoryModel> create(
            Provider<Gson> gson,
            Provider<UserManageObserver> userManageObserver, Provider<AppDatabase> appDatabase) {
        return new NewsHistoryModelInjector(
                gson, userManageObserver, appDatabase);
    }

    public static void injectAppDatabase(NewsHistoryModel instance, AppDatabase appDatabase) {
        // The database goes into the field called database, not appDatabase. Renaming either side
        // means editing this setter.
        instance.database = appDatabase;
    }

    public static void injectGson(NewsHistoryModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectUserManageObserver(NewsHistoryModel instance,
                                                UserManageObserver userManageObserver) {
        // Likewise, the observer is stored as userManager. Each field written here must be public,
        // since the model is in another package.
        instance.userManager = userManageObserver;
    }

    @Override
    public void injectMembers(NewsHistoryModel instance) {
        injectGson(instance, gson.get());
        injectUserManageObserver(instance, userManageObserver.get());
        injectAppDatabase(instance, appDatabase.get());
    }
}
