package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.H5WebViewPresenter;

import f.r.a.e.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills four fields of an H5WebViewPresenter that already exists; construction is done by
 * H5WebViewPresenterFactory.
 */
public final class H5WebViewPresenterMembersInjector implements MembersInjector<H5WebViewPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> appManagerProvider;

  private final Provider<f.r.a.f.g_2> imageLoaderProvider;

  public H5WebViewPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<c_2> appManagerProvider,
      Provider<f.r.a.f.g_2> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<H5WebViewPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<c_2> appManagerProvider,
      Provider<f.r.a.f.g_2> imageLoaderProvider) {
    return new H5WebViewPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(H5WebViewPresenter instance) {
    // One provider lookup per field per call, in this order. An exception stops the sequence and
    // leaves the remaining fields unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectCacheService(instance, appManagerProvider.get());
    injectSettingsService(instance, imageLoaderProvider.get());
  }

  public static void injectErrorHandler(H5WebViewPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(H5WebViewPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * These setters are also called directly by H5WebViewPresenterFactory.get(), so changing a field
   * name here affects both paths.
   */
  public static void injectCacheService(H5WebViewPresenter instance, c_2 cacheService) {
    instance.cacheService = cacheService;
  }

  public static void injectSettingsService(H5WebViewPresenter instance,
      f.r.a.f.g_2 settingsService) {
    instance.settingsService = settingsService;
  }
}
