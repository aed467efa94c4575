/*
 * Injects a SplashActivity with a presenter, an RxPermissions object, an ImageLoader and a
 * UserManageObserver. The presenter goes through the base-activity injector. The other three are
 * written into public fields by the static helpers, with the ImageLoader parameter named helper
 * ending up in imageLoader. Each provider is asked once per injectMembers call, in constructor
 * order.
 */
package app.di.injector;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SplashPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.SplashActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.injection.BaseActivityMembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenter;

  private final Provider<RxPermissions> rxPermissions;

  private final Provider<ImageLoader> helper;

  private final Provider<UserManageObserver> userManageObserver;

  public SplashMembersInjector(Provider<SplashPresenter> presenter,
      Provider<RxPermissions> rxPermissions, Provider<ImageLoader> helper,
      Provider<UserManageObserver> userManageObserver) {
    this.presenter = presenter;
    this.rxPermissions = rxPermissions;
    this.helper = helper;
    this.userManageObserver = userManageObserver;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenter,
      Provider<RxPermissions> rxPermissions, Provider<ImageLoader> helper,
      Provider<UserManageObserver> userManageObserver) {
    return new SplashMembersInjector(presenter, rxPermissions, helper, userManageObserver);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // If a get() call throws, the fields after it in this sequence are left unassigned.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectRxPermissions(instance, rxPermissions.get());
    injectHelper(instance, helper.get());
    injectUserManageObserver(instance, userManageObserver.get());
  }

  public static void injectRxPermissions(SplashActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * Despite the helper name, the value is stored in the imageLoader field, with no null check.
   */
  public static void injectHelper(SplashActivity instance, ImageLoader helper) {
    instance.imageLoader = helper;
  }

  /**
   * The observer is assigned as given; this class does not register it anywhere.
   */
  public static void injectUserManageObserver(SplashActivity instance,
      UserManageObserver userManageObserver) {
    instance.userManageObserver = userManageObserver;
  }
}
