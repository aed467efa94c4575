/*
 * Sets the public mGson and mApplication fields of an existing X5WebViewModel. The static setters
 * are named injectGson and injectApplication even though the fields carry an m prefix.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.X5WebViewModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class X5WebViewModel_MembersInjector implements MembersInjector<X5WebViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public X5WebViewModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<X5WebViewModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new X5WebViewModel_MembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Queries both providers on each call, Gson first. If the Application provider throws, mGson has
   * already been replaced.
   */
  @Override
  public void injectMembers(X5WebViewModel instance) {
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
  }

  /**
   * Writes the argument into mGson with no null check.
   */
  public static void injectGson(X5WebViewModel instance,
      Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(X5WebViewModel instance,
      Application application) {
    instance.mApplication = application;
  }
}
