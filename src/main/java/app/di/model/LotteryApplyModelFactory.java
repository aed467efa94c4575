package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LotteryApplyModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Each get() call resolves all three providers and returns a new LotteryApplyModel; no value is
 * cached between calls.
 */
public final class LotteryApplyModelFactory implements h_2<LotteryApplyModel> {
  private final Provider<l_2> repositoryManager;

  private final Provider<e_2> appManager;

  private final Provider<Application> application;

  public LotteryApplyModelFactory(
      Provider<l_2> repositoryManager,
      Provider<e_2> appManager,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.appManager = appManager;
    this.application = application;
  }

  public static LotteryApplyModelFactory create(
      Provider<l_2> repositoryManager,
      Provider<e_2> appManager,
      Provider<Application> application) {
    return new LotteryApplyModelFactory(repositoryManager, appManager, application);
  }

  /**
   * Skips member injection, so gson and application on the returned model stay unassigned until
   * LotteryApplyModelMembersInjector runs.
   */
  public static LotteryApplyModel newInstance(l_2 repositoryManager) {
    return new LotteryApplyModel(repositoryManager);
  }

  @Override
  public LotteryApplyModel get() {
    // The constructor gets repositoryManager; appManager and application are written afterwards,
    // so the constructor cannot rely on them.
    LotteryApplyModel instance = new LotteryApplyModel(repositoryManager.get());
    LotteryApplyModelMembersInjector.injectAppManager(instance, appManager.get());
    LotteryApplyModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }
}
