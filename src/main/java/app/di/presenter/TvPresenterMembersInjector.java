package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.TvPresenter;

import f.e0.b.a.f_2;

import f.r.a.e.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets eight fields on a TvPresenter that already exists. TvPresenterFactory makes the same calls
 * in the same order.
 */
public final class TvPresenterMembersInjector
    implements MembersInjector<TvPresenter> {
  private final Provider<c_2> imageLoaderProvider;
  private final Provider<f.r.a.f.g_2> appManagerProvider;
  private final Provider<f_2.b> listenerProvider;
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<f.e0.b.a.g_2> cacheProvider;
  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<com.lorberex.beautifultv.app.utils.UserManageObserver> userManageObserverProvider;

  /**
   * The c_2 provider comes in as appManagerProvider and is kept in imageLoaderProvider. The
   * f.r.a.f.g_2 provider comes in as appManagerProvider2.
   */
  public TvPresenterMembersInjector(
          Provider<UserManageObserver> userManageObserverProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<c_2> appManagerProvider,
          Provider<f.r.a.f.g_2> appManagerProvider2,
          Provider<f_2.b> listenerProvider,
          Provider<f.e0.b.a.g_2> cacheProvider) {
    this.userManageObserverProvider = userManageObserverProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = appManagerProvider;
    this.appManagerProvider = appManagerProvider2;
    this.listenerProvider = listenerProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<TvPresenter> create(
          Provider<UserManageObserver> userManageObserverProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<c_2> imageLoaderProvider,
          Provider<f.r.a.f.g_2> appManagerProvider,
          Provider<f_2.b> listenerProvider,
          Provider<f.e0.b.a.g_2> cacheProvider) {
    return new TvPresenterMembersInjector(userManageObserverProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, listenerProvider, cacheProvider);
  }

  /**
   * Writes the f_2.b value into cacheFactory.
   */
  public static void injectListener(TvPresenter instance, f_2.b cacheFactory) {
    instance.cacheFactory = cacheFactory;
  }

  /**
   * Writes the f.r.a.f.g_2 value into listHelper.
   */
  public static void injectAppManager(TvPresenter instance, f.r.a.f.g_2 listHelper) {
    instance.listHelper = listHelper;
  }

  public static void injectApplication(TvPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Writes the f.e0.b.a.g_2 value into viewHelper.
   */
  public static void injectCache(TvPresenter instance, f.e0.b.a.g_2 viewHelper) {
    instance.viewHelper = viewHelper;
  }

  public static void injectRxErrorHandler(TvPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Writes the c_2 value into cacheManager.
   */
  public static void injectImageLoader(TvPresenter instance, c_2 cacheManager) {
    instance.cacheManager = cacheManager;
  }

  @Override
  public void injectMembers(TvPresenter instance) {
    // The supertype's two fields are set before TvPresenter's own.
    SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    SatisticsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    // rxErrorHandlerProvider is read again here for TvPresenter's errorHandler, separately from
    // the call just above.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectListener(instance, listenerProvider.get());
    injectCache(instance, cacheProvider.get());
  }
}
