/*
 * Injects a RebindNumberActivity with its presenter and an RxPermissions object. The presenter
 * goes through the base-activity injector, and the permissions object is stored directly in the
 * activity's rxPermissions field.
 */
package app.di.injector;

import app.injection.BaseActivityMembersInjector;
import com.lorberex.beautifultv.mvp.presenter.RebindNumberPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.RebindNumberActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RebindNumberMembersInjector implements MembersInjector<RebindNumberActivity> {
  private final Provider<RebindNumberPresenter> presenter;

  private final Provider<RxPermissions> rxPermissions;

  public RebindNumberMembersInjector(Provider<RebindNumberPresenter> presenter,
      Provider<RxPermissions> rxPermissions) {
    this.presenter = presenter;
    this.rxPermissions = rxPermissions;
  }

  public static MembersInjector<RebindNumberActivity> create(
      Provider<RebindNumberPresenter> presenter, Provider<RxPermissions> rxPermissions) {
    return new RebindNumberMembersInjector(presenter, rxPermissions);
  }

  @Override
  public void injectMembers(RebindNumberActivity instance) {
    // If the presenter provider throws, rxPermissions is never fetched or assigned.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectRxPermissions(instance, rxPermissions.get());
  }

  /**
   * Assigns without a null check; the rxPermissions field must stay public because the activity
   * lives in another package.
   */
  public static void injectRxPermissions(
      RebindNumberActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
