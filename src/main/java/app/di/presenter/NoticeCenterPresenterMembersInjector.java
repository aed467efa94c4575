/*
 * Sets four fields on an existing NoticeCenterPresenter. injectMembers asks each stored provider
 * for a value and routes it through one static inject method per field. Unlike most injectors
 * here, the error handler lands in mErrorHandler, and the ImageLoader and AppManager are stored as
 * cacheManager and dataCache.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.NoticeCenterPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoticeCenterPresenterMembersInjector implements MembersInjector<NoticeCenterPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers.
   */
  public NoticeCenterPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<NoticeCenterPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new NoticeCenterPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Provider calls happen in this order for every instance injected, so an unscoped provider hands
   * each presenter its own object.
   */
  @Override
  public void injectMembers(NoticeCenterPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectCacheManager(instance, imageLoaderProvider.get());
    injectDataCache(instance, appManagerProvider.get());
  }

  /**
   * The target field is mErrorHandler, not errorHandler; it must be accessible from this package
   * for the assignment to compile.
   */
  public static void injectErrorHandler(NoticeCenterPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(NoticeCenterPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the ImageLoader under the name cacheManager; the AppManager goes into dataCache below.
   */
  public static void injectCacheManager(NoticeCenterPresenter instance, ImageLoader cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectDataCache(NoticeCenterPresenter instance,
      com.jess.arms.integration.AppManager dataCache) {
    instance.dataCache = dataCache;
  }
}
