package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.VodListPresenter;

import f.r.a.e.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Member injector for VodListPresenter. It assigns four fields on an instance that is already
 * built, each field from its own provider.
 */
public final class VodListPresenterInjector implements MembersInjector<VodListPresenter>
{
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<c_2> appManagerProvider;
    private final Provider<f.r.a.f.g_2> imageLoaderProvider;

    public VodListPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                           Provider<Application> applicationProvider,
                                           Provider<c_2> appManagerProvider,
                                           Provider<f.r.a.f.g_2> imageLoaderProvider)
    {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Stores the providers only. Nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<VodListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                                Provider<Application> applicationProvider,
                                                                Provider<c_2> appManagerProvider,
                                                                Provider<f.r.a.f.g_2> imageLoaderProvider)
    {
        return new VodListPresenterInjector(
            errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
    }

    public static void injectAppManager(VodListPresenter instance, f.r.a.f.g_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(VodListPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(VodListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(VodListPresenter instance, c_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @Override
    public void injectMembers(VodListPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        // The pairing follows the types. The c_2 from appManagerProvider goes into imageLoader,
        // and the f.r.a.f.g_2 from imageLoaderProvider goes into appManager.
        injectImageLoader(instance, appManagerProvider.get());
        injectAppManager(instance, imageLoaderProvider.get());
    }
}
