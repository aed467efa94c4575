/*
 * Sets gson and application on a LiveDetailListModel that has already been built, either from the
 * providers given at construction or from the static setters' arguments.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LiveDetailListModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveDetailListModel_MembersInjector implements MembersInjector<LiveDetailListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveDetailListModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LiveDetailListModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LiveDetailListModel_MembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Queries gsonProvider and then applicationProvider on each call. A throw from the second leaves
   * gson replaced and application unchanged.
   */
  @Override
  public void injectMembers(LiveDetailListModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * No null check is made, so a null Gson simply replaces the existing value.
   */
  public static void injectGson(LiveDetailListModel instance,
      Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LiveDetailListModel instance,
      Application application) {
    instance.application = application;
  }
}
