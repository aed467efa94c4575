/*
 * Sets the four non-constructor fields of an existing X5WebViewPresenter from stored Providers.
 * injectMembers takes one value from each provider and passes it to a static setter, which writes
 * one public field directly. X5WebViewPresenterFactory reuses the same setters after construction,
 * in the same order.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.X5WebViewPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class X5WebViewPresenterMembersInjector
    implements MembersInjector<X5WebViewPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * Four providers, matched by position. The model and view are not part of this injector.
   */
  public X5WebViewPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<com.jess.arms.integration.AppManager> appManager) {
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  public static MembersInjector<X5WebViewPresenter> create(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<com.jess.arms.integration.AppManager> appManager) {
    return
        new X5WebViewPresenterMembersInjector(rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * appManager is typed com.jess.arms.integration.AppManager here and imageLoader ImageLoader. This pairing differs from the other
   * presenters in this package.
   */
  public static void setAppManager(X5WebViewPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(X5WebViewPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The value lands in the presenter's errorHandler field.
   */
  public static void setRxErrorHandler(X5WebViewPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setImageLoader(X5WebViewPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Sets the error handler first and the AppManager last, one provider call each. A provider that
   * throws leaves any later fields unset by this call.
   */
  @Override
  public void injectMembers(X5WebViewPresenter instance) {
    setRxErrorHandler(instance, rxErrorHandler.get());
    setApplication(instance, application.get());
    setImageLoader(instance, imageLoader.get());
    setAppManager(instance, appManager.get());
  }
}
