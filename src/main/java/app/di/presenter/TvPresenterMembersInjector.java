/*
 * Fills the member fields of a TvPresenter that already exists. TvPresenterFactory reuses the
 * static setters after construction, and injectMembers serves presenters created elsewhere. Two
 * values go through SatisticsPresenterMembersInjector, and six are written by this class. The
 * seven providers are only stored at construction. Each injectMembers call asks them again, with
 * the error-handler provider fetched twice.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.TvPresenter;

import com.tmall.wireless.tangram.TangramBuilder;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TvPresenterMembersInjector
    implements MembersInjector<TvPresenter> {
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  /**
   * Supplies the TangramBuilder.InnerBuilder, which injectListener stores in the presenter's
   * cacheFactory field.
   */
  private final Provider<TangramBuilder.InnerBuilder> listenerProvider;
  private final Provider<android.app.Application> applicationProvider;
  /**
   * Supplies the TangramEngine, which injectCache stores in the presenter's viewHelper field.
   */
  private final Provider<com.tmall.wireless.tangram.TangramEngine> cacheProvider;
  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<com.lorberex.beautifultv.app.utils.UserManageObserver> userManageObserverProvider;

  public TvPresenterMembersInjector(
          Provider<UserManageObserver> userManageObserverProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<com.jess.arms.integration.AppManager> appManagerProvider,
          Provider<TangramBuilder.InnerBuilder> listenerProvider,
          Provider<com.tmall.wireless.tangram.TangramEngine> cacheProvider) {
    this.userManageObserverProvider = userManageObserverProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.listenerProvider = listenerProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Returns the same object as the constructor, typed as the MembersInjector interface so callers
   * see only injectMembers.
   */
  public static MembersInjector<TvPresenter> create(
          Provider<UserManageObserver> userManageObserverProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<com.jess.arms.integration.AppManager> appManagerProvider,
          Provider<TangramBuilder.InnerBuilder> listenerProvider,
          Provider<com.tmall.wireless.tangram.TangramEngine> cacheProvider) {
    return new TvPresenterMembersInjector(userManageObserverProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, listenerProvider, cacheProvider);
  }

  /**
   * Stores the InnerBuilder in the field named cacheFactory.
   */
  public static void injectListener(TvPresenter instance, TangramBuilder.InnerBuilder cacheFactory) {
    instance.cacheFactory = cacheFactory;
  }

  /**
   * Writes the com.jess.arms.integration.AppManager value into listHelper.
   */
  public static void injectAppManager(TvPresenter instance, com.jess.arms.integration.AppManager listHelper) {
    instance.listHelper = listHelper;
  }

  /**
   * Stores the value in application as given; a null from the provider stays null.
   */
  public static void injectApplication(TvPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Writes the com.tmall.wireless.tangram.TangramEngine value into viewHelper.
   */
  public static void injectCache(TvPresenter instance, com.tmall.wireless.tangram.TangramEngine viewHelper) {
    instance.viewHelper = viewHelper;
  }

  /**
   * Writes errorHandler. The order in injectMembers and TvPresenterFactory.get puts this right
   * after the SatisticsPresenterMembersInjector error-handler call.
   */
  public static void injectRxErrorHandler(TvPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Writes the ImageLoader value into cacheManager.
   */
  public static void injectImageLoader(TvPresenter instance, ImageLoader cacheManager) {
    instance.cacheManager = cacheManager;
  }

  @Override
  public void injectMembers(TvPresenter instance) {
    // The SatisticsPresenterMembersInjector values are set first, the same order
    // TvPresenterFactory.get uses, so both paths fill the fields in one sequence.
    SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    SatisticsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    // This is a separate get() on the same provider as the line above. Whether both error-handler
    // fields end up holding one object depends on what the provider returns on each call.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    // The InnerBuilder and TangramEngine are set last. If any earlier provider throws,
    // cacheFactory and viewHelper stay unset on this call.
    injectListener(instance, listenerProvider.get());
    injectCache(instance, cacheProvider.get());
  }
}
