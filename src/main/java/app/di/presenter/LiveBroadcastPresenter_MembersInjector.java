/*
 * Writes four dependencies into an existing LiveBroadcastPresenter: an RxErrorHandler to
 * errorHandler, the Application to application, an ImageLoader to cacheService and an AppManager
 * to settingsService. injectMembers reads each stored Provider and passes the value to the
 * matching static setter. LiveBroadcastPresenter_Factory calls the same setters directly after
 * construction.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.LiveBroadcastPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveBroadcastPresenter_MembersInjector implements MembersInjector<LiveBroadcastPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> commonModelProvider;

  private final Provider<com.jess.arms.integration.AppManager> dataManagerProvider;

  public LiveBroadcastPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> commonModelProvider, Provider<com.jess.arms.integration.AppManager> dataManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.commonModelProvider = commonModelProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<LiveBroadcastPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> commonModelProvider, Provider<com.jess.arms.integration.AppManager> dataManagerProvider) {
    return new LiveBroadcastPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, commonModelProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(LiveBroadcastPresenter instance) {
    // The writes happen in a fixed order, with each provider read just before its setter; if a
    // get() throws, the fields further down stay unset.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectCommonModel(instance, commonModelProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Stores the AppManager under the field name settingsService; the field name, not the method
   * name, shows where it ends up.
   */
  public static void injectDataManager(LiveBroadcastPresenter instance,
      com.jess.arms.integration.AppManager dataManager) {
    instance.settingsService = dataManager;
  }

  public static void injectApplication(LiveBroadcastPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(LiveBroadcastPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * The ImageLoader goes to cacheService, not to a field called imageLoader.
   */
  public static void injectCommonModel(LiveBroadcastPresenter instance, ImageLoader commonModel) {
    instance.cacheService = commonModel;
  }
}
