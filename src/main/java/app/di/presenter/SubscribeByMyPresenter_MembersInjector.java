/*
 * Fills three fields of an existing SubscribeByMyPresenter: adapter, errorHandler and
 * articleConverter. injectMembers reads each stored Provider in turn and passes the value to a
 * static setter. These are the same setters that SubscribeByMyPresenter_Factory calls after
 * construction.
 */
package app.di.presenter;

import com.lorberex.beautifultv.mvp.presenter.SubscribeByMyPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;

import com.tmall.wireless.tangram.TangramEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubscribeByMyPresenter_MembersInjector implements MembersInjector<SubscribeByMyPresenter> {
  private final Provider<SubscribeBaseQuickAdapter> adapterProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Yields the TangramEngine that ends up in articleConverter. Changing this provider's type means
   * changing the parameter of injectDataManager and the factory's field along with it.
   */
  private final Provider<TangramEngine> dataManagerProvider;

  public SubscribeByMyPresenter_MembersInjector(Provider<SubscribeBaseQuickAdapter> adapterProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<TangramEngine> dataManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SubscribeByMyPresenter> create(
      Provider<SubscribeBaseQuickAdapter> adapterProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<TangramEngine> dataManagerProvider) {
    return new SubscribeByMyPresenter_MembersInjector(adapterProvider, rxErrorHandlerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(SubscribeByMyPresenter instance) {
    // The order is adapter, error handler, engine; if a provider throws, the fields after it are
    // not written by this call.
    injectAdapter(instance, adapterProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectAdapter(SubscribeByMyPresenter instance,
      SubscribeBaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Writes errorHandler; it is also the second of the three setters the factory calls.
   */
  public static void injectRxErrorHandler(SubscribeByMyPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * The value named dataManager is stored in articleConverter. Its type is com.tmall.wireless.tangram.TangramEngine, not the
   * com.jess.arms.integration.AppManager used by the other presenters.
   */
  public static void injectDataManager(SubscribeByMyPresenter instance,
      TangramEngine dataManager) {
    instance.articleConverter = dataManager;
  }
}
