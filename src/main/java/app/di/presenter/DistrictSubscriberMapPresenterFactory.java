package app.di.presenter;

import android.app.Application;

import app.contract.SubscribeDataContract;

import com.lorberex.beautifultv.mvp.presenter.DistrictSubscriberMapPresenter;

import f.r.a.e.e.c_2;

import g.l.h_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DistrictSubscriberMapPresenter from model and view. Its fields are filled through
 * inject* methods rather than set* ones.
 */
public final class DistrictSubscriberMapPresenterFactory implements h_2<DistrictSubscriberMapPresenter> {
  private final Provider<SubscribeDataContract.Model> model;

  private final Provider<SubscribeDataContract.View2> view;

  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<Application> application;

  private final Provider<c_2> appManager;

  private final Provider<f.r.a.f.g_2> imageLoader;

  /**
   * The providers are stored unqueried. A null one fails only when get() runs.
   */
  public DistrictSubscriberMapPresenterFactory(
      Provider<SubscribeDataContract.Model> model,
      Provider<SubscribeDataContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<c_2> appManager,
      Provider<f.r.a.f.g_2> imageLoader) {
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
      Provider<c_2> appManager,
      Provider<f.r.a.f.g_2> imageLoader) {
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
    DistrictSubscriberMapPresenterMembersInjector.injectAppManager(instance, appManager.get());
    DistrictSubscriberMapPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
    return instance;
  }
}
