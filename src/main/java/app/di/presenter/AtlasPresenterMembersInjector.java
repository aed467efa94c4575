/*
 * Fills four fields of an already built AtlasPresenter from stored providers. The constructor and
 * create only keep the providers; none is asked for a value until injectMembers runs.
 * injectMembers then fetches each value and hands it to one static inject method, which assigns a
 * single field. Because the static methods take the value directly, other code that builds the
 * presenter itself can call them without this class holding any providers.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.AtlasPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no state besides the four providers, so one injector can serve any number of
 * AtlasPresenter instances.
 */
public final class AtlasPresenterMembersInjector implements MembersInjector<AtlasPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public AtlasPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Gives the same result as the public constructor; the argument order must match the
   * constructor's, because all four types are distinct and nothing else ties a provider to its
   * field.
   */
  public static MembersInjector<AtlasPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AtlasPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls get on each provider once per call, in the order error handler, application, image
   * loader, app manager. If a provider throws, the fields after it keep whatever value they had
   * before. There is no null check, so a null from a provider is stored as is.
   */
  @Override
  public void injectMembers(AtlasPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectUploadService(instance, imageLoaderProvider.get());
    injectAtlasService(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly, so errorHandler and the other target fields must stay visible from
   * this package, which differs from the presenter's package.
   */
  public static void injectErrorHandler(AtlasPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AtlasPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader goes into the field uploadService, and below the AppManager goes into
   * atlasService; these pairs are fixed only by these parameter types.
   */
  public static void injectUploadService(AtlasPresenter instance, ImageLoader uploadService) {
    instance.uploadService = uploadService;
  }

  public static void injectAtlasService(AtlasPresenter instance,
      com.jess.arms.integration.AppManager atlasService) {
    instance.atlasService = atlasService;
  }
}
