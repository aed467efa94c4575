/*
 * Sets four public fields on an AddBroadcastPresenter that is already built: errorHandler,
 * application, uploadService and broadcastService. Each static inject method writes one field, and
 * AddBroadcastPresenterFactory.get() also calls them directly. injectMembers reads each of the
 * four providers once per call and applies them in the same order as that factory. Calling
 * injectMembers again overwrites all four fields with fresh provider values.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.AddBroadcastPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddBroadcastPresenterMembersInjector implements
    MembersInjector<AddBroadcastPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> pageProvider;

  /**
   * Called fetcherProvider here but serviceProvider in AddBroadcastPresenterFactory; both supply
   * com.jess.arms.integration.AppManager.
   */
  private final Provider<com.jess.arms.integration.AppManager> fetcherProvider;

  public AddBroadcastPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> pageProvider,
      Provider<com.jess.arms.integration.AppManager> fetcherProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.pageProvider = pageProvider;
    this.fetcherProvider = fetcherProvider;
  }

  /**
   * Returned as the MembersInjector interface type, so callers see only injectMembers; the static
   * setters stay reachable through the class name.
   */
  public static MembersInjector<AddBroadcastPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> pageProvider, Provider<com.jess.arms.integration.AppManager> fetcherProvider) {
    return new AddBroadcastPresenterMembersInjector(errorHandlerProvider, applicationProvider, pageProvider, fetcherProvider);
  }

  /**
   * Writes broadcastService; the name injectFetcher matches the fetcherProvider field rather than
   * the field it writes.
   */
  public static void injectFetcher(AddBroadcastPresenter instance,
      com.jess.arms.integration.AppManager broadcastService) {
    instance.broadcastService = broadcastService;
  }

  public static void injectApplication(AddBroadcastPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(AddBroadcastPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Writes uploadService from the ImageLoader provider called pageProvider.
   */
  public static void injectPage(AddBroadcastPresenter instance, ImageLoader uploadService) {
    instance.uploadService = uploadService;
  }

  /**
   * Stores each provider's result exactly as returned. instance must be non-null, or the first
   * field write throws NullPointerException after errorHandlerProvider has already been read.
   */
  @Override
  public void injectMembers(AddBroadcastPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectPage(instance, pageProvider.get());
    injectFetcher(instance, fetcherProvider.get());
  }
}
