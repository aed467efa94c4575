/*
 * Supplies a VodPackColumnActivity with its presenter, a UserManageObserver and a ShareObserver.
 * Each provider is stored at construction and called once per injectMembers: presenter first, then
 * the user observer, then the share observer. The presenter passes through
 * BaseActivityMembersInjector, and the static methods write the two observers into public activity
 * fields.
 */
package app.di.injector;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.VodPackColumnPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.VodPackColumnActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodPackColumnActivityInjector implements MembersInjector<VodPackColumnActivity> {
  private final Provider<VodPackColumnPresenter> presenter;

  private final Provider<UserManageObserver> userManageObserver;

  private final Provider<ShareObserver> shareObserver;

  public VodPackColumnActivityInjector(Provider<VodPackColumnPresenter> presenter,
      Provider<UserManageObserver> userManageObserver, Provider<ShareObserver> shareObserver) {
    this.presenter = presenter;
    this.userManageObserver = userManageObserver;
    this.shareObserver = shareObserver;
  }

  public static MembersInjector<VodPackColumnActivity> create(
      Provider<VodPackColumnPresenter> presenter, Provider<UserManageObserver> userManageObserver,
      Provider<ShareObserver> shareObserver) {
    return new VodPackColumnActivityInjector(presenter, userManageObserver, shareObserver);
  }

  @Override
  public void injectMembers(VodPackColumnActivity instance) {
    // Unlike VodPackContentActivityInjector, the user observer is set before the share observer
    // here; if a get() throws, the later fields stay unset.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectUserManageObserver(instance, userManageObserver.get());
    injectShareObserver(instance, shareObserver.get());
  }

  public static void injectUserManageObserver(VodPackColumnActivity instance,
      UserManageObserver userManageObserver) {
    instance.userManageObserver = userManageObserver;
  }

  public static void injectShareObserver(VodPackColumnActivity instance,
      ShareObserver shareObserver) {
    // Sets the field named shareObserver; a null instance throws NullPointerException here.
    instance.shareObserver = shareObserver;
  }
}
