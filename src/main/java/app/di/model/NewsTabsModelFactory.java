package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.NewsTabsModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Each get() call resolves all three providers and builds a new NewsTabsModel; nothing is reused
 * between calls.
 */
public final class NewsTabsModelFactory implements h_2<NewsTabsModel> {
  private final Provider<l_2> repositoryManager;

  private final Provider<e_2> appManager;

  private final Provider<Application> application;

  public NewsTabsModelFactory(
      Provider<l_2> repositoryManager,
      Provider<e_2> appManager,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.appManager = appManager;
    this.application = application;
  }

  public static NewsTabsModelFactory create(
      Provider<l_2> repositoryManager,
      Provider<e_2> appManager,
      Provider<Application> application) {
    return new NewsTabsModelFactory(repositoryManager, appManager, application);
  }

  /**
   * Only the constructor runs here; gson and application remain unassigned until
   * NewsTabsModelMembersInjector fills them.
   */
  public static NewsTabsModel newInstance(l_2 repositoryManager) {
    return new NewsTabsModel(repositoryManager);
  }

  @Override
  public NewsTabsModel get() {
    // Field injection follows construction, so the NewsTabsModel constructor sees gson and
    // application still unset.
    NewsTabsModel instance = new NewsTabsModel(repositoryManager.get());
    NewsTabsModelMembersInjector.injectAppManager(instance, appManager.get());
    NewsTabsModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }
}
