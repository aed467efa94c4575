/*
 * Builds a new LotteryHistoryPresenter on each get() call. Its constructor takes the
 * LotteryDetailContract.Model and View2 values. Four more values are then handed to static methods
 * of LotteryHistoryPresenterMembersInjector. The constructor and create only store the six
 * providers, and each provider is asked once per get(). The image loader and app manager values go
 * to methods named setServiceManager and setCacheManager.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.LotteryDetailContract;

import com.lorberex.beautifultv.mvp.presenter.LotteryHistoryPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LotteryHistoryPresenterFactory
    implements Factory<LotteryHistoryPresenter> {
  /**
   * Supplies the LotteryDetailContract.Model, the first constructor argument; modelProvider
   * supplies the View2, the second.
   */
  private final Provider<LotteryDetailContract.Model> viewProvider;
  private final Provider<LotteryDetailContract.View2> modelProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  /**
   * The parameter order here, with the error handler before the application, image loader and app
   * manager, is the order create and callers must use. The distinct Provider types make the
   * compiler reject a swap.
   */
  public LotteryHistoryPresenterFactory(
          Provider<LotteryDetailContract.Model> viewProvider,
          Provider<LotteryDetailContract.View2> modelProvider,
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

  public static LotteryHistoryPresenterFactory create(
      Provider<LotteryDetailContract.Model> viewProvider,
      Provider<LotteryDetailContract.View2> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new LotteryHistoryPresenterFactory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Performs only the constructor call. The four values that get() passes on afterwards are not
   * supplied to an instance made this way.
   */
  public static LotteryHistoryPresenter newInstance(LotteryDetailContract.Model view, LotteryDetailContract.View2 model) {
    return new LotteryHistoryPresenter(view, model);
  }

  @Override
  public LotteryHistoryPresenter get() {
    // The presenter is built before any of the four setter calls, because they need the instance
    // as their first argument.
    LotteryHistoryPresenter instance = newInstance(viewProvider.get(), modelProvider.get());
    // The fields are set in this order: error handler, application, the ImageLoader value, then the
    // com.jess.arms.integration.AppManager value.
    LotteryHistoryPresenterMembersInjector.setErrorHandler(instance, rxErrorHandlerProvider.get());
    LotteryHistoryPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    LotteryHistoryPresenterMembersInjector.setServiceManager(instance, imageLoaderProvider.get());
    LotteryHistoryPresenterMembersInjector.setCacheManager(instance, appManagerProvider.get());
    return instance;
  }
}
