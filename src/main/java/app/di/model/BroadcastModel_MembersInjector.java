/*
 * Assigns gson and application on an already built BroadcastModel. injectMembers pulls fresh
 * values from the stored providers, while the static setters take values supplied by the caller.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.BroadcastModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes gson and application on a BroadcastModel that already exists.
 * BroadcastModel_Factory calls the static setters below.
 */
public final class BroadcastModel_MembersInjector implements MembersInjector<BroadcastModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BroadcastModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BroadcastModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BroadcastModel_MembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Calls gsonProvider.get() and then applicationProvider.get() each time. A failure in the second
   * call leaves the first field already overwritten.
   */
  @Override
  public void injectMembers(BroadcastModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * No null check: whatever Gson is passed, null included, replaces the current field.
   */
  public static void injectGson(BroadcastModel instance,
      Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BroadcastModel instance,
      Application application) {
    instance.application = application;
  }
}
