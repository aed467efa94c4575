/*
 * Fills seven values into an existing VodPackColumnPresenter from providers captured when the
 * injector is built. The constructor and create take the user observer first and the error handler
 * second, but the fields are declared in a different order. Because every provider has a distinct
 * type, the compiler keeps each mapping straight. Each setter is one assignment, so calling
 * injectMembers again overwrites every field. The database, image loader, app manager and article
 * land in database, imageLoader, appManager and article.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.VodPackColumnPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link MembersInjector} for {@link VodPackColumnPresenter}
 *
 */
public final class VodPackColumnPresenterMembersInjector implements MembersInjector<VodPackColumnPresenter> {
    /**
     * These fields are declared in a different order from the constructor parameters, and only the
     * assignments below tie each parameter to its field.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> dataServiceProvider;
    private final Provider<AppManager> managerProvider;
    private final Provider<UserManageObserver> userObserverProvider;
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<Article> articleProvider;

    /**
     * create passes its arguments in this same order: observer, error handler, application,
     * database, image loader, manager, article.
     */
    public VodPackColumnPresenterMembersInjector(
            Provider<UserManageObserver> userObserverProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppDatabase> databaseProvider,
            Provider<ImageLoader> dataServiceProvider,
            Provider<AppManager> managerProvider,
            Provider<Article> articleProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.managerProvider = managerProvider;
        this.userObserverProvider = userObserverProvider;
        this.databaseProvider = databaseProvider;
        this.articleProvider = articleProvider;
    }

    public static MembersInjector<VodPackColumnPresenter> create(
            Provider<UserManageObserver> userObserverProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppDatabase> databaseProvider,
            Provider<ImageLoader> dataServiceProvider,
            Provider<AppManager> managerProvider,
            Provider<Article> articleProvider) {
        return new VodPackColumnPresenterMembersInjector(
                userObserverProvider,
                errorHandlerProvider,
                applicationProvider,
                databaseProvider,
                dataServiceProvider,
                managerProvider,
                articleProvider);
    }

    /**
     * This is a plain assignment. No setter in this class writes the user observer, which reaches
     * the presenter only through the other injector call in injectMembers.
     */
    public static void injectDatabase(VodPackColumnPresenter instance, AppDatabase database) {
        instance.database = database;
    }

    public static void injectManager(VodPackColumnPresenter instance, AppManager manager) {
        instance.appManager = manager;
    }

    public static void injectApplication(VodPackColumnPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(VodPackColumnPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectDataService(VodPackColumnPresenter instance, ImageLoader dataService) {
        instance.imageLoader = dataService;
    }


    public static void injectArticle(VodPackColumnPresenter instance, Article article) {
        // Whatever the article provider returns is stored, including null.
        instance.article = article;
    }


    @Override
    public void injectMembers(VodPackColumnPresenter instance) {
        // The observer and error handler are also written through
        // SatisticsPresenterMembersInjector's static setters. This happens before this class's
        // own setters run.
        SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userObserverProvider.get());
        SatisticsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // errorHandlerProvider.get() is called again here. Under an unscoped binding, this setter
        // may receive a different handler instance from the one passed just above.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        // None of these setters reads another field, so their order affects the result only if a
        // provider's get() has side effects.
        injectDatabase(instance, databaseProvider.get());
        injectDataService(instance, dataServiceProvider.get());
        injectManager(instance, managerProvider.get());
        injectArticle(instance, articleProvider.get());
    }
}
