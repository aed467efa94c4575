/*
 * Injects a SettingActivity with a presenter, a UserManageObserver, an RxPermissions object and an
 * RxErrorHandler. The presenter goes through the base-activity injector, and the static helpers
 * write the other three into public fields. The observer lands in userObserver and the error
 * handler in rxErrorHandler, so those field names, not the parameter names, are the ones the
 * activity must keep.
 */
package app.di.injector;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SettingPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.SettingActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingMembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> presenter;

  private final Provider<UserManageObserver> userManageObserver;

  private final Provider<RxPermissions> rxPermissions;

  private final Provider<RxErrorHandler> errorHandler;

  public SettingMembersInjector(Provider<SettingPresenter> presenter,
      Provider<UserManageObserver> userManageObserver, Provider<RxPermissions> rxPermissions,
      Provider<RxErrorHandler> errorHandler) {
    this.presenter = presenter;
    this.userManageObserver = userManageObserver;
    this.rxPermissions = rxPermissions;
    this.errorHandler = errorHandler;
  }

  public static MembersInjector<SettingActivity> create(Provider<SettingPresenter> presenter,
      Provider<UserManageObserver> userManageObserver, Provider<RxPermissions> rxPermissions,
      Provider<RxErrorHandler> errorHandler) {
    return new SettingMembersInjector(presenter, userManageObserver, rxPermissions, errorHandler);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Providers are asked one after another, once each; if any get() throws, the later fields keep
    // their earlier values.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectUserManageObserver(instance, userManageObserver.get());
    injectRxPermissions(instance, rxPermissions.get());
    injectErrorHandler(instance, errorHandler.get());
  }

  /**
   * The parameter named userManageObserver is stored in the field userObserver, with no null
   * check.
   */
  public static void injectUserManageObserver(SettingActivity instance,
      UserManageObserver userManageObserver) {
    instance.userObserver = userManageObserver;
  }

  public static void injectRxPermissions(SettingActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * The handler is stored as given; this class does not attach it to any stream.
   */
  public static void injectErrorHandler(SettingActivity instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }
}
