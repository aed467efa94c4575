/*
 * Writes gson and application on an existing ProductModel, taking them either from stored
 * providers or from values passed to the static setters.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.ProductModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductModel_MembersInjector implements MembersInjector<ProductModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProductModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ProductModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ProductModel_MembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Fresh values are requested on every call, gson first. If applicationProvider.get() throws,
   * gson has already been replaced.
   */
  @Override
  public void injectMembers(ProductModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * gson must be a public field, since this class sits in another package. A null argument is
   * stored as is.
   */
  public static void injectGson(ProductModel instance,
      Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ProductModel instance,
      Application application) {
    instance.application = application;
  }
}
