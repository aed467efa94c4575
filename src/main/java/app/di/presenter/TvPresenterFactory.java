/*
 * Builds a new TvPresenter on each get() call. The ChannelContract.Model and View2 values are
 * passed to its constructor. The user-manage observer and error handler are then handed to
 * SatisticsPresenterMembersInjector. Six more values follow through TvPresenterMembersInjector's
 * static setters. The constructor and create only store the nine providers. The error-handler
 * provider is asked twice per get() and every other provider once.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.ChannelContract;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.TvPresenter;

import com.tmall.wireless.tangram.TangramBuilder;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TvPresenterFactory
    implements Factory<TvPresenter> {
  /**
   * Supplies the ChannelContract.Model, the first constructor argument; modelProvider supplies the
   * View2, the second.
   */
  private final Provider<ChannelContract.Model> viewProvider;
  private final Provider<ChannelContract.View2> modelProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  /**
   * Supplies the TangramBuilder.InnerBuilder. get() passes it to injectListener, which writes it
   * into the presenter's cacheFactory field.
   */
  private final Provider<TangramBuilder.InnerBuilder> listenerProvider;
  private final Provider<android.app.Application> applicationProvider;
  /**
   * This is com.tmall.wireless.tangram.TangramEngine. The appManagerProvider above holds a different type, com.jess.arms.integration.AppManager.
   */
  private final Provider<com.tmall.wireless.tangram.TangramEngine> cacheProvider;
  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<com.lorberex.beautifultv.app.utils.UserManageObserver> userManageObserverProvider;

  /**
   * The order is fixed: contract values, then the observer, error handler, application, image
   * loader, app manager, InnerBuilder and TangramEngine. Callers of create must use it, and the
   * compiler rejects a swap because every Provider type differs.
   */
  public TvPresenterFactory(
      Provider<ChannelContract.Model> viewProvider,
      Provider<ChannelContract.View2> modelProvider,
      Provider<UserManageObserver> userManageObserverProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<TangramBuilder.InnerBuilder> listenerProvider,
      Provider<com.tmall.wireless.tangram.TangramEngine> cacheProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.userManageObserverProvider = userManageObserverProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.listenerProvider = listenerProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * The last parameter, cacheFactoryProvider, is stored in the cacheProvider field and supplies
   * the TangramEngine.
   */
  public static TvPresenterFactory create(
      Provider<ChannelContract.Model> viewProvider,
      Provider<ChannelContract.View2> modelProvider,
      Provider<UserManageObserver> userManageObserverProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<TangramBuilder.InnerBuilder> listenerProvider,
      Provider<com.tmall.wireless.tangram.TangramEngine> cacheFactoryProvider) {
    return new TvPresenterFactory(viewProvider, modelProvider, userManageObserverProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, listenerProvider, cacheFactoryProvider);
  }

  /**
   * Does constructor injection only. None of the eight member values set in get() reach an
   * instance made this way.
   */
  public static TvPresenter newInstance(ChannelContract.Model view, ChannelContract.View2 model) {
    return new TvPresenter(view, model);
  }

  @Override
  public TvPresenter get() {
    TvPresenter instance = newInstance(viewProvider.get(), modelProvider.get());
    // The two values for SatisticsPresenterMembersInjector are set before the
    // TvPresenterMembersInjector setters run.
    SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    SatisticsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    // rxErrorHandlerProvider.get() is called here a second time, so each of the two error-handler
    // setters receives the result of its own call. They hold the same object only if the provider
    // returns the same instance each time.
    TvPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    TvPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TvPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TvPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The f_2.b value ends up in cacheFactory and the com.tmall.wireless.tangram.TangramEngine value in viewHelper, as
    // TvPresenterMembersInjector assigns them.
    TvPresenterMembersInjector.injectListener(instance, listenerProvider.get());
    TvPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    return instance;
  }
}
