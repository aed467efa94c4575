/*
 * Sets the five non-constructor fields of an existing LogOffPresenter from stored Providers.
 * injectMembers asks each provider for one value and passes it to the matching static setter. Each
 * setter assigns one presenter field directly, so those fields must be public for this class to
 * compile. LogOffPresenterFactory reuses these static setters after it constructs a presenter.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.LogOffPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogOffPresenterMembersInjector
    implements MembersInjector<LogOffPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  /**
   * This provider yields an AppManager, and setDataModel stores that value in the presenter's
   * dataModel field.
   */
  private final Provider<com.jess.arms.integration.AppManager> dataModel;

  private final Provider<UserManageObserver> userManageObserver;

  /**
   * The injector never touches the model or view, since only the presenter's constructor receives
   * them.
   */
  public LogOffPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<com.jess.arms.integration.AppManager> dataModel,
      Provider<UserManageObserver> userManageObserver) {
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.dataModel = dataModel;
    this.userManageObserver = userManageObserver;
  }

  public static MembersInjector<LogOffPresenter> create(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<com.jess.arms.integration.AppManager> dataModel,
      Provider<UserManageObserver> userManageObserver) {
    return
        new LogOffPresenterMembersInjector(
            rxErrorHandler, application, imageLoader, dataModel, userManageObserver);
  }

  /**
   * The AppManager is stored under the name dataModel on the presenter.
   */
  public static void setDataModel(LogOffPresenter instance, com.jess.arms.integration.AppManager dataModel) {
    instance.dataModel = dataModel;
  }

  public static void setApplication(LogOffPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setRxErrorHandler(LogOffPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setImageLoader(LogOffPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The value is written to userManager, not to a field named userManageObserver.
   */
  public static void setUserManageObserver(LogOffPresenter instance, UserManageObserver userManageObserver) {
    instance.userManager = userManageObserver;
  }

  /**
   * Calls the setters in the same order as LogOffPresenterFactory.get(), with one get() per
   * provider per call. An exception from any provider stops the sequence part way through.
   */
  @Override
  public void injectMembers(LogOffPresenter instance) {
    setRxErrorHandler(instance, rxErrorHandler.get());
    setApplication(instance, application.get());
    setImageLoader(instance, imageLoader.get());
    setDataModel(instance, dataModel.get());
    setUserManageObserver(instance, userManageObserver.get());
  }
}
