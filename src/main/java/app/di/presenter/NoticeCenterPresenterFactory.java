/*
 * Builds NoticeCenterPresenter objects in two steps. First, the NoticeCenterContract model and
 * view providers feed the constructor. Then four calls to NoticeCenterPresenterMembersInjector
 * hand over an RxErrorHandler, the Application, an ImageLoader and an AppManager. The providers
 * are fixed in final fields at construction, and create() just passes them to the constructor.
 * newInstance performs only the first step and leaves the four members to the caller.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.NoticeCenterPresenter;

import app.contract.NoticeCenterContract;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Uses NoticeCenterContract. Each get() returns a new NoticeCenterPresenter with all providers
 * read afresh.
 */
public final class NoticeCenterPresenterFactory implements Factory<NoticeCenterPresenter> {
  private final Provider<NoticeCenterContract.Model> modelProvider;

  private final Provider<NoticeCenterContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * An ImageLoader provider; get() passes its value to injectCacheManager.
   */
  private final Provider<ImageLoader> pageProvider;

  private final Provider<com.jess.arms.integration.AppManager> serviceProvider;

  public NoticeCenterPresenterFactory(Provider<NoticeCenterContract.Model> modelProvider,
      Provider<NoticeCenterContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> pageProvider, Provider<com.jess.arms.integration.AppManager> serviceProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.pageProvider = pageProvider;
    this.serviceProvider = serviceProvider;
  }

  public static NoticeCenterPresenterFactory create(
      Provider<NoticeCenterContract.Model> modelProvider,
      Provider<NoticeCenterContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> pageProvider, Provider<com.jess.arms.integration.AppManager> serviceProvider) {
    return new NoticeCenterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, pageProvider, serviceProvider);
  }

  /**
   * Takes the model and view directly rather than through providers, so it can be used where those
   * objects already exist.
   */
  public static NoticeCenterPresenter newInstance(NoticeCenterContract.Model model,
      NoticeCenterContract.View2 view) {
    return new NoticeCenterPresenter(model, view);
  }

  @Override
  public NoticeCenterPresenter get() {
    // The constructor receives only the model and view; the four setter calls run after it
    // returns, so it cannot depend on them.
    NoticeCenterPresenter instance = new NoticeCenterPresenter(modelProvider.get(), viewProvider.get());
    NoticeCenterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NoticeCenterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader is handed to injectCacheManager before the AppManager value is set by the
    // next setter call.
    NoticeCenterPresenterMembersInjector.injectCacheManager(instance, pageProvider.get());
    // serviceProvider feeds injectFetcher. The provider and setter names differ, but both use the
    // type com.jess.arms.integration.AppManager.
    NoticeCenterPresenterMembersInjector.injectDataCache(instance, serviceProvider.get());
    return instance;
  }
}
