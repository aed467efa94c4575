/*
 * Fills in the dependencies of an AccountSecurityActivity from two Dagger providers. The presenter
 * is set through the shared BaseActivityMembersInjector helper, and a UserManageObserver is
 * written straight into the activity's userManageObserver field. The constructor and create only
 * store the providers, and nothing is resolved until injectMembers runs.
 */
package app.di.injector;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.AccountSecurityPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.AccountSecurityActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityActivityInjector implements MembersInjector<AccountSecurityActivity> {
  private final Provider<AccountSecurityPresenter> presenter;

  private final Provider<UserManageObserver> userManageObserver;

  public AccountSecurityActivityInjector(Provider<AccountSecurityPresenter> presenter,
      Provider<UserManageObserver> userManageObserver) {
    this.presenter = presenter;
    this.userManageObserver = userManageObserver;
  }

  public static MembersInjector<AccountSecurityActivity> create(
      Provider<AccountSecurityPresenter> presenter,
      Provider<UserManageObserver> userManageObserver) {
    return new AccountSecurityActivityInjector(presenter, userManageObserver);
  }

  @Override
  public void injectMembers(AccountSecurityActivity instance) {
    // The presenter goes first; if either provider's get() throws, any field after it stays unset.
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    injectUserManageObserver(instance, userManageObserver.get());
  }

  public static void injectUserManageObserver(AccountSecurityActivity instance,
      UserManageObserver userManageObserver) {
    instance.userManageObserver = userManageObserver;
  }
}
