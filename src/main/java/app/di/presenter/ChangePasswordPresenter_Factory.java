/*
 * Builds a ChangePasswordPresenter for Dagger. get() constructs it from a
 * UserSettingContract.Model and a View2, then pushes four more values into it through static
 * setters on ChangePasswordPresenterInjector. The six providers are stored by the constructor or
 * create() and queried on every get() call, so each call yields a new presenter built from
 * whatever those providers return at that moment. newInstance exposes the construction step alone,
 * without the setter calls.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.UserSettingContract;

import com.lorberex.beautifultv.mvp.presenter.ChangePasswordPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  /**
   * Despite its name this supplies the Model, which newInstance passes as the first constructor
   * argument; modelProvider likewise supplies the View2.
   */
  private final Provider<UserSettingContract.Model> viewProvider;

  private final Provider<UserSettingContract.View2> modelProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> commonModelProvider;

  private final Provider<com.jess.arms.integration.AppManager> dataManagerProvider;

  public ChangePasswordPresenter_Factory(Provider<UserSettingContract.Model> viewProvider, Provider<UserSettingContract.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> commonModelProvider, Provider<com.jess.arms.integration.AppManager> dataManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.commonModelProvider = commonModelProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<UserSettingContract.Model> viewProvider,
      Provider<UserSettingContract.View2> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> commonModelProvider,
      Provider<com.jess.arms.integration.AppManager> dataManagerProvider) {
    return new ChangePasswordPresenter_Factory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, commonModelProvider, dataManagerProvider);
  }

  public static ChangePasswordPresenter newInstance(UserSettingContract.Model view,
      UserSettingContract.View2 model) {
    return new ChangePasswordPresenter(view, model);
  }

  @Override
  public ChangePasswordPresenter get() {
    // The constructor runs first so the setters below have an object to write to. The values set
    // afterwards are not yet in place while the constructor itself runs.
    ChangePasswordPresenter instance = newInstance(viewProvider.get(), modelProvider.get());
    // The error handler and the application go in before the other two, and each provider is read
    // right before its own setter.
    ChangePasswordPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ChangePasswordPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The names cross here: the ImageLoader from commonModelProvider is passed to injectDataManager.
    ChangePasswordPresenterInjector.injectDataManager(instance, commonModelProvider.get());
    // The com.jess.arms.integration.AppManager from dataManagerProvider is passed to injectUserManager. Swapping either
    // provider changes which presenter field receives it.
    ChangePasswordPresenterInjector.injectUserManager(instance, dataManagerProvider.get());
    return instance;
  }
}
