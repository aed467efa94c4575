/*
 * Creates VodPackColumnPresenter objects for Dagger from nine providers. get constructs the
 * presenter from the VodPackColumnContract Model and View2 providers and passes the user observer
 * and an error handler to SatisticsPresenterMembersInjector. It then sets the error handler,
 * application, database, data service, manager and article through
 * VodPackColumnPresenterMembersInjector. Each get call makes a new presenter and asks every
 * provider again, including the one for the Article.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.VodPackColumnPresenter;

import app.contract.VodPackColumnContract;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodPackColumnPresenterFactory implements Factory<VodPackColumnPresenter> {

    /**
     * Supplies VodPackColumnContract.Model, the first constructor argument.
     */
    private final Provider<VodPackColumnContract.Model> viewProvider;
    /**
     * Supplies VodPackColumnContract.View2, the second constructor argument.
     */
    private final Provider<VodPackColumnContract.View2> modelProvider;
    /**
     * Used only through SatisticsPresenterMembersInjector, in get.
     */
    private final Provider<UserManageObserver> userManageObserverProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Its AppDatabase is injected with injectDatabase.
     */
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager
        > appManagerProvider;
    /**
     * An Article is requested on every get call. Whether presenters share one depends on how this
     * provider is bound.
     */
    private final Provider<Article> articleProvider;

    /**
     * Stores the nine providers in the order create passes them. None of them is called here.
     */
    public VodPackColumnPresenterFactory(Provider<VodPackColumnContract.Model> viewProvider,
                                               Provider<VodPackColumnContract.View2> modelProvider,
                                               Provider<UserManageObserver> userManageObserverProvider,
                                               Provider<RxErrorHandler> errorHandlerProvider,
                                               Provider<Application> applicationProvider,
                                               Provider<AppDatabase> databaseProvider,
                                               Provider<ImageLoader> imageLoaderProvider,
                                               Provider<com.jess.arms.integration.AppManager
                                                   > appManagerProvider,
                                               Provider<Article> articleProvider)
    {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.userManageObserverProvider = userManageObserverProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.databaseProvider = databaseProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.articleProvider = articleProvider;
    }

    /**
     * Static form of the constructor. The distinct Provider types make a swapped argument a
     * compile error.
     */
    public static VodPackColumnPresenterFactory create(Provider<VodPackColumnContract.Model>
                                                               viewProvider,
                                                       Provider<VodPackColumnContract.View2>
                                                               modelProvider,
                                                       Provider<UserManageObserver>
                                                               userManageObserverProvider,
                                                       Provider<RxErrorHandler> errorHandlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<AppDatabase> databaseProvider,
                                                       Provider<ImageLoader> imageLoaderProvider,
                                                       Provider<com.jess.arms.integration.AppManager
                                                           > appManagerProvider,
                                                       Provider<Article> articleProvider)
    {
        return new VodPackColumnPresenterFactory(viewProvider, modelProvider, userManageObserverProvider,
                errorHandlerProvider, applicationProvider, databaseProvider, imageLoaderProvider, appManagerProvider, articleProvider);
    }

    /**
     * Constructor only, so the observer, error handlers, application, database, services and
     * article stay unset.
     */
    public static VodPackColumnPresenter newInstance(VodPackColumnContract.Model view,
                                                         VodPackColumnContract.View2 model)
    {
        return new VodPackColumnPresenter(view, model);
    }

    @Override
    public VodPackColumnPresenter get() {
        // The two constructor values are fetched before injection, which needs the built instance.
        VodPackColumnPresenter instance
            = new VodPackColumnPresenter(viewProvider.get(), modelProvider.get());
        // The SatisticsPresenterMembersInjector steps run before the
        // VodPackColumnPresenterMembersInjector ones.
        SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
        // errorHandlerProvider.get runs here and on the next line, once per target. Whether both
        // hold the same handler depends on the provider's scope.
        SatisticsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        VodPackColumnPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        VodPackColumnPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // The database is injected before the two services that are matched by type.
        VodPackColumnPresenterMembersInjector.injectDatabase(instance, databaseProvider.get());
        // imageLoaderProvider feeds the data service and appManagerProvider feeds the manager,
        // matched by type.
        VodPackColumnPresenterMembersInjector.injectDataService(instance, imageLoaderProvider.get());
        VodPackColumnPresenterMembersInjector.injectManager(instance, appManagerProvider.get());
        // The article is injected last, from a fresh get call.
        VodPackColumnPresenterMembersInjector.injectArticle(instance, articleProvider.get());
        // The factory keeps no reference to the returned presenter.
        return instance;
    }
}
