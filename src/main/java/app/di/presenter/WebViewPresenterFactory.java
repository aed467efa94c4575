/*
 * Creates WebViewPresenter objects for Dagger. get runs the two-argument constructor with the
 * model and view, then sets the error handler, application, image loader and app manager through
 * WebViewPresenterMembersInjector's static methods; newInstance only constructs. Every get reads
 * each provider again.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.WebViewPresenter;

import app.contract.WebViewContract;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebViewPresenterFactory implements Factory<WebViewPresenter> {
  /**
   * view yields WebViewContract.Model and model yields View2; the constructor takes them in that
   * order.
   */
  private final Provider<WebViewContract.Model> view;
  private final Provider<WebViewContract.View2> model;
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> dataManager;
  private final Provider<com.jess.arms.integration.AppManager> userManager;

  public WebViewPresenterFactory(Provider<WebViewContract.Model> view,
      Provider<WebViewContract.View2> model,
      Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application,
      Provider<ImageLoader> dataManager, Provider<com.jess.arms.integration.AppManager> userManager) {

    this.view = view;
    this.model = model;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.dataManager = dataManager;
    this.userManager = userManager;

  }

  public static WebViewPresenterFactory create(Provider<WebViewContract.Model> view,
      Provider<WebViewContract.View2> model,
      Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application,
      Provider<ImageLoader> dataManager, Provider<com.jess.arms.integration.AppManager> userManager) {
    return new WebViewPresenterFactory(view, model, rxErrorHandler, application, dataManager, userManager);
  }

  /**
   * Returns a presenter whose four injected fields are not yet set.
   */
  public static WebViewPresenter newInstance(WebViewContract.Model view, WebViewContract.View2 model) {
    return new WebViewPresenter(view, model);
  }

  /** Creates the instance and provide it. */
  @Override
  public WebViewPresenter get() {
    WebViewPresenter instance =
        new WebViewPresenter(view.get(), model.get());
    // These writes follow construction, so the constructor cannot use them; a throwing provider
    // leaves the later fields unset.
    WebViewPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
    WebViewPresenterMembersInjector.injectApplication(instance, application.get());
    // The ImageLoader from dataManager goes through injectDataStore, and the AppManager from
    // userManager through injectConfig.
    WebViewPresenterMembersInjector.injectDataStore(instance, dataManager.get());
    WebViewPresenterMembersInjector.injectConfig(instance, userManager.get());
    return instance;
  }
}
