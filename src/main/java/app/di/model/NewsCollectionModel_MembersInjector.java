package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.NewsCollectionModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for NewsCollectionModel. It never constructs the model, so the instance must
 * already exist.
 */
public final class NewsCollectionModel_MembersInjector implements MembersInjector<NewsCollectionModel> {
  private final Provider<Gson> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public NewsCollectionModel_MembersInjector(Provider<Gson> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<NewsCollectionModel> create(
      Provider<Gson> repositoryManagerProvider, Provider<Application> applicationProvider) {
    return new NewsCollectionModel_MembersInjector(repositoryManagerProvider, applicationProvider);
  }

  /**
   * Neither assignment depends on the other. Each provider is queried once per call.
   */
  @Override
  public void injectMembers(NewsCollectionModel instance) {
    instance.gson = repositoryManagerProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Writes the same gson field as injectMembers, but takes the value directly instead of from a
   * provider.
   */
  public static void injectRepositoryManager(NewsCollectionModel instance,
      Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NewsCollectionModel instance,
      Application application) {
    instance.application = application;
  }
}
