package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LotteryHistoryModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Each get() call resolves all three providers and returns a new LotteryHistoryModel; nothing is
 * cached between calls.
 */
public final class LotteryHistoryModelFactory implements h_2<LotteryHistoryModel> {
  private final Provider<l_2> repositoryManager;

  private final Provider<e_2> appManager;

  private final Provider<Application> application;

  public LotteryHistoryModelFactory(
      Provider<l_2> repositoryManager,
      Provider<e_2> appManager,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.appManager = appManager;
    this.application = application;
  }

  public static LotteryHistoryModelFactory create(
      Provider<l_2> repositoryManager,
      Provider<e_2> appManager,
      Provider<Application> application) {
    return new LotteryHistoryModelFactory(repositoryManager, appManager, application);
  }

  /**
   * Only the constructor runs here; gson and application stay unassigned until
   * LotteryHistoryModelMembersInjector fills them.
   */
  public static LotteryHistoryModel newInstance(l_2 repositoryManager) {
    return new LotteryHistoryModel(repositoryManager);
  }

  @Override
  public LotteryHistoryModel get() {
    // The fields are written after construction, so the LotteryHistoryModel constructor sees
    // neither appManager nor application.
    LotteryHistoryModel instance = new LotteryHistoryModel(repositoryManager.get());
    LotteryHistoryModelMembersInjector.injectAppManager(instance, appManager.get());
    LotteryHistoryModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }
}
