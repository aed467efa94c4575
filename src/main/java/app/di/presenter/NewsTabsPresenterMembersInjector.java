package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.NewsTabsPresenter;

import f.r.a.e.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets five fields on a NewsTabsPresenter that already exists. NewsTabsPresenterFactory uses these
 * same static setters in the same order.
 */
public final class NewsTabsPresenterMembersInjector
    implements MembersInjector<NewsTabsPresenter> {
  private final Provider<c_2> imageLoaderProvider;
  private final Provider<f.r.a.f.g_2> appManagerProvider;
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<com.lorberex.beautifultv.app.utils.UserManageObserver> userManageObserverProvider;

  /**
   * The c_2 provider comes in as appManagerProvider and is kept in imageLoaderProvider. The
   * f.r.a.f.g_2 provider comes in as appManagerProvider2.
   */
  public NewsTabsPresenterMembersInjector(
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<c_2> appManagerProvider,
          Provider<f.r.a.f.g_2> appManagerProvider2,
          Provider<UserManageObserver> userManageObserverProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = appManagerProvider;
    this.appManagerProvider = appManagerProvider2;
    this.userManageObserverProvider = userManageObserverProvider;
  }

  public static MembersInjector<NewsTabsPresenter> create(
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<c_2> imageLoaderProvider,
          Provider<f.r.a.f.g_2> appManagerProvider,
          Provider<UserManageObserver> userManageObserverProvider) {
    return new NewsTabsPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, userManageObserverProvider);
  }

  /**
   * Writes the f.r.a.f.g_2 value into cacheHelper.
   */
  public static void injectAppManager(NewsTabsPresenter instance, f.r.a.f.g_2 cacheHelper) {
    instance.cacheHelper = cacheHelper;
  }

  public static void injectApplication(NewsTabsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(NewsTabsPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Writes the c_2 value into appManager.
   */
  public static void injectImageLoader(NewsTabsPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  /**
   * Writes into userObserver, the only field here that is not shared with the Lottery and Feedback
   * presenters.
   */
  public static void injectUserManageObserver(NewsTabsPresenter instance, UserManageObserver userObserver) {
    instance.userObserver = userObserver;
  }

  @Override
  public void injectMembers(NewsTabsPresenter instance) {
    // The order matches NewsTabsPresenterFactory.get(), with the user observer set last.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectUserManageObserver(instance, userManageObserverProvider.get());
  }
}
