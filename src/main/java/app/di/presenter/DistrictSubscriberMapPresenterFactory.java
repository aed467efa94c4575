package app.di.presenter;

import android.app.Application;

import app.contract.SubscribeDataContract;

import com.lorberex.beautifultv.mvp.presenter.DistrictSubscriberMapPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DistrictSubscriberMapPresenter from model and view. Its fields are filled through
 * inject* methods rather than set* ones.
 */
public final class DistrictSubscriberMapPresenterFactory implements Factory<DistrictSubscriberMapPresenter> {
  private final Provider<SubscribeDataContract.Model> model;

  private final Provider<SubscribeDataContract.View2> view;

  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> appManager;

  private final Provider<com.jess.arms.integration.AppManager> imageLoader;

  /**
   * The providers are stored unqueried. A null one fails only when get() runs.
   */
  public DistrictSubscriberMapPresenterFactory(
      Provider<SubscribeDataContract.Model> model,
      Provider<SubscribeDataContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<ImageLoader> appManager,
      Provider<com.jess.arms.integration.AppManager> imageLoader) {
    this.model = model;
    this.view = view;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.appManager = appManager;
    this.imageLoader = imageLoader;
  }

  public static DistrictSubscriberMapPresenterFactory create(
      Provider<SubscribeDataContract.Model> model,
      Provider<SubscribeDataContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<ImageLoader> appManager,
      Provider<com.jess.arms.integration.AppManager> imageLoader) {
    return
        new DistrictSubscriberMapPresenterFactory(
            model, view, rxErrorHandler, application, appManager, imageLoader);
  }

  /**
   * This only runs the constructor. The four inject* calls are not made.
   */
  public static DistrictSubscriberMapPresenter createPresenter(SubscribeDataContract.Model model,
      SubscribeDataContract.View2 view) {
    return new DistrictSubscriberMapPresenter(model, view);
  }

  /**
   * The error handler, application, appManager and imageLoader are applied after construction, in
   * this order. Each provider is queried once per call.
   */
  @Override
  public DistrictSubscriberMapPresenter get() {
    DistrictSubscriberMapPresenter instance = new DistrictSubscriberMapPresenter(model.get(), view.get());
    DistrictSubscriberMapPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
    DistrictSubscriberMapPresenterMembersInjector.injectApplication(instance, application.get());
    DistrictSubscriberMapPresenterMembersInjector.injectImageLoader(instance, appManager.get());
    DistrictSubscriberMapPresenterMembersInjector.injectPresenterField(instance, imageLoader.get());
    return instance;
  }
}
