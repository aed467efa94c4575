package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.NewsCollectionModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Field injector for NewsCollectionModel. It never constructs the model, so the instance must
 * already exist.
 */
public final class NewsCollectionModel_MembersInjector implements g_2<NewsCollectionModel> {
  private final Provider<e_2> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public NewsCollectionModel_MembersInjector(Provider<e_2> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static g_2<NewsCollectionModel> create(
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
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
      e_2 gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NewsCollectionModel instance,
      Application application) {
    instance.application = application;
  }
}
