package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.WebViewPresenter;

import app.contract.PlaceholderContract;

import dagger.internal.Factory;

import f.r.a.e.e.c_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a WebViewPresenter from the view and model providers, then sets four fields through
 * WebViewPresenterMembersInjector.
 */
public final class WebViewPresenterFactory implements Factory<WebViewPresenter> {
  private final Provider<PlaceholderContract.Model> view;
  private final Provider<PlaceholderContract.View2> model;
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<c_2> dataManager;
  private final Provider<f.r.a.f.g_2> userManager;

  public WebViewPresenterFactory(Provider<PlaceholderContract.Model> view,
      Provider<PlaceholderContract.View2> model,
      Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application,
      Provider<c_2> dataManager, Provider<f.r.a.f.g_2> userManager) {

    this.view = view;
    this.model = model;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.dataManager = dataManager;
    this.userManager = userManager;

  }

  public static WebViewPresenterFactory create(Provider<PlaceholderContract.Model> view,
      Provider<PlaceholderContract.View2> model,
      Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application,
      Provider<c_2> dataManager, Provider<f.r.a.f.g_2> userManager) {
    return new WebViewPresenterFactory(view, model, rxErrorHandler, application, dataManager, userManager);
  }

  /**
   * Constructor only; the error handler, application and the other two fields stay unset.
   */
  public static WebViewPresenter newInstance(PlaceholderContract.Model view, PlaceholderContract.View2 model) {
    return new WebViewPresenter(view, model);
  }

  /** Creates the instance and provide it. */
  @Override
  public WebViewPresenter get() {
    WebViewPresenter instance =
        new WebViewPresenter(view.get(), model.get());
    WebViewPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
    WebViewPresenterMembersInjector.injectApplication(instance, application.get());
    // Setter names differ from provider names: the dataManager value goes through injectDataStore
    // and the userManager value through injectConfig.
    WebViewPresenterMembersInjector.injectDataStore(instance, dataManager.get());
    WebViewPresenterMembersInjector.injectConfig(instance, userManager.get());
    return instance;
  }
}
