/*
 * Injects an already built VotePresenter with a UserManageObserver and an RxErrorHandler. It reads
 * both providers on each injectMembers call and hands the values to
 * SatisticsPresenterMembersInjector, which also serves VodPackContentPresenter. This class has no
 * static setters of its own.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.VotePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VotePresenter_MembersInjector implements MembersInjector<VotePresenter> {
  private final Provider<UserManageObserver> userManageObserverProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public VotePresenter_MembersInjector(Provider<UserManageObserver> userManageObserverProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.userManageObserverProvider = userManageObserverProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<VotePresenter> create(
      Provider<UserManageObserver> userManageObserverProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new VotePresenter_MembersInjector(userManageObserverProvider, rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(VotePresenter instance) {
    // The observer is fetched and set before the error handler, so a throwing provider leaves the
    // second value unset.
    SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    SatisticsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
  }
}
