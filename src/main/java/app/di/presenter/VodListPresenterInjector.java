/*
 * Injects four fields into a VodListPresenter that already exists. create or the constructor keeps
 * the providers. Each injectMembers call asks every provider once and passes the values to static
 * setters that each assign a single field. The setters need no injector instance, so other code
 * can call them directly.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.VodListPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodListPresenterInjector implements MembersInjector<VodListPresenter>
{
    /**
     * Four providers, matched one to one with the four setters below.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Stores the providers. Nothing is built until injectMembers runs.
     */
    public VodListPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                           Provider<Application> applicationProvider,
                                           Provider<ImageLoader> imageLoaderProvider,
                                           Provider<com.jess.arms.integration.AppManager> appManagerProvider)
    {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the same injector the constructor builds, typed as MembersInjector.
     */
    public static MembersInjector<VodListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                                Provider<Application> applicationProvider,
                                                                Provider<ImageLoader> imageLoaderProvider,
                                                                Provider<com.jess.arms.integration.AppManager> appManagerProvider)
    {
        return new VodListPresenterInjector(
            errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each setter is a plain assignment, so a null argument is stored as null.
     */
    public static void injectAppManager(VodListPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(VodListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(VodListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(VodListPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @Override
    public void injectMembers(VodListPresenter instance) {
        // The error handler and application go first. The four assignments are independent, so
        // their order does not affect the result.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        // The pairing follows the types. The ImageLoader from imageLoaderProvider goes into imageLoader,
        // and the com.jess.arms.integration.AppManager from appManagerProvider goes into appManager.
        injectImageLoader(instance, imageLoaderProvider.get());
        // A repeated call on the same presenter overwrites all four fields with new provider
        // results.
        injectAppManager(instance, appManagerProvider.get());
    }
}
