package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.ProductModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Builds a new ProductModel on every get(). The constructor argument comes first, then the two
 * fields through ProductModel_MembersInjector.
 */
public final class ProductModel_Factory implements h_2<ProductModel> {
  private final Provider<l_2> serviceProvider;

  private final Provider<e_2> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public ProductModel_Factory(Provider<l_2> serviceProvider,
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductModel get() {
    // The constructor runs before this factory assigns either field, so ProductModel's constructor
    // cannot rely on gson or application being set.
    ProductModel instance = newInstance(serviceProvider.get());
    ProductModel_MembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    ProductModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ProductModel_Factory create(Provider<l_2> serviceProvider,
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    return new ProductModel_Factory(serviceProvider, repositoryManagerProvider, applicationProvider);
  }

  public static ProductModel newInstance(l_2 service) {
    return new ProductModel(service);
  }
}
