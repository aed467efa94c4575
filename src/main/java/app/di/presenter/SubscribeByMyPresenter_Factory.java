/*
 * Builds a SubscribeByMyPresenter from a SubscribeContract.Model and a View2, then injects a
 * SubscribeBaseQuickAdapter, an RxErrorHandler and a TangramEngine through the static setters of
 * SubscribeByMyPresenter_MembersInjector. Unlike the factories beside it, get() sets neither an
 * Application nor an ImageLoader. The five providers are stored once and read on every get(), so
 * each call returns a new presenter.
 */
package app.di.presenter;

import app.contract.SubscribeContract;

import com.lorberex.beautifultv.mvp.presenter.SubscribeByMyPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;

import com.tmall.wireless.tangram.TangramEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Its g_2 is com.tmall.wireless.tangram.TangramEngine, not the com.jess.arms.integration.AppManager the other presenters here receive. One cannot stand
 * in for the other in the bindings.
 */
public final class SubscribeByMyPresenter_Factory implements Factory<SubscribeByMyPresenter> {
  /**
   * Named view but typed Model; modelProvider supplies the View2, and both go to the constructor
   * in that order.
   */
  private final Provider<SubscribeContract.Model> viewProvider;

  private final Provider<SubscribeContract.View2> modelProvider;

  private final Provider<SubscribeBaseQuickAdapter> adapterProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Keeps the dataManager name but supplies a TangramEngine, which the setter stores in
   * articleConverter.
   */
  private final Provider<TangramEngine> dataManagerProvider;

  public SubscribeByMyPresenter_Factory(Provider<SubscribeContract.Model> viewProvider, Provider<SubscribeContract.View2> modelProvider, Provider<SubscribeBaseQuickAdapter> adapterProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<TangramEngine> dataManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.adapterProvider = adapterProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static SubscribeByMyPresenter_Factory create(Provider<SubscribeContract.Model> viewProvider,
      Provider<SubscribeContract.View2> modelProvider,
      Provider<SubscribeBaseQuickAdapter> adapterProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<TangramEngine> dataManagerProvider) {
    return new SubscribeByMyPresenter_Factory(viewProvider, modelProvider, adapterProvider, rxErrorHandlerProvider, dataManagerProvider);
  }

  public static SubscribeByMyPresenter newInstance(SubscribeContract.Model view,
      SubscribeContract.View2 model) {
    return new SubscribeByMyPresenter(view, model);
  }

  @Override
  public SubscribeByMyPresenter get() {
    SubscribeByMyPresenter instance = newInstance(viewProvider.get(), modelProvider.get());
    // The adapter goes in first, then the error handler, then the engine, and each provider is
    // read just before its own setter.
    SubscribeByMyPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    SubscribeByMyPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SubscribeByMyPresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }
}
