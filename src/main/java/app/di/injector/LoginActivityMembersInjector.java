/*
 * Supplies a LoginActivity with its presenter, an RxPermissions object and an RxErrorHandler, each
 * taken from a Provider passed in at construction. On every call, injectMembers asks each provider
 * once and writes the result into the activity. The presenter goes through the shared
 * base-activity helper, and the other two go through the static setters below. Those setters can
 * also be called directly to set one field on its own.
 */
package app.di.injector;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.mvp.presenter.LoginPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.LoginActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;
  private final Provider<RxPermissions> rxPermissionsProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LoginActivityMembersInjector(
      Provider<LoginPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * A static factory that only wraps the constructor, handing the injector back under its
   * MembersInjector interface.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LoginActivityMembersInjector(
        presenterProvider, rxPermissionsProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The activity sits in another package, so mRxPermissions, and likewise mErrorHandler, must stay
   * public for this direct assignment to compile.
   */
  public static void injectRxPermissions(LoginActivity instance, RxPermissions rxPermissions) {
    instance.mRxPermissions = rxPermissions;
  }

  public static void injectErrorHandler(LoginActivity instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
