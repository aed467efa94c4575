/*
 * Writes gson and application on an existing LiveBroadcastModel, either from two stored providers
 * or from values passed to the static setters.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LiveBroadcastModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveBroadcastModel_MembersInjector implements MembersInjector<LiveBroadcastModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveBroadcastModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LiveBroadcastModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LiveBroadcastModel_MembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Both providers are called on every injection, in the order gson then application. If the
   * second call throws, the model has a new gson and its old application.
   */
  @Override
  public void injectMembers(LiveBroadcastModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Writes into a field of a class in another package, which requires gson to be public. A null
   * argument is stored unchanged.
   */
  public static void injectGson(LiveBroadcastModel instance,
      Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LiveBroadcastModel instance,
      Application application) {
    instance.application = application;
  }
}
