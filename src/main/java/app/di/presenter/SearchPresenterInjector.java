/*
 * Injects members into a SearchPresenter that already exists, using six providers. injectMembers
 * first passes the user observer and an error handler to SatisticsPresenterMembersInjector, then
 * runs this class's five static setters, each a single field assignment. Providers and fields meet
 * by type, not by name: the AppManager goes to cacheManager, the ImageLoader to repository, and
 * the TangramEngine from cacheServiceProvider to converter.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SearchPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterInjector implements MembersInjector<SearchPresenter>
{
    /**
     * Read only inside injectMembers, through SatisticsPresenterMembersInjector. There is no local
     * setter for it.
     */
    private final Provider<UserManageObserver> userManageObserverProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * Yields a TangramEngine, which injectConverter stores in converter.
     */
    private final Provider<com.tmall.wireless.tangram.TangramEngine> cacheServiceProvider;

    /**
     * Keeps the six providers without calling them.
     */
    public SearchPresenterInjector(Provider<UserManageObserver> userManageObserverProvider,
                                          Provider<RxErrorHandler> errorHandlerProvider,
                                          Provider<Application> applicationProvider,
                                          Provider<ImageLoader> imageLoaderProvider,
                                          Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                          Provider<com.tmall.wireless.tangram.TangramEngine> cacheServiceProvider)
    {
        this.userManageObserverProvider = userManageObserverProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.cacheServiceProvider = cacheServiceProvider;
    }

    /**
     * Returns the constructor's result typed as MembersInjector, with the arguments in the same
     * order.
     */
    public static MembersInjector<SearchPresenter> create(Provider<UserManageObserver> userManageObserverProvider,
                                                               Provider<RxErrorHandler> errorHandlerProvider,
                                                               Provider<Application> applicationProvider,
                                                               Provider<ImageLoader> imageLoaderProvider,
                                                               Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                                               Provider<com.tmall.wireless.tangram.TangramEngine> cacheServiceProvider)
    {
        return new SearchPresenterInjector(
                userManageObserverProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, cacheServiceProvider);
    }

    /**
     * Plain assignment of the engine with no null check.
     */
    public static void injectConverter(SearchPresenter instance, com.tmall.wireless.tangram.TangramEngine converter) {
        instance.converter = converter;
    }
    public static void injectCacheManager(SearchPresenter instance, com.jess.arms.integration.AppManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectApplication(SearchPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * All the static setters here can be called without an injector, for instance by a factory
     * after construction.
     */
    public static void injectErrorHandler(SearchPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * The ImageLoader is stored in repository as given.
     */
    public static void injectRepository(SearchPresenter instance, ImageLoader repository)
    {
        instance.repository = repository;
    }

    @Override
    public void injectMembers(SearchPresenter instance) {
        // The SatisticsPresenterMembersInjector steps come before this class's own setters.
        SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
        // errorHandlerProvider.get runs twice per call, here and on the next line. Whether both
        // targets share one handler depends on the provider's scope.
        SatisticsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        // imageLoaderProvider fills repository, appManagerProvider fills cacheManager and
        // cacheServiceProvider fills converter. The parameter types decide the pairing, not the
        // provider names.
        injectRepository(instance, imageLoaderProvider.get());
        injectCacheManager(instance, appManagerProvider.get());
        // After this line, each of the six provider values has been used exactly once.
        injectConverter(instance, cacheServiceProvider.get());
    }
}
