/*
 * Sets the error handler, adapter and user observer fields of an existing SubscribePresenter from
 * three stored Providers. injectMembers queries each provider once and passes each value to its
 * static setter, which assigns a public field directly. SubscribePresenterFactory calls these
 * setters after construction, so the error handler is applied once more beyond what the
 * constructor receives.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SubscribePresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubscribePresenterMembersInjector
    implements MembersInjector<SubscribePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<SubscribeBaseQuickAdapter> subscribeBaseQuickAdapter;

  private final Provider<UserManageObserver> userManageObserver;

  /**
   * The model and view are not handled here, since they only reach the presenter's constructor.
   */
  public SubscribePresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<SubscribeBaseQuickAdapter> subscribeBaseQuickAdapter,
      Provider<UserManageObserver> userManageObserver) {
    this.rxErrorHandler = rxErrorHandler;
    this.subscribeBaseQuickAdapter = subscribeBaseQuickAdapter;
    this.userManageObserver = userManageObserver;
  }

  public static MembersInjector<SubscribePresenter> create(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<SubscribeBaseQuickAdapter> subscribeBaseQuickAdapter,
      Provider<UserManageObserver> userManageObserver) {
    return
        new SubscribePresenterMembersInjector(
            rxErrorHandler, subscribeBaseQuickAdapter, userManageObserver);
  }

  /**
   * The adapter value is stored under the field name adapter.
   */
  public static void setSubscribeBaseQuickAdapter(
      SubscribePresenter instance, SubscribeBaseQuickAdapter subscribeBaseQuickAdapter) {
    instance.adapter = subscribeBaseQuickAdapter;
  }

  /**
   * Writes errorHandler, overwriting whatever the SubscribePresenter constructor stored from its
   * error handler argument.
   */
  public static void setRxErrorHandler(SubscribePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setUserManageObserver(SubscribePresenter instance, UserManageObserver userManageObserver) {
    instance.userManager = userManageObserver;
  }

  /**
   * Runs the three setters in order, with one get() per provider per call.
   */
  @Override
  public void injectMembers(SubscribePresenter instance) {
    setRxErrorHandler(instance, rxErrorHandler.get());
    setSubscribeBaseQuickAdapter(instance, subscribeBaseQuickAdapter.get());
    setUserManageObserver(instance, userManageObserver.get());
  }
}
