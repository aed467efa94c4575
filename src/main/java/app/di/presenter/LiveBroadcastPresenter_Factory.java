/*
 * Creates LiveBroadcastPresenter instances for Dagger in two stages. newInstance runs the
 * constructor with an EmptyContract.Model and a View2, then get() fills four fields by calling the
 * static setters of LiveBroadcastPresenter_MembersInjector. The factory holds one Provider per
 * value and reads each one on every get(), so each call returns a new presenter. Because it uses
 * the injector's static setters rather than an injector object, this factory and the injector
 * write the same fields in the same way.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.EmptyContract;

import com.lorberex.beautifultv.mvp.presenter.LiveBroadcastPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveBroadcastPresenter_Factory implements Factory<LiveBroadcastPresenter> {
  /**
   * Named view but typed Model, it feeds the first constructor argument; modelProvider, in turn,
   * supplies the View2.
   */
  private final Provider<EmptyContract.Model> viewProvider;

  private final Provider<EmptyContract.View2> modelProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> commonModelProvider;

  private final Provider<com.jess.arms.integration.AppManager> dataManagerProvider;

  public LiveBroadcastPresenter_Factory(Provider<EmptyContract.Model> viewProvider, Provider<EmptyContract.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> commonModelProvider, Provider<com.jess.arms.integration.AppManager> dataManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.commonModelProvider = commonModelProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static LiveBroadcastPresenter_Factory create(Provider<EmptyContract.Model> viewProvider,
      Provider<EmptyContract.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> commonModelProvider,
      Provider<com.jess.arms.integration.AppManager> dataManagerProvider) {
    return new LiveBroadcastPresenter_Factory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, commonModelProvider, dataManagerProvider);
  }

  public static LiveBroadcastPresenter newInstance(EmptyContract.Model view,
      EmptyContract.View2 model) {
    return new LiveBroadcastPresenter(view, model);
  }

  @Override
  public LiveBroadcastPresenter get() {
    LiveBroadcastPresenter instance = newInstance(viewProvider.get(), modelProvider.get());
    LiveBroadcastPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    LiveBroadcastPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader lands in the presenter's cacheService field and, on the next line, the
    // AppManager lands in settingsService, as LiveBroadcastPresenter_MembersInjector defines.
    LiveBroadcastPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    LiveBroadcastPresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }
}
