/*
 * Creates NewsVideoSummaryModel objects for Dagger. Each get() call builds a new model from the
 * repository manager, then sets gson and application through the static setters of
 * NewsVideoSummaryModelMembersInjector. No database is involved and no NewsModelInjector call is
 * made.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.NewsVideoSummaryModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsVideoSummaryModelFactory implements Factory<NewsVideoSummaryModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public NewsVideoSummaryModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  /**
   * Only wraps the constructor; no provider is invoked until get() runs.
   */
  public static NewsVideoSummaryModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new NewsVideoSummaryModelFactory(repositoryManager, gson, application);
  }

  /**
   * Skips the setters, so this path does not write gson or application.
   */
  public static NewsVideoSummaryModel newInstance(IRepositoryManager repositoryManager) {
    return new NewsVideoSummaryModel(repositoryManager);
  }

  @Override
  public NewsVideoSummaryModel get() {
    // The setters run after construction, so the NewsVideoSummaryModel constructor cannot use
    // gson or application.
    NewsVideoSummaryModel instance = new NewsVideoSummaryModel(repositoryManager.get());
    // Each provider is queried once per get() call, gson before application.
    NewsVideoSummaryModelMembersInjector.setGson(instance, gson.get());
    NewsVideoSummaryModelMembersInjector.setApplication(instance, application.get());
    return instance;
  }
}
