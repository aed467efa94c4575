/*
 * Assigns the public gson and application fields of an existing NewsCollectionModel. injectMembers
 * pulls both from providers stored in the injector, and each static setter writes one field from a
 * caller-supplied value without needing an injector.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.NewsCollectionModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsCollectionModel_MembersInjector implements MembersInjector<NewsCollectionModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewsCollectionModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<NewsCollectionModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NewsCollectionModel_MembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Both providers are asked again on each call, gson first. An exception from applicationProvider
   * leaves the model with a new gson but its earlier application.
   */
  @Override
  public void injectMembers(NewsCollectionModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * The argument is stored as given, null included.
   */
  public static void injectGson(NewsCollectionModel instance,
      Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NewsCollectionModel instance,
      Application application) {
    instance.application = application;
  }
}
