/*
 * Makes SatisticsPresenter instances typed by the caller's model M and view V. get() passes the
 * two providers' values to the constructor, then gives SatisticsPresenterMembersInjector a
 * UserManageObserver followed by an RxErrorHandler. The type parameters are checked only at
 * compile time, so the same factory code runs for every pair. newInstance builds a presenter
 * without either of the two injected members.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SatisticsPresenter;

import app.contract.ArticleListContract;

import com.jess.arms.mvp.IView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Generic over the model and view types, so one factory class serves any ArticleListContract.Model
 * and IView pair chosen by the binding.
 */
public final class SatisticsPresenterFactory<M extends ArticleListContract.Model, V extends IView> implements Factory<SatisticsPresenter<M, V>> {
  private final Provider<M> modelProvider;

  private final Provider<V> viewProvider;

  private final Provider<UserManageObserver> userManageObserverProvider;

  /**
   * Declared after userManageObserverProvider, matching get(), where the observer is injected
   * before the error handler.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SatisticsPresenterFactory(Provider<M> modelProvider, Provider<V> viewProvider,
      Provider<UserManageObserver> userManageObserverProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.userManageObserverProvider = userManageObserverProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * The type arguments M and V are inferred from the provider arguments passed in.
   */
  public static <M extends ArticleListContract.Model, V extends IView> SatisticsPresenterFactory<M, V> create(Provider<M> modelProvider, Provider<V> viewProvider, Provider<UserManageObserver> userManageObserverProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new SatisticsPresenterFactory<>(modelProvider, viewProvider, userManageObserverProvider, errorHandlerProvider);
  }

  public static <M extends ArticleListContract.Model, V extends IView> SatisticsPresenter<M, V> newInstance(M model, V view) {
    return new SatisticsPresenter<>(model, view);
  }

  @Override
  public SatisticsPresenter<M, V> get() {
    // Each call reads both providers again and builds a new presenter, so no instance is shared
    // between calls.
    SatisticsPresenter<M, V> instance = new SatisticsPresenter<>(modelProvider.get(), viewProvider.get());
    SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    SatisticsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
