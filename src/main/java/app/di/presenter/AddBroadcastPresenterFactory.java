/*
 * Builds AddBroadcastPresenter objects for Dagger. get() reads the model and view providers for
 * the constructor, then passes the other four provider values to the static setters of
 * AddBroadcastPresenterMembersInjector in a fixed order: error handler, Application, ImageLoader,
 * AppManager. The six providers are stored once at construction and read again on every get(), so
 * each call yields a new presenter. newInstance is the constructor-only path, for callers that set
 * those fields themselves.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.AddBroadcastPresenter;

import app.contract.BroadcastAddContract;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddBroadcastPresenterFactory implements Factory<AddBroadcastPresenter> {
  private final Provider<BroadcastAddContract.Model> modelProvider;

  private final Provider<BroadcastAddContract.PermissionHost> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies an ImageLoader, despite its name; the value ends up in the presenter's uploadService
   * field.
   */
  private final Provider<ImageLoader> pageProvider;

  /**
   * Written out in full because a different class named g_2 exists in f.e0.b.a; this one is
   * com.jess.arms.integration.AppManager.
   */
  private final Provider<com.jess.arms.integration.AppManager> serviceProvider;

  public AddBroadcastPresenterFactory(Provider<BroadcastAddContract.Model> modelProvider,
      Provider<BroadcastAddContract.PermissionHost> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> pageProvider, Provider<com.jess.arms.integration.AppManager> serviceProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.pageProvider = pageProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Equivalent to the constructor; it only forwards the six providers.
   */
  public static AddBroadcastPresenterFactory create(
      Provider<BroadcastAddContract.Model> modelProvider,
      Provider<BroadcastAddContract.PermissionHost> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> pageProvider, Provider<com.jess.arms.integration.AppManager> serviceProvider) {
    return new AddBroadcastPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, pageProvider, serviceProvider);
  }

  /**
   * Runs only the constructor, so this method sets none of the four field-injected members. A
   * caller must follow up, for example with AddBroadcastPresenterMembersInjector.injectMembers.
   */
  public static AddBroadcastPresenter newInstance(BroadcastAddContract.Model model,
      BroadcastAddContract.PermissionHost view) {
    return new AddBroadcastPresenter(model, view);
  }

  @Override
  public AddBroadcastPresenter get() {
    // The constructor runs before any setter below, so it cannot rely on errorHandler,
    // application, uploadService or broadcastService having been set by this factory.
    AddBroadcastPresenter instance = new AddBroadcastPresenter(modelProvider.get(), viewProvider.get());
    AddBroadcastPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddBroadcastPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectPage stores the ImageLoader value in uploadService, and injectFetcher stores the g_2 value in
    // broadcastService.
    AddBroadcastPresenterMembersInjector.injectPage(instance, pageProvider.get());
    AddBroadcastPresenterMembersInjector.injectFetcher(instance, serviceProvider.get());
    return instance;
  }
}
