/*
 * Builds a new LotteryApplyPresenter on each get() call. The two contract values come from their
 * providers and are passed to the constructor. Four framework values then follow through
 * LotteryApplyPresenterMembersInjector's static setters. The constructor and create only store the
 * six providers. Each provider is asked once per get(), so a provider that returns new objects
 * yields a presenter with new dependencies every time.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.LotteryApplyContract;

import com.lorberex.beautifultv.mvp.presenter.LotteryApplyPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LotteryApplyPresenterFactory
    implements Factory<LotteryApplyPresenter> {
  /**
   * Holds the LotteryApplyContract.Model supplier; modelProvider holds the View2 supplier. get()
   * passes them to newInstance in that order.
   */
  private final Provider<LotteryApplyContract.Model> viewProvider;
  private final Provider<LotteryApplyContract.View2> modelProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Every parameter has its own Provider type, so the compiler rejects a call that puts two of
   * them in the wrong order.
   */
  public LotteryApplyPresenterFactory(
          Provider<LotteryApplyContract.Model> viewProvider,
          Provider<LotteryApplyContract.View2> modelProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static LotteryApplyPresenterFactory create(
          Provider<LotteryApplyContract.Model> viewProvider,
          Provider<LotteryApplyContract.View2> modelProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new LotteryApplyPresenterFactory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Does constructor injection only. The four member fields stay unset unless the
   * LotteryApplyPresenterMembersInjector setters are called afterwards.
   */
  public static LotteryApplyPresenter newInstance(LotteryApplyContract.Model view, LotteryApplyContract.View2 model) {
    return new LotteryApplyPresenter(view, model);
  }

  @Override
  public LotteryApplyPresenter get() {
    // The LotteryApplyContract.Model goes in as the first constructor argument and the View2 as the
    // second.
    LotteryApplyPresenter instance = newInstance(viewProvider.get(), modelProvider.get());
    // Member fields are written only after the constructor returns, so the constructor body cannot
    // yet see the error handler, application, image loader or app manager.
    LotteryApplyPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    LotteryApplyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LotteryApplyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LotteryApplyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
