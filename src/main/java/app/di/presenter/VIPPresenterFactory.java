/*
 * Creates VIPPresenter objects for the PayContract model and view, then fills four members through
 * VIPPresenterMembersInjector's static setters. These are errorHandler, userManageObserver,
 * adapterFactory from a TangramBuilder.InnerBuilder, and dataHelper from a TangramEngine. The six
 * providers are stored in final fields when the factory is made and read on every get(), giving a
 * new presenter each time. newInstance runs the constructor alone and sets none of the four.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.VIPPresenter;

import app.contract.PayContract;

import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VIPPresenterFactory implements Factory<VIPPresenter> {
  private final Provider<PayContract.Model> modelProvider;

  private final Provider<PayContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<UserManageObserver> userManageObserverProvider;

  /**
   * Despite its name, yields a TangramBuilder.InnerBuilder, which injectRootView stores in
   * adapterFactory.
   */
  private final Provider<TangramBuilder.InnerBuilder> rootViewProvider;

  /**
   * Its TangramEngine value ends up in dataHelper via injectService.
   */
  private final Provider<TangramEngine> serviceProvider;

  public VIPPresenterFactory(Provider<PayContract.Model> modelProvider,
      Provider<PayContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<UserManageObserver> userManageObserverProvider,
      Provider<TangramBuilder.InnerBuilder> rootViewProvider, Provider<TangramEngine> serviceProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userManageObserverProvider = userManageObserverProvider;
    this.rootViewProvider = rootViewProvider;
    this.serviceProvider = serviceProvider;
  }

  public static VIPPresenterFactory create(Provider<PayContract.Model> modelProvider,
      Provider<PayContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<UserManageObserver> userManageObserverProvider,
      Provider<TangramBuilder.InnerBuilder> rootViewProvider, Provider<TangramEngine> serviceProvider) {
    return new VIPPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, userManageObserverProvider, rootViewProvider, serviceProvider);
  }

  /**
   * Using this method alone leaves the Tangram builder and engine fields, along with the error
   * handler and observer, for the caller to set.
   */
  public static VIPPresenter newInstance(PayContract.Model model, PayContract.View2 view) {
    return new VIPPresenter(model, view);
  }

  @Override
  public VIPPresenter get() {
    // All four setters run after the constructor returns, in the same order as
    // VIPPresenterMembersInjector.injectMembers.
    VIPPresenter instance = new VIPPresenter(modelProvider.get(), viewProvider.get());
    VIPPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VIPPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    VIPPresenterMembersInjector.injectRootView(instance, rootViewProvider.get());
    VIPPresenterMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }
}
