/*
 * Sets the user-manage observer and error handler on a RadioWithTvTabsPresenter that already
 * exists. It passes one value from each stored provider to SatisticsPresenterMembersInjector's
 * static methods. The constructor and create only store the two providers, and each injectMembers
 * call fetches them again.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.RadioWithTvTabsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RadioWithTvTabsPresenterMembersInjector
    implements MembersInjector<RadioWithTvTabsPresenter> {
  private final Provider<com.lorberex.beautifultv.app.utils.UserManageObserver> userManageObserverProvider;
  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  public RadioWithTvTabsPresenterMembersInjector(
          Provider<UserManageObserver> userManageObserverProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.userManageObserverProvider = userManageObserverProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<RadioWithTvTabsPresenter> create(
      Provider<UserManageObserver> userManageObserverProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new RadioWithTvTabsPresenterMembersInjector(userManageObserverProvider, rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RadioWithTvTabsPresenter instance) {
    // The observer is set before the error handler. If the observer provider throws, the error
    // handler is not set on this call.
    SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    SatisticsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
  }
}
