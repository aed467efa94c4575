/*
 * Sets the public gson and application fields of an IntegralTaskModel after it has been created.
 * injectMembers draws both values from providers held by the injector, and the two static setters
 * let a caller write each field directly with a value it already has.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.IntegralTaskModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralTaskModel_MembersInjector implements MembersInjector<IntegralTaskModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IntegralTaskModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<IntegralTaskModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new IntegralTaskModel_MembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Each call asks both providers anew, gson before application. An exception from the application
   * provider therefore leaves gson updated and application as it was.
   */
  @Override
  public void injectMembers(IntegralTaskModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Stores the given Gson as is, with no check for null.
   */
  public static void injectGson(IntegralTaskModel instance,
      Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(IntegralTaskModel instance,
      Application application) {
    instance.application = application;
  }
}
