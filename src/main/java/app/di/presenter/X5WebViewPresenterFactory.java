/*
 * Creates X5WebViewPresenter instances. get() constructs the presenter from a UserReadContract
 * model and View2, then calls four static setters on X5WebViewPresenterMembersInjector for the
 * error handler, application, image loader and AppManager. Each get() makes a new presenter and
 * queries each of the six providers once. createPresenter performs only the construction step.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.UserReadContract;

import com.lorberex.beautifultv.mvp.presenter.X5WebViewPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class X5WebViewPresenterFactory implements Factory<X5WebViewPresenter> {
  private final Provider<UserReadContract.Model> model;

  private final Provider<UserReadContract.View2> view;

  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  /**
   * This provider supplies the value that setAppManager writes to the presenter's appManager
   * field.
   */
  private final Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * Here the ImageLoader provider is named imageLoader and the com.jess.arms.integration.AppManager provider appManager. Pass them
   * by type, not by the names used in other presenters.
   */
  public X5WebViewPresenterFactory(
      Provider<UserReadContract.Model> model,
      Provider<UserReadContract.View2> view,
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

  /**
   * Returns a factory holding the same six providers, in the constructor's parameter order.
   */
  public static X5WebViewPresenterFactory create(
      Provider<UserReadContract.Model> model,
      Provider<UserReadContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<com.jess.arms.integration.AppManager> appManager) {
    return
        new X5WebViewPresenterFactory(
            model, view, rxErrorHandler, application, imageLoader, appManager);
  }

  /**
   * Returns a presenter without the four values get() applies afterwards.
   */
  public static X5WebViewPresenter createPresenter(UserReadContract.Model model,
      UserReadContract.View2 view) {
    return new X5WebViewPresenter(model, view);
  }

  @Override
  public X5WebViewPresenter get() {
    // Java's left-to-right evaluation queries the model provider before the view provider.
    X5WebViewPresenter instance = new X5WebViewPresenter(model.get(), view.get());
    X5WebViewPresenterMembersInjector.setRxErrorHandler(instance, rxErrorHandler.get());
    X5WebViewPresenterMembersInjector.setApplication(instance, application.get());
    X5WebViewPresenterMembersInjector.setImageLoader(instance, imageLoader.get());
    X5WebViewPresenterMembersInjector.setAppManager(instance, appManager.get());
    return instance;
  }
}
