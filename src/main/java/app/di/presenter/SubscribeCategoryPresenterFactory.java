/*
 * Builds SubscribeCategoryPresenter objects for Dagger. The presenter's constructor takes the
 * error handler along with the model and view. get then also sets the error handler, adapter and
 * user-manage observer through SubscribeCategoryPresenterMembersInjector. newInstance passes the
 * same three constructor arguments and sets nothing else.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SubscribeCategoryPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;

import app.contract.SubscribeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubscribeCategoryPresenterFactory implements Factory<SubscribeCategoryPresenter> {
  /**
   * view supplies SubscribeListContract.Model and model supplies View2, passed to the constructor
   * in that order.
   */
  private final Provider<SubscribeListContract.Model> view;
  private final Provider<SubscribeListContract.View2> model;
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<SubscribeBaseQuickAdapter> adapter;
  private final Provider<UserManageObserver> userManageObserver;

  public SubscribeCategoryPresenterFactory(Provider<SubscribeListContract.Model> view,
      Provider<SubscribeListContract.View2> model,
      Provider<RxErrorHandler> rxErrorHandler, Provider<SubscribeBaseQuickAdapter> adapter,
      Provider<UserManageObserver> userManageObserver) {

    this.view = view;
    this.model = model;
    this.rxErrorHandler = rxErrorHandler;
    this.adapter = adapter;
    this.userManageObserver = userManageObserver;

  }

  public static SubscribeCategoryPresenterFactory create(Provider<SubscribeListContract.Model> view,
      Provider<SubscribeListContract.View2> model,
      Provider<RxErrorHandler> rxErrorHandler, Provider<SubscribeBaseQuickAdapter> adapter,
      Provider<UserManageObserver> userManageObserver) {
    return new SubscribeCategoryPresenterFactory(view, model, rxErrorHandler, adapter, userManageObserver);
  }

  /**
   * The adapter and observer stay unset on a presenter built this way.
   */
  public static SubscribeCategoryPresenter newInstance(SubscribeListContract.Model view, SubscribeListContract.View2 model,
                                                       RxErrorHandler rxErrorHandler) {
    return new SubscribeCategoryPresenter(view, model, rxErrorHandler);
  }

  /** Creates the instance and provide it. */
  @Override
  public SubscribeCategoryPresenter get() {
    SubscribeCategoryPresenter instance =
        new SubscribeCategoryPresenter(view.get(), model.get(), rxErrorHandler.get());
    SubscribeCategoryPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
    SubscribeCategoryPresenterMembersInjector.injectAdapter(instance, adapter.get());
    // The userManageObserver value is handed to injectObserver last, so a provider that throws
    // earlier leaves it unset.
    SubscribeCategoryPresenterMembersInjector.injectObserver(instance, userManageObserver.get());
    return instance;
  }
}
