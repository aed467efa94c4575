/*
 * Fills a VodPackContentActivity with its presenter, a ShareObserver and a UserManageObserver,
 * taking each from a provider that is only called inside injectMembers. The presenter is set via
 * BaseActivityMembersInjector. The two observers go into the activity's shareObserver and
 * userManageObserver fields through static setters that can also be called on their own.
 */
package app.di.injector;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.VodPackContentPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.VodPackContentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodPackContentActivityInjector implements MembersInjector<VodPackContentActivity> {
  private final Provider<VodPackContentPresenter> presenter;

  private final Provider<ShareObserver> shareObserver;

  private final Provider<UserManageObserver> userManageObserver;

  /**
   * The parameter order is presenter, share observer, user observer, and create forwards them in
   * the same order. Swapping the two observer providers does not compile, since their types
   * differ.
   */
  public VodPackContentActivityInjector(Provider<VodPackContentPresenter> presenter,
      Provider<ShareObserver> shareObserver, Provider<UserManageObserver> userManageObserver) {
    this.presenter = presenter;
    this.shareObserver = shareObserver;
    this.userManageObserver = userManageObserver;
  }

  public static MembersInjector<VodPackContentActivity> create(
      Provider<VodPackContentPresenter> presenter, Provider<ShareObserver> shareObserver,
      Provider<UserManageObserver> userManageObserver) {
    return new VodPackContentActivityInjector(presenter, shareObserver, userManageObserver);
  }

  @Override
  public void injectMembers(VodPackContentActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectShareObserver(instance, shareObserver.get());
    // The user observer is resolved last, so a failing share-observer provider leaves it unset.
    injectUserManageObserver(instance, userManageObserver.get());
  }

  public static void injectShareObserver(VodPackContentActivity instance,
      ShareObserver shareObserver) {
    instance.shareObserver = shareObserver;
  }

  public static void injectUserManageObserver(VodPackContentActivity instance,
      UserManageObserver userManageObserver) {
    instance.userManageObserver = userManageObserver;
  }
}
