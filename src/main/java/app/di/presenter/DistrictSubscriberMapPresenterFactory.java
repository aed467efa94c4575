/*
 * Builds DistrictSubscriberMapPresenter instances. get() constructs one from a model and a View2
 * taken from their providers, then passes it to four static methods of
 * DistrictSubscriberMapPresenterMembersInjector, which set further fields. createPresenter does
 * only the construction step, with values the caller already holds. Providers are queried only
 * inside get(), and every get() call makes a new presenter.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.SubscribeDataContract;

import com.lorberex.beautifultv.mvp.presenter.DistrictSubscriberMapPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DistrictSubscriberMapPresenterFactory implements Factory<DistrictSubscriberMapPresenter> {
  private final Provider<SubscribeDataContract.Model> model;

  private final Provider<SubscribeDataContract.View2> view;

  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * The six providers must be passed in this order. Only model and view reach the presenter's
   * constructor; the other four feed the post-construction setters.
   */
  public DistrictSubscriberMapPresenterFactory(
      Provider<SubscribeDataContract.Model> model,
      Provider<SubscribeDataContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<com.jess.arms.integration.AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  public static DistrictSubscriberMapPresenterFactory create(
      Provider<SubscribeDataContract.Model> model,
      Provider<SubscribeDataContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<com.jess.arms.integration.AppManager> appManager) {
    return
        new DistrictSubscriberMapPresenterFactory(
            model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Runs the constructor alone. The four values that get() applies afterwards are not set here, so
   * those fields stay as the constructor leaves them.
   */
  public static DistrictSubscriberMapPresenter createPresenter(SubscribeDataContract.Model model,
      SubscribeDataContract.View2 view) {
    return new DistrictSubscriberMapPresenter(model, view);
  }

  /**
   * The error handler, application, imageLoader and appManager are applied after construction, in
   * this order. Each provider is queried once per call.
   */
  @Override
  public DistrictSubscriberMapPresenter get() {
    // Java evaluates arguments left to right, so the model provider is queried before the view
    // provider, and both run before any setter.
    DistrictSubscriberMapPresenter instance = new DistrictSubscriberMapPresenter(model.get(), view.get());
    DistrictSubscriberMapPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
    DistrictSubscriberMapPresenterMembersInjector.injectApplication(instance, application.get());
    DistrictSubscriberMapPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
    // The AppManager value is applied through injectPresenterField, not through a setter named
    // after appManager.
    DistrictSubscriberMapPresenterMembersInjector.injectPresenterField(instance, appManager.get());
    return instance;
  }
}
