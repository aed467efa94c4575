/*
 * Creates a new LiveBroadcastModel on each get(). The repository manager is passed to the
 * constructor, and gson and application are then set through LiveBroadcastModel_MembersInjector's
 * static setters. The stored providers are not queried until get() runs, and create() merely calls
 * the constructor.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LiveBroadcastModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveBroadcastModel_Factory implements Factory<LiveBroadcastModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveBroadcastModel_Factory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveBroadcastModel get() {
    // Because the model is constructed before its fields are written, the LiveBroadcastModel
    // constructor cannot rely on gson or application. Every get() call builds a separate model and
    // queries all three providers once.
    LiveBroadcastModel instance = newInstance(serviceProvider.get());
    LiveBroadcastModel_MembersInjector.injectGson(instance, gsonProvider.get());
    LiveBroadcastModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LiveBroadcastModel_Factory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LiveBroadcastModel_Factory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs the model only, without touching gson or application.
   */
  public static LiveBroadcastModel newInstance(IRepositoryManager service) {
    return new LiveBroadcastModel(service);
  }
}
