/*
 * Produces a fresh BroadcastModel on each get(). The IRepositoryManager goes to the constructor,
 * then gson and application are set from their providers through BroadcastModel_MembersInjector.
 * Nothing is fetched from any provider until get() is called, and create() is a static shortcut to
 * the constructor.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.BroadcastModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastModel_Factory implements Factory<BroadcastModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BroadcastModel_Factory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BroadcastModel get() {
    // The constructor runs before the two setters. Any code inside BroadcastModel's constructor
    // therefore sees gson and application before injection, not the provider values.
    BroadcastModel instance = newInstance(serviceProvider.get());
    BroadcastModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BroadcastModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BroadcastModel_Factory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BroadcastModel_Factory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from the repository manager alone. Unlike get(), it leaves gson and
   * application untouched.
   */
  public static BroadcastModel newInstance(IRepositoryManager service) {
    return new BroadcastModel(service);
  }
}
