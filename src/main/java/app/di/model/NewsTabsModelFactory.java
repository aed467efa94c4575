/*
 * Supplies NewsTabsModel objects. get() constructs a model from the repository manager, then
 * writes gson and application into it through NewsTabsModelMembersInjector. Each call yields a new
 * model and queries every provider again.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.NewsTabsModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsTabsModelFactory implements Factory<NewsTabsModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public NewsTabsModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  public static NewsTabsModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new NewsTabsModelFactory(repositoryManager, gson, application);
  }

  /**
   * Constructs the model without setting gson or application. Those can be filled later through
   * NewsTabsModelMembersInjector.
   */
  public static NewsTabsModel newInstance(IRepositoryManager repositoryManager) {
    return new NewsTabsModel(repositoryManager);
  }

  @Override
  public NewsTabsModel get() {
    // The constructor receives only the repository manager, so it cannot use gson or application,
    // which are written next.
    NewsTabsModel instance = new NewsTabsModel(repositoryManager.get());
    NewsTabsModelMembersInjector.injectGson(instance, gson.get());
    NewsTabsModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }
}
