/*
 * Creates ForgetPresenter instances on demand. get() passes the phone-verify model and view into
 * the two-argument constructor via newInstance. It then fills four fields through
 * ForgetPresenterMembersInjector's static setters. All six providers are stored unchanged and
 * resolved only inside get(), each exactly once per call, so every call yields a separate
 * presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.ForgetPresenter;

import app.contract.PhoneVerifyContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPresenterFactory implements Factory<ForgetPresenter> {

    private final Provider<PhoneVerifyContract.Model> modelProvider;

    private final Provider<PhoneVerifyContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> serviceManagerProvider;

    private final Provider<com.jess.arms.integration.AppManager> cacheManagerProvider;

    public ForgetPresenterFactory(Provider<PhoneVerifyContract.Model> modelProvider, Provider<PhoneVerifyContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> serviceManagerProvider, Provider<com.jess.arms.integration.AppManager> cacheManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public static ForgetPresenterFactory create(Provider<PhoneVerifyContract.Model> modelProvider, Provider<PhoneVerifyContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> serviceManagerProvider, Provider<com.jess.arms.integration.AppManager> cacheManagerProvider) {
        return new ForgetPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, serviceManagerProvider, cacheManagerProvider);
    }

    /**
     * Only the model and view pass through the constructor. A presenter built solely here has no
     * error handler, application, cacheService or settingsService injected.
     */
    public static ForgetPresenter newInstance(PhoneVerifyContract.Model model, PhoneVerifyContract.View2 view) {
        return new ForgetPresenter(model, view);
    }

    @Override
    public ForgetPresenter get() {
        ForgetPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // These setters run after construction, so the presenter's constructor cannot see any of
        // these four values.
        ForgetPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        ForgetPresenterMembersInjector.setApplication(instance, applicationProvider.get());
        // Per the setter bodies, the ImageLoader goes into cacheService, and on the next line the
        // AppManager goes into settingsService.
        ForgetPresenterMembersInjector.setServiceManager(instance, serviceManagerProvider.get());
        ForgetPresenterMembersInjector.setCacheManager(instance, cacheManagerProvider.get());
        return instance;
    }
}
