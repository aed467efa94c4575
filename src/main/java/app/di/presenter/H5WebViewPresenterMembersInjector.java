/*
 * Sets four fields of an existing H5WebViewPresenter from providers given at construction.
 * injectMembers reads every provider and delegates to one static method per field.
 * H5WebViewPresenterFactory calls those static methods directly after constructing the presenter,
 * so a change to a field name or type here must keep both paths working.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.H5WebViewPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class H5WebViewPresenterMembersInjector implements MembersInjector<H5WebViewPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public H5WebViewPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<H5WebViewPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new H5WebViewPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Order is error handler, application, cache service, settings service; each get call happens
   * here, not at construction, so values are only as shared as the provider makes them.
   */
  @Override
  public void injectMembers(H5WebViewPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectCacheService(instance, imageLoaderProvider.get());
    injectSettingsService(instance, appManagerProvider.get());
  }

  /**
   * The static inject methods hold no state and assign without checks, so passing null clears the
   * field.
   */
  public static void injectErrorHandler(H5WebViewPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(H5WebViewPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores an ImageLoader as cacheService; the AppManager goes into settingsService below.
   */
  public static void injectCacheService(H5WebViewPresenter instance, ImageLoader cacheService) {
    instance.cacheService = cacheService;
  }

  public static void injectSettingsService(H5WebViewPresenter instance,
      com.jess.arms.integration.AppManager settingsService) {
    instance.settingsService = settingsService;
  }
}
