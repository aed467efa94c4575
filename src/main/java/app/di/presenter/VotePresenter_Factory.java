/*
 * Creates a VotePresenter from a VoteContract.Model and a View2, then passes a UserManageObserver
 * and an RxErrorHandler to it through SatisticsPresenterMembersInjector. get() performs the same
 * two calls as VotePresenter_MembersInjector.injectMembers, so a presenter from either path
 * receives the same kinds of values in the same order. Each get() reads all four providers and
 * returns a new presenter.
 */
package app.di.presenter;

import app.contract.VoteContract;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.VotePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VotePresenter_Factory implements Factory<VotePresenter> {
  /**
   * Typed Model despite its name; modelProvider gives the View2.
   */
  private final Provider<VoteContract.Model> viewProvider;

  private final Provider<VoteContract.View2> modelProvider;

  private final Provider<UserManageObserver> userManageObserverProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public VotePresenter_Factory(Provider<VoteContract.Model> viewProvider, Provider<VoteContract.View2> modelProvider, Provider<UserManageObserver> userManageObserverProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.userManageObserverProvider = userManageObserverProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static VotePresenter_Factory create(Provider<VoteContract.Model> viewProvider,
      Provider<VoteContract.View2> modelProvider,
      Provider<UserManageObserver> userManageObserverProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new VotePresenter_Factory(viewProvider, modelProvider, userManageObserverProvider, rxErrorHandlerProvider);
  }

  public static VotePresenter newInstance(VoteContract.Model view, VoteContract.View2 model) {
    return new VotePresenter(view, model);
  }

  @Override
  public VotePresenter get() {
    VotePresenter instance = newInstance(viewProvider.get(), modelProvider.get());
    // The observer goes in before the error handler, matching the injector, and the presenter
    // exists before either setter runs.
    SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    SatisticsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
