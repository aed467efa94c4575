/*
 * Writes gson and application on an existing BroadcastHomeModel, taking them either from the
 * providers stored at construction or from the arguments of the static setters.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.BroadcastHomeModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes gson and application on a BroadcastHomeModel that already exists.
 * BroadcastHomeModel_Factory uses the static setters after constructing the model.
 */
public final class BroadcastHomeModel_MembersInjector implements MembersInjector<BroadcastHomeModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BroadcastHomeModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BroadcastHomeModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BroadcastHomeModel_MembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Both providers are queried on every call, gson first. If applicationProvider.get() throws, the
   * model is left with the new gson and its previous application.
   */
  @Override
  public void injectMembers(BroadcastHomeModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * The assignment is made from another package, so gson has to be a public field of
   * BroadcastHomeModel. null is stored as given.
   */
  public static void injectGson(BroadcastHomeModel instance,
      Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BroadcastHomeModel instance,
      Application application) {
    instance.application = application;
  }
}
