package app.di.model;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsHistoryModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Fills the three injectable fields of a NewsHistoryModel that was built elsewhere. It never
 * constructs one itself.
 */
public final class NewsHistoryModelInjector implements g_2<NewsHistoryModel> {
    private final Provider<e_2> errorHandler;

    private final Provider<UserManageObserver> userManageObserver;

    private final Provider<AppDatabase> appDatabase;

    /**
     * Providers are stored without a check, so a null Provider fails only later, when
     * injectMembers calls get().
     */
    public NewsHistoryModelInjector(Provider<e_2> errorHandler,
                                    Provider<UserManageObserver> userManageObserver, Provider<AppDatabase> appDatabase) {

        this.errorHandler = errorHandler;
        this.userManageObserver = userManageObserver;
        this.appDatabase = appDatabase;
    }

    public static g_2<NewsHistoryModel> create(
            Provider<e_2> errorHandler,
            Provider<UserManageObserver> userManageObserver, Provider<AppDatabase> appDatabase) {
        return new NewsHistoryModelInjector(
                errorHandler, userManageObserver, appDatabase);
    }

    /**
     * The field is assigned directly, so database must stay non-final and visible from
     * app.di.model.
     */
    public static void injectAppDatabase(NewsHistoryModel instance, AppDatabase appDatabase) {
        instance.database = appDatabase;
    }

    public static void injectErrorHandler(NewsHistoryModel instance, e_2 errorHandler) {
        instance.gson = errorHandler;
    }

    public static void injectUserManageObserver(NewsHistoryModel instance,
                                                UserManageObserver userManageObserver) {
        instance.userManager = userManageObserver;
    }

    @Override
    public void injectMembers(NewsHistoryModel instance) {
        // Each get() result is stored as returned, with no null check. The order is e_2, then the
        // user observer, then the database.
        injectErrorHandler(instance, errorHandler.get());
        injectUserManageObserver(instance, userManageObserver.get());
        injectAppDatabase(instance, appDatabase.get());
    }
}
