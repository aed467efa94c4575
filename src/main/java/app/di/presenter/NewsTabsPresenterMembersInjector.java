/*
 * Writes five values into the fields of a NewsTabsPresenter that already exists.
 * NewsTabsPresenterFactory calls the static setters right after construction. injectMembers serves
 * presenters created elsewhere by fetching one value from each stored provider. The providers are
 * only stored at construction. Each injectMembers call asks all five again and overwrites the
 * fields set before.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.NewsTabsPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsTabsPresenterMembersInjector
    implements MembersInjector<NewsTabsPresenter> {
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<com.lorberex.beautifultv.app.utils.UserManageObserver> userManageObserverProvider;

  public NewsTabsPresenterMembersInjector(
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<com.jess.arms.integration.AppManager> appManagerProvider,
          Provider<UserManageObserver> userManageObserverProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManageObserverProvider = userManageObserverProvider;
  }

  /**
   * Same object as the constructor produces, typed as the MembersInjector interface so callers see
   * only injectMembers.
   */
  public static MembersInjector<NewsTabsPresenter> create(
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<com.jess.arms.integration.AppManager> appManagerProvider,
          Provider<UserManageObserver> userManageObserverProvider) {
    return new NewsTabsPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, userManageObserverProvider);
  }

  /**
   * Writes the com.jess.arms.integration.AppManager value into cacheHelper.
   */
  public static void injectAppManager(NewsTabsPresenter instance, com.jess.arms.integration.AppManager cacheHelper) {
    instance.cacheHelper = cacheHelper;
  }

  /**
   * Stores the value in application as given; a null from the provider stays null.
   */
  public static void injectApplication(NewsTabsPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Writes errorHandler. Both injectMembers and NewsTabsPresenterFactory.get call this first.
   */
  public static void injectRxErrorHandler(NewsTabsPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Writes the ImageLoader value into imageLoader.
   */
  public static void injectImageLoader(NewsTabsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Stores the UserManageObserver in the field named userObserver.
   */
  public static void injectUserManageObserver(NewsTabsPresenter instance, UserManageObserver userObserver) {
    instance.userObserver = userObserver;
  }

  @Override
  public void injectMembers(NewsTabsPresenter instance) {
    // Providers are fetched in the order of these lines, so a failing provider leaves every later
    // field unset on this call.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    // The observer comes last in this sequence, matching NewsTabsPresenterFactory.get, so both
    // paths fill the fields in the same order.
    injectUserManageObserver(instance, userManageObserverProvider.get());
  }
}
