/*
 * Builds a new X5WebViewModel on every get(). The IRepositoryManager goes to the constructor, then
 * X5WebViewModel_MembersInjector's static setters write the Gson and Application. Providers are
 * only queried inside get(), and create() wraps the constructor.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.X5WebViewModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class X5WebViewModel_Factory implements Factory<X5WebViewModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public X5WebViewModel_Factory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public X5WebViewModel get() {
    // Construction comes before injection, so the X5WebViewModel constructor cannot rely on the
    // Gson or Application. Each get() call makes a separate model and queries every provider once.
    X5WebViewModel instance = newInstance(serviceProvider.get());
    X5WebViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    X5WebViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static X5WebViewModel_Factory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new X5WebViewModel_Factory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model with only the repository manager applied, leaving mGson and mApplication to be
   * set elsewhere.
   */
  public static X5WebViewModel newInstance(IRepositoryManager service) {
    return new X5WebViewModel(service);
  }
}
