package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.NewsVideoSummaryModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Each get() call resolves all three providers and returns a new NewsVideoSummaryModel; nothing is
 * cached between calls.
 */
public final class NewsVideoSummaryModelFactory implements h_2<NewsVideoSummaryModel> {
  private final Provider<l_2> repositoryManager;

  private final Provider<e_2> appManager;

  private final Provider<Application> application;

  public NewsVideoSummaryModelFactory(
      Provider<l_2> repositoryManager,
      Provider<e_2> appManager,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.appManager = appManager;
    this.application = application;
  }

  public static NewsVideoSummaryModelFactory create(
      Provider<l_2> repositoryManager,
      Provider<e_2> appManager,
      Provider<Application> application) {
    return new NewsVideoSummaryModelFactory(repositoryManager, appManager, application);
  }

  /**
   * Only the constructor runs, so gson and application stay unset until the
   * NewsVideoSummaryModelMembersInjector setters are applied.
   */
  public static NewsVideoSummaryModel newInstance(l_2 repositoryManager) {
    return new NewsVideoSummaryModel(repositoryManager);
  }

  @Override
  public NewsVideoSummaryModel get() {
    // The setters run after construction, so the NewsVideoSummaryModel constructor cannot use
    // appManager or application.
    NewsVideoSummaryModel instance = new NewsVideoSummaryModel(repositoryManager.get());
    NewsVideoSummaryModelMembersInjector.setGson(instance, appManager.get());
    NewsVideoSummaryModelMembersInjector.setApplication(instance, application.get());
    return instance;
  }
}
