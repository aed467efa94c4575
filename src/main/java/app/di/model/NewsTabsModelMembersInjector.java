/*
 * Writes gson and application into an existing NewsTabsModel. injectMembers takes them from the
 * held providers, and the static setters take given values; NewsTabsModelFactory calls those
 * setters.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.NewsTabsModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsTabsModelMembersInjector implements MembersInjector<NewsTabsModel> {
  private final Provider<Gson> gson;

  private final Provider<Application> application;

  /**
   * Stores the providers without invoking them; values are fetched only in injectMembers.
   */
  public NewsTabsModelMembersInjector(
      Provider<Gson> gson, Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  public static MembersInjector<NewsTabsModel> create(
      Provider<Gson> gson, Provider<Application> application) {
    return new NewsTabsModelMembersInjector(gson, application);
  }

  public static void injectApplication(NewsTabsModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(NewsTabsModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Fetches one value from each provider per call and overwrites both fields, gson first.
   */
  @Override
  public void injectMembers(NewsTabsModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }
}
