/*
 * Produces a new ProductModel per get(). The IRepositoryManager goes to the constructor, then
 * ProductModel_MembersInjector's static setters write gson and application from their providers.
 * No provider is touched before get(), and create() only calls the constructor.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.ProductModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductModel_Factory implements Factory<ProductModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProductModel_Factory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductModel get() {
    // The constructor finishes before gson and application are set, so it cannot use either. Each
    // get() call creates a separate model and queries each provider once.
    ProductModel instance = newInstance(serviceProvider.get());
    ProductModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ProductModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ProductModel_Factory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ProductModel_Factory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model with only the repository manager applied. gson and application are left for
   * the caller.
   */
  public static ProductModel newInstance(IRepositoryManager service) {
    return new ProductModel(service);
  }
}
