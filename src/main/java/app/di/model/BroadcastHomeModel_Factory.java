/*
 * Builds a new BroadcastHomeModel each time get() is called. The repository manager goes into the
 * constructor, and gson and application are then written through
 * BroadcastHomeModel_MembersInjector's static setters. The three providers are only held until
 * get() runs, and create() just wraps the constructor.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.BroadcastHomeModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastHomeModel_Factory implements Factory<BroadcastHomeModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BroadcastHomeModel_Factory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BroadcastHomeModel get() {
    // Construction happens before either field is written, so the BroadcastHomeModel constructor
    // cannot use the injected gson or application. Two get() calls return two distinct models and
    // call each provider twice.
    BroadcastHomeModel instance = newInstance(serviceProvider.get());
    BroadcastHomeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BroadcastHomeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BroadcastHomeModel_Factory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BroadcastHomeModel_Factory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * Needs only an IRepositoryManager and does no field injection. A model built here lacks gson
   * and application until they are set separately.
   */
  public static BroadcastHomeModel newInstance(IRepositoryManager service) {
    return new BroadcastHomeModel(service);
  }
}
