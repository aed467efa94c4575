/*
 * Fills four fields of an already-built DistrictSubscriberMapPresenter from providers it holds
 * since construction. The create method and the constructor only store the providers, and nothing
 * is fetched until injectMembers runs. injectMembers calls each provider's get once and passes the
 * result to the matching static setter. The static setters can also be called on their own to set
 * a single field, and each writes its argument straight into the presenter with no null check.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.DistrictSubscriberMapPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DistrictSubscriberMapPresenterMembersInjector implements MembersInjector<DistrictSubscriberMapPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public DistrictSubscriberMapPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<DistrictSubscriberMapPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new DistrictSubscriberMapPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(DistrictSubscriberMapPresenter instance) {
        // Providers are asked in this order: error handler, application, image loader, app
        // manager. A provider that throws ends the sequence, so the fields after it stay unset.
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectPresenterField(instance, appManagerProvider.get());
    }

    /**
     * The AppManager argument, named presenter here, is written into mAppManager.
     */
    public static void injectPresenterField(DistrictSubscriberMapPresenter instance, AppManager presenter) {
        instance.mAppManager = presenter;
    }


    public static void injectApplication(DistrictSubscriberMapPresenter instance, Application application) {
        // Overwrites any earlier value of mApplication; calling the setter twice keeps the last
        // argument.
        instance.mApplication = application;
    }


    public static void injectErrorHandler(DistrictSubscriberMapPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }


    /**
     * The ImageLoader argument is stored in the presenter's mImageLoader field.
     */
    public static void injectImageLoader(DistrictSubscriberMapPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
