package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.X5WebViewPresenter;

import f.r.a.e.e.c_2;

import g.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills errorHandler, application, imageLoader and appManager on an X5WebViewPresenter that
 * already exists.
 */
public final class X5WebViewPresenterMembersInjector
    implements g_2<X5WebViewPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<Application> application;

  private final Provider<c_2> imageLoader;

  private final Provider<f.r.a.f.g_2> appManager;

  public X5WebViewPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<c_2> imageLoader,
      Provider<f.r.a.f.g_2> appManager) {
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  public static g_2<X5WebViewPresenter> create(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<c_2> imageLoader,
      Provider<f.r.a.f.g_2> appManager) {
    return
        new X5WebViewPresenterMembersInjector(rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * appManager is typed f.r.a.f.g_2 here and imageLoader c_2. This pairing differs from the other
   * presenters in this package.
   */
  public static void setAppManager(X5WebViewPresenter instance, f.r.a.f.g_2 appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(X5WebViewPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Fills the field errorHandler. The field is written from another package, so it must remain
   * public.
   */
  public static void setRxErrorHandler(X5WebViewPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setImageLoader(X5WebViewPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Queries each provider once per call, in the same order as X5WebViewPresenterFactory.get().
   */
  @Override
  public void injectMembers(X5WebViewPresenter instance) {
    setRxErrorHandler(instance, rxErrorHandler.get());
    setApplication(instance, application.get());
    setImageLoader(instance, imageLoader.get());
    setAppManager(instance, appManager.get());
  }
}
