/*
 * Creates SubscribePresenter instances. Unlike the other presenters here, the constructor takes
 * the error handler alongside the model and View2. get() then sets the error handler again through
 * a setter, and also sets the adapter and user observer. The error handler provider is therefore
 * queried twice per get(). createPresenter takes the same three constructor arguments and skips
 * the setters.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SubscribePresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;

import app.contract.SubscribeFollowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubscribePresenterFactory implements Factory<SubscribePresenter> {
  private final Provider<SubscribeFollowContract.Model> model;

  private final Provider<SubscribeFollowContract.View2> view;

  private final Provider<RxErrorHandler> rxErrorHandler;

  /**
   * This provider supplies the SubscribeBaseQuickAdapter, which the presenter holds in its adapter
   * field.
   */
  private final Provider<SubscribeBaseQuickAdapter> subscribeBaseQuickAdapter;

  private final Provider<UserManageObserver> userManageObserver;

  /**
   * The five providers must be passed in this order; the first three reach the constructor in
   * get().
   */
  public SubscribePresenterFactory(
      Provider<SubscribeFollowContract.Model> model,
      Provider<SubscribeFollowContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<SubscribeBaseQuickAdapter> subscribeBaseQuickAdapter,
      Provider<UserManageObserver> userManageObserver) {
    this.model = model;
    this.view = view;
    this.rxErrorHandler = rxErrorHandler;
    this.subscribeBaseQuickAdapter = subscribeBaseQuickAdapter;
    this.userManageObserver = userManageObserver;
  }

  public static SubscribePresenterFactory create(
      Provider<SubscribeFollowContract.Model> model,
      Provider<SubscribeFollowContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<SubscribeBaseQuickAdapter> subscribeBaseQuickAdapter,
      Provider<UserManageObserver> userManageObserver) {
    return
        new SubscribePresenterFactory(
            model, view, rxErrorHandler, subscribeBaseQuickAdapter, userManageObserver);
  }

  /**
   * Needs the error handler at construction time, so it takes three arguments instead of two. The
   * adapter and user observer are left unset.
   */
  public static SubscribePresenter createPresenter(SubscribeFollowContract.Model model,
      SubscribeFollowContract.View2 view, RxErrorHandler rxErrorHandler) {
    return new SubscribePresenter(model, view, rxErrorHandler);
  }

  @Override
  public SubscribePresenter get() {
    // The error handler passes through the constructor and then through setRxErrorHandler. If the
    // provider returns a new object per call, the errorHandler field ends up holding the second
    // object.
    SubscribePresenter instance = new SubscribePresenter(model.get(), view.get(), rxErrorHandler.get());
    SubscribePresenterMembersInjector.setRxErrorHandler(instance, rxErrorHandler.get());
    SubscribePresenterMembersInjector.setSubscribeBaseQuickAdapter(instance, subscribeBaseQuickAdapter.get());
    // The observer is stored in the presenter's userManager field.
    SubscribePresenterMembersInjector.setUserManageObserver(instance, userManageObserver.get());
    return instance;
  }
}
