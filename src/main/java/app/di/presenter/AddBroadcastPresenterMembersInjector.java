package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.AddBroadcastPresenter;

import f.r.a.e.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler, application, uploadService and broadcastService. The constructor arguments
 * belong to AddBroadcastPresenterFactory, not here.
 */
public final class AddBroadcastPresenterMembersInjector implements
    MembersInjector<AddBroadcastPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> pageProvider;

  /**
   * Called fetcherProvider here but serviceProvider in AddBroadcastPresenterFactory; both supply
   * f.r.a.f.g_2.
   */
  private final Provider<f.r.a.f.g_2> fetcherProvider;

  public AddBroadcastPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<c_2> pageProvider,
      Provider<f.r.a.f.g_2> fetcherProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.pageProvider = pageProvider;
    this.fetcherProvider = fetcherProvider;
  }

  public static MembersInjector<AddBroadcastPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<c_2> pageProvider, Provider<f.r.a.f.g_2> fetcherProvider) {
    return new AddBroadcastPresenterMembersInjector(errorHandlerProvider, applicationProvider, pageProvider, fetcherProvider);
  }

  /**
   * Writes broadcastService; the name injectFetcher does not match the field.
   */
  public static void injectFetcher(AddBroadcastPresenter instance,
      f.r.a.f.g_2 broadcastService) {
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
   * Writes uploadService from the c_2 provider called pageProvider.
   */
  public static void injectPage(AddBroadcastPresenter instance, c_2 uploadService) {
    instance.uploadService = uploadService;
  }

  @Override
  public void injectMembers(AddBroadcastPresenter instance) {
    // All four fields are replaced on every call, including on a presenter the factory has already
    // filled.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectPage(instance, pageProvider.get());
    injectFetcher(instance, fetcherProvider.get());
  }
}
