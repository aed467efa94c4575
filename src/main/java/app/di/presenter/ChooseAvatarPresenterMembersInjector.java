/*
 * Fills four fields of an already constructed ChooseAvatarPresenter from Dagger providers: an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. injectMembers takes one value
 * from each provider and passes it to a static inject method that writes a single field. Code that
 * already holds the values can call those static methods directly, without providers. The
 * presenter must exist before injectMembers runs, because nothing here constructs it.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.ChooseAvatarPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseAvatarPresenterMembersInjector implements MembersInjector<ChooseAvatarPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> dataStoreProvider;
    private final Provider<com.jess.arms.integration.AppManager> configProvider;
    
    /**
     * Only stores the providers. No value is requested until injectMembers runs, so a provider
     * that fails does so at injection time.
     */
    public ChooseAvatarPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> dataStoreProvider, Provider<com.jess.arms.integration.AppManager> configProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.configProvider = configProvider;
    }
    
    public static MembersInjector<ChooseAvatarPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> dataStoreProvider, Provider<com.jess.arms.integration.AppManager> configProvider) {
        return new ChooseAvatarPresenterMembersInjector(errorHandlerProvider, applicationProvider, dataStoreProvider, configProvider);
    }
    
    public static void injectConfig(ChooseAvatarPresenter instance, com.jess.arms.integration.AppManager config) {
        instance.mAppManager = config;
    }
    
    public static void injectApplication(ChooseAvatarPresenter instance, Application application) {
        instance.mApplication = application;
    }
    
    public static void injectErrorHandler(ChooseAvatarPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
    
    /**
     * The target field is appManager, and it must accept a ImageLoader value.
     */
    public static void injectDataStore(ChooseAvatarPresenter instance, ImageLoader dataStore) {
        // The ImageLoader ends up in mImageLoader, even though the parameter and provider are
        // named dataStore.
        instance.mImageLoader = dataStore;
    }
    
    @Override
    public void injectMembers(ChooseAvatarPresenter instance) {
        // The order is error handler, application, image loader, then AppManager. If a provider's
        // get() throws, every field after it stays unset.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectDataStore(instance, dataStoreProvider.get());
        injectConfig(instance, configProvider.get());
    }
}
