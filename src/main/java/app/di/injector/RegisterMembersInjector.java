/*
 * Gives a RegisterActivity a presenter and an RxPermissions instance from two providers. The
 * presenter is set through the base-activity injector and the permissions object by a direct field
 * write.
 */
package app.di.injector;

import com.lorberex.beautifultv.mvp.presenter.RegisterPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.RegisterActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterMembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> presenter;

  private final Provider<RxPermissions> rxPermissions;

  public RegisterMembersInjector(Provider<RegisterPresenter> presenter,
      Provider<RxPermissions> rxPermissions) {
    this.presenter = presenter;
    this.rxPermissions = rxPermissions;
  }

  public static MembersInjector<RegisterActivity> create(Provider<RegisterPresenter> presenter,
      Provider<RxPermissions> rxPermissions) {
    return new RegisterMembersInjector(presenter, rxPermissions);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The order is fixed: presenter, then permissions; a failure in the first step skips the
    // second.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectRxPermissions(instance, rxPermissions.get());
  }

  /**
   * Stores whatever RxPermissions the caller passes, null included.
   */
  public static void injectRxPermissions(RegisterActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
