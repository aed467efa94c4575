/*
 * Builds a new RadioWithTvTabsPresenter on each get() call. The RadioWithTvTabsContract.Model and
 * View2 values are passed to its constructor. The user-manage observer and error handler are then
 * handed to SatisticsPresenterMembersInjector. The constructor and create only store the four
 * providers, and each provider is asked once per get().
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.RadioWithTvTabsPresenter;

import app.contract.RadioWithTvTabsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RadioWithTvTabsPresenterFactory
    implements Factory<RadioWithTvTabsPresenter> {
  /**
   * Supplies the RadioWithTvTabsContract.Model, the first constructor argument; modelProvider
   * supplies the View2, the second.
   */
  private final Provider<RadioWithTvTabsContract.Model> viewProvider;
  private final Provider<RadioWithTvTabsContract.View2> modelProvider;
  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<com.lorberex.beautifultv.app.utils.UserManageObserver> userManageObserverProvider;

  /**
   * The user-manage observer provider comes before the error handler provider here, the reverse of
   * the field declarations. Callers of create must follow this order.
   */
  public RadioWithTvTabsPresenterFactory(
          Provider<RadioWithTvTabsContract.Model> viewProvider,
          Provider<RadioWithTvTabsContract.View2> modelProvider,
          Provider<UserManageObserver> userManageObserverProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.userManageObserverProvider = userManageObserverProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static RadioWithTvTabsPresenterFactory create(
      Provider<RadioWithTvTabsContract.Model> viewProvider,
      Provider<RadioWithTvTabsContract.View2> modelProvider,
      Provider<UserManageObserver> userManageObserverProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new RadioWithTvTabsPresenterFactory(viewProvider, modelProvider, userManageObserverProvider, rxErrorHandlerProvider);
  }

  /**
   * Runs only the constructor, so the observer and error handler that get() adds afterwards are
   * not supplied.
   */
  public static RadioWithTvTabsPresenter newInstance(RadioWithTvTabsContract.Model view, RadioWithTvTabsContract.View2 model) {
    return new RadioWithTvTabsPresenter(view, model);
  }

  @Override
  public RadioWithTvTabsPresenter get() {
    RadioWithTvTabsPresenter instance = newInstance(viewProvider.get(), modelProvider.get());
    // The observer is handed over before the error handler. This matches
    // RadioWithTvTabsPresenterMembersInjector, so both paths set the two values in the same order.
    SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    SatisticsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
