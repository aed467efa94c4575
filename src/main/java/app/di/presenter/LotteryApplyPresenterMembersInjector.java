/*
 * Sets four framework fields on a LotteryApplyPresenter that already exists.
 * LotteryApplyPresenterFactory reuses the static setters just after construction. injectMembers
 * handles presenters created by other code by fetching one value from each stored provider. The
 * constructor and create only keep the providers, and every injectMembers call fetches them again
 * and overwrites the fields.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.LotteryApplyPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LotteryApplyPresenterMembersInjector
    implements MembersInjector<LotteryApplyPresenter> {
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  public LotteryApplyPresenterMembersInjector(
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same result as the constructor, but typed as the MembersInjector interface, which exposes only
   * injectMembers.
   */
  public static MembersInjector<LotteryApplyPresenter> create(
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new LotteryApplyPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Writes the com.jess.arms.integration.AppManager value into appManager.
   */
  public static void injectAppManager(LotteryApplyPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the value in application unchanged, so a null from the provider is kept, not rejected.
   */
  public static void injectApplication(LotteryApplyPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Writes errorHandler. Both injectMembers and LotteryApplyPresenterFactory.get call this before
   * the other setters.
   */
  public static void injectRxErrorHandler(LotteryApplyPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Writes the ImageLoader value into imageLoader.
   */
  public static void injectImageLoader(LotteryApplyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @Override
  public void injectMembers(LotteryApplyPresenter instance) {
    // The error handler is set first and the com.jess.arms.integration.AppManager value last.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    // Each get() runs here, in this order, so if the application provider throws, the image loader
    // and app manager are not set on this call.
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
}
