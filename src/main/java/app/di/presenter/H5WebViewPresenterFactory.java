/*
 * Creates a new H5WebViewPresenter on every get call. It builds the presenter from a
 * UserMessageContract.Model and a View2, then fills four fields through the static methods of
 * H5WebViewPresenterMembersInjector. This way the injection code lives in one place, and this
 * factory needs no injector instance. Providers are stored at construction and only queried inside
 * get.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.H5WebViewPresenter;

import app.contract.UserMessageContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class H5WebViewPresenterFactory implements Factory<H5WebViewPresenter> {
  /**
   * Supplies the UserMessageContract.Model used as the first constructor argument, despite the
   * name; modelProvider supplies the View2.
   */
  private final Provider<UserMessageContract.Model> viewProvider;

  private final Provider<UserMessageContract.View2> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public H5WebViewPresenterFactory(Provider<UserMessageContract.Model> viewProvider,
      Provider<UserMessageContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Fetches six values per call. The ImageLoader is stored as cacheService and the AppManager as
   * settingsService. Field injection happens only after the constructor returns, so the
   * constructor cannot rely on these four fields.
   */
  @Override
  public H5WebViewPresenter get() {
    H5WebViewPresenter instance = provide(viewProvider.get(), modelProvider.get());
    H5WebViewPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    H5WebViewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    H5WebViewPresenterMembersInjector.injectCacheService(instance, imageLoaderProvider.get());
    H5WebViewPresenterMembersInjector.injectSettingsService(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same argument order as the constructor; swapping the error handler and the application would
   * not compile because their types differ, but the two contract providers are only kept apart by
   * Model and View2.
   */
  public static H5WebViewPresenterFactory create(
      Provider<UserMessageContract.Model> viewProvider,
      Provider<UserMessageContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new H5WebViewPresenterFactory(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter with none of the four fields injected.
   */
  public static H5WebViewPresenter provide(UserMessageContract.Model view,
      UserMessageContract.View2 model) {
    return new H5WebViewPresenter(view, model);
  }
}
