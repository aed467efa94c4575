package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.FeedbackPresenter;

import f.r.a.e.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets four fields on a FeedbackPresenter that already exists. FeedbackPresenterFactory uses these
 * setters in the same order.
 */
public final class FeedbackPresenterMembersInjector
    implements MembersInjector<FeedbackPresenter> {
  private final Provider<c_2> imageLoaderProvider;
  private final Provider<f.r.a.f.g_2> appManagerProvider;
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  /**
   * The c_2 provider comes in as appManagerProvider and is kept in imageLoaderProvider. The
   * f.r.a.f.g_2 provider comes in as appManagerProvider2.
   */
  public FeedbackPresenterMembersInjector(
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<c_2> appManagerProvider,
          Provider<f.r.a.f.g_2> appManagerProvider2) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = appManagerProvider;
    this.appManagerProvider = appManagerProvider2;
  }

  public static MembersInjector<FeedbackPresenter> create(
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<c_2> imageLoaderProvider,
          Provider<f.r.a.f.g_2> appManagerProvider) {
    return new FeedbackPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Writes the f.r.a.f.g_2 value into imageLoader.
   */
  public static void injectAppManager(FeedbackPresenter instance, f.r.a.f.g_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectApplication(FeedbackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(FeedbackPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Writes the c_2 value into appManager.
   */
  public static void injectImageLoader(FeedbackPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  @Override
  public void injectMembers(FeedbackPresenter instance) {
    // The error handler is set first and the f.r.a.f.g_2 value last.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
}
