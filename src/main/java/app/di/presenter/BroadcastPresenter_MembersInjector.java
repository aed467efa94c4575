/*
 * Fills four fields of an already built BroadcastPresenter through Dagger's MembersInjector: an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. The constructor or create()
 * keeps one Provider per dependency. injectMembers asks each provider for a value at call time and
 * hands it to a static setter that writes one presenter field. Those static setters can also be
 * called on their own, so a factory can fill the same fields without holding an injector. Nothing
 * is cached here, so each injectMembers call fetches new values from whatever the providers
 * return.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.BroadcastPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BroadcastPresenter_MembersInjector implements MembersInjector<BroadcastPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the ImageLoader provider despite its name; injectCommonModel writes its value to
   * mImageLoader.
   */
  private final Provider<ImageLoader> commonModelProvider;

  private final Provider<com.jess.arms.integration.AppManager> dataManagerProvider;

  public BroadcastPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> commonModelProvider, Provider<com.jess.arms.integration.AppManager> dataManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.commonModelProvider = commonModelProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BroadcastPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> commonModelProvider, Provider<com.jess.arms.integration.AppManager> dataManagerProvider) {
    return new BroadcastPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, commonModelProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(BroadcastPresenter instance) {
    // The four writes run in a fixed order: error handler, application, image loader, app manager.
    // Each get() happens just before its own write, so a provider that throws leaves the later
    // fields unset.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectCommonModel(instance, commonModelProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(BroadcastPresenter instance, com.jess.arms.integration.AppManager dataManager) {
    instance.mAppManager = dataManager;
  }

  public static void injectApplication(BroadcastPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectRxErrorHandler(BroadcastPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectCommonModel(BroadcastPresenter instance, ImageLoader commonModel) {
    instance.mImageLoader = commonModel;
  }
}
