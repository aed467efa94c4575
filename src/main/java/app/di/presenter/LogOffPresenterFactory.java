/*
 * Creates LogOffPresenter instances for injection. get() passes the model and View2 values to the
 * presenter's constructor, then calls five static setters on LogOffPresenterMembersInjector. Those
 * setters fill the error handler, application, image loader, AppManager and user observer fields,
 * in that order. createPresenter performs only the constructor step and leaves those fields to the
 * caller.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.LoginStateContract;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.LogOffPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogOffPresenterFactory implements Factory<LogOffPresenter> {
  private final Provider<LoginStateContract.Model> model;

  private final Provider<LoginStateContract.View2> view;

  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  /**
   * Despite its name, this provider yields a com.jess.arms.integration.AppManager. Its value
   * reaches the presenter through setDataModel.
   */
  private final Provider<com.jess.arms.integration.AppManager> dataModel;

  private final Provider<UserManageObserver> userManageObserver;

  /**
   * Providers are matched by position. The two contract providers go to the presenter's
   * constructor, and the remaining five go to the setters called in get().
   */
  public LogOffPresenterFactory(
      Provider<LoginStateContract.Model> model,
      Provider<LoginStateContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<com.jess.arms.integration.AppManager> dataModel,
      Provider<UserManageObserver> userManageObserver) {
    this.model = model;
    this.view = view;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.dataModel = dataModel;
    this.userManageObserver = userManageObserver;
  }

  /**
   * Returns a factory holding the same seven providers, in the same order as the constructor's
   * parameters.
   */
  public static LogOffPresenterFactory create(
      Provider<LoginStateContract.Model> model,
      Provider<LoginStateContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<com.jess.arms.integration.AppManager> dataModel,
      Provider<UserManageObserver> userManageObserver) {
    return
        new LogOffPresenterFactory(
            model, view, rxErrorHandler, application, imageLoader, dataModel, userManageObserver);
  }

  /**
   * Returns a presenter built only from model and view. To fill the other fields, a caller can run
   * LogOffPresenterMembersInjector.injectMembers on the result.
   */
  public static LogOffPresenter createPresenter(LoginStateContract.Model model,
      LoginStateContract.View2 view) {
    return new LogOffPresenter(model, view);
  }

  /**
   * The setters run after the constructor returns. Inside the LogOffPresenter constructor,
   * errorHandler, application, imageLoader, dataModel and userManager are therefore still unset.
   */
  @Override
  public LogOffPresenter get() {
    // model.get() runs before view.get() because of Java's left-to-right argument evaluation.
    LogOffPresenter instance = new LogOffPresenter(model.get(), view.get());
    LogOffPresenterMembersInjector.setRxErrorHandler(instance, rxErrorHandler.get());
    LogOffPresenterMembersInjector.setApplication(instance, application.get());
    LogOffPresenterMembersInjector.setImageLoader(instance, imageLoader.get());
    LogOffPresenterMembersInjector.setDataModel(instance, dataModel.get());
    // The observer is stored in the presenter's userManager field, as set by
    // LogOffPresenterMembersInjector.
    LogOffPresenterMembersInjector.setUserManageObserver(instance, userManageObserver.get());
    return instance;
  }
}
