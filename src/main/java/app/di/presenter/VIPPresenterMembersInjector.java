/*
 * Sets four public fields on an existing VIPPresenter from providers: errorHandler,
 * userManageObserver, adapterFactory and dataHelper. injectMembers reads each provider once per
 * call and passes the value to a static setter that writes exactly one field.
 * VIPPresenterFactory.get() calls those same setters after constructing the presenter. Two of the
 * values come from the Tangram library: a TangramBuilder.InnerBuilder and a TangramEngine.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.VIPPresenter;

import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VIPPresenterMembersInjector implements MembersInjector<VIPPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<UserManageObserver> userManageObserverProvider;

  /**
   * injectRootView writes this provider's InnerBuilder value to adapterFactory.
   */
  private final Provider<TangramBuilder.InnerBuilder> rootViewProvider;

  private final Provider<TangramEngine> serviceProvider;

  public VIPPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<UserManageObserver> userManageObserverProvider,
      Provider<TangramBuilder.InnerBuilder> rootViewProvider, Provider<TangramEngine> serviceProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.userManageObserverProvider = userManageObserverProvider;
    this.rootViewProvider = rootViewProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returns the interface type; the providers are only stored here, and none is read.
   */
  public static MembersInjector<VIPPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<UserManageObserver> userManageObserverProvider,
      Provider<TangramBuilder.InnerBuilder> rootViewProvider, Provider<TangramEngine> serviceProvider) {
    return new VIPPresenterMembersInjector(errorHandlerProvider, userManageObserverProvider, rootViewProvider, serviceProvider);
  }

  public static void injectRootView(VIPPresenter instance, TangramBuilder.InnerBuilder adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  /**
   * Stores the com.tmall.wireless.tangram.TangramEngine value in dataHelper.
   */
  public static void injectService(VIPPresenter instance, TangramEngine dataHelper) {
    instance.dataHelper = dataHelper;
  }

  public static void injectErrorHandler(VIPPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The parameter userObserver is written to the field userManageObserver.
   */
  public static void injectUserManageObserver(VIPPresenter instance,
      UserManageObserver userObserver) {
    instance.userManageObserver = userObserver;
  }

  /**
   * The order is error handler, observer, builder, engine. A null instance throws
   * NullPointerException at the first field write, after errorHandlerProvider has been read. A
   * repeated call replaces all four fields.
   */
  @Override
  public void injectMembers(VIPPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectUserManageObserver(instance, userManageObserverProvider.get());
    injectRootView(instance, rootViewProvider.get());
    injectService(instance, serviceProvider.get());
  }
}
