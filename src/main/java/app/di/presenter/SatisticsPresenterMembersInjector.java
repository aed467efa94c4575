/*
 * Injects a UserManageObserver and an RxErrorHandler into any SatisticsPresenter, keeping its type
 * parameters M and V. The static inject methods are generic too, so other factories can pass a
 * subclass such as SearchPresenter without an injector instance. Providers are stored at
 * construction and read only in injectMembers.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SatisticsPresenter;

import app.contract.ArticleListContract;
import com.jess.arms.mvp.IView;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * M is bound to ArticleListContract.Model and V to IView; these bounds must match the presenter's
 * own type parameters for the field assignments to compile.
 */
public final class SatisticsPresenterMembersInjector<M extends ArticleListContract.Model, V extends IView> implements MembersInjector<SatisticsPresenter<M, V>> {
  private final Provider<UserManageObserver> userManageObserverProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SatisticsPresenterMembersInjector(Provider<UserManageObserver> userManageObserverProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.userManageObserverProvider = userManageObserverProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Lets the caller infer M and V, so one static call yields an injector typed for the target
   * presenter.
   */
  public static <M extends ArticleListContract.Model, V extends IView> MembersInjector<SatisticsPresenter<M, V>> create(
      Provider<UserManageObserver> userManageObserverProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SatisticsPresenterMembersInjector<>(userManageObserverProvider, errorHandlerProvider);}

  /**
   * The observer is set before the error handler; each provider is read once per call.
   */
  @Override
  public void injectMembers(SatisticsPresenter<M, V> instance) {
    injectUserManageObserver(instance, userManageObserverProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns mErrorHandler directly; the field must be visible from this package, and null is
   * stored without a check.
   */
  public static <M extends ArticleListContract.Model, V extends IView> void injectErrorHandler(
      SatisticsPresenter<M, V> instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static <M extends ArticleListContract.Model, V extends IView> void injectUserManageObserver(
      SatisticsPresenter<M, V> instance, UserManageObserver userManageObserver) {
    instance.mUserManageObserver = userManageObserver;
  }
}
