package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.AtlasPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets four fields on an AtlasPresenter after it is constructed; this class never creates the
 * presenter.
 */
public final class AtlasPresenterMembersInjector implements MembersInjector<AtlasPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> appManagerProvider;

  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public AtlasPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<AtlasPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new AtlasPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(AtlasPresenter instance) {
    // Providers are asked in this order, once each per call. A failure partway through leaves the
    // remaining fields unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectUploadService(instance, appManagerProvider.get());
    injectAtlasService(instance, imageLoaderProvider.get());
  }

  public static void injectErrorHandler(AtlasPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AtlasPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Static setters let other code write a single field without holding an injector.
   */
  public static void injectUploadService(AtlasPresenter instance, ImageLoader uploadService) {
    instance.uploadService = uploadService;
  }

  public static void injectAtlasService(AtlasPresenter instance,
      com.jess.arms.integration.AppManager atlasService) {
    instance.atlasService = atlasService;
  }
}
