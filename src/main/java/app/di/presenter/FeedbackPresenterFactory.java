/*
 * Builds a new FeedbackPresenter on each get() call, in two stages. First the constructor receives
 * the ReportContract.Model and ReportContract.View2 values. Then four more fields are filled
 * through the static setters of FeedbackPresenterMembersInjector. The six providers are only
 * stored by the constructor and create, and each one is asked once per get().
 */
package app.di.presenter;

import android.app.Application;

import app.contract.ReportContract;

import com.lorberex.beautifultv.mvp.presenter.FeedbackPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterFactory
    implements Factory<FeedbackPresenter> {
  /**
   * Supplies the ReportContract.Model that becomes the first constructor argument; modelProvider
   * supplies the View2 that becomes the second.
   */
  private final Provider<ReportContract.Model> viewProvider;
  private final Provider<ReportContract.View2> modelProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  /**
   * The parameters come in a different order from the field declarations. Each one has a distinct
   * Provider type, so passing them in the wrong order fails to compile instead of mixing up
   * values.
   */
  public FeedbackPresenterFactory(
          Provider<ReportContract.Model> viewProvider,
          Provider<ReportContract.View2> modelProvider,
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

  public static FeedbackPresenterFactory create(
      Provider<ReportContract.Model> viewProvider,
      Provider<ReportContract.View2> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new FeedbackPresenterFactory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor. A presenter made this way has no error handler, application, image
   * loader or app manager until the member setters are called on it.
   */
  public static FeedbackPresenter newInstance(ReportContract.Model view, ReportContract.View2 model) {
    return new FeedbackPresenter(view, model);
  }

  @Override
  public FeedbackPresenter get() {
    // The constructor has to run first because the setters below need an instance to write into.
    // Until they finish, the four member fields are unset.
    FeedbackPresenter instance = newInstance(viewProvider.get(), modelProvider.get());
    FeedbackPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    FeedbackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FeedbackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FeedbackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
