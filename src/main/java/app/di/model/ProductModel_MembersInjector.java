package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.ProductModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Writes gson and application on a ProductModel that is already built. ProductModel_Factory calls
 * the static setters below instead of using an instance of this class.
 */
public final class ProductModel_MembersInjector implements g_2<ProductModel> {
  private final Provider<e_2> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public ProductModel_MembersInjector(Provider<e_2> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static g_2<ProductModel> create(
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    return new ProductModel_MembersInjector(repositoryManagerProvider, applicationProvider);
  }

  /**
   * Both fields are overwritten on each call with new values from the providers.
   */
  @Override
  public void injectMembers(ProductModel instance) {
    instance.gson = repositoryManagerProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectRepositoryManager(ProductModel instance,
      e_2 gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ProductModel instance,
      Application application) {
    instance.application = application;
  }
}
