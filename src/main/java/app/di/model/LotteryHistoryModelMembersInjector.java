package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LotteryHistoryModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Fills gson and application on a LotteryHistoryModel built elsewhere.
 * LotteryHistoryModelFactory.get() calls these same static setters after construction.
 */
public final class LotteryHistoryModelMembersInjector implements g_2<LotteryHistoryModel> {
  private final Provider<e_2> appManager;

  private final Provider<Application> application;

  public LotteryHistoryModelMembersInjector(
      Provider<e_2> appManager, Provider<Application> application) {
    this.appManager = appManager;
    this.application = application;
  }

  public static g_2<LotteryHistoryModel> create(
      Provider<e_2> appManager, Provider<Application> application) {
    return new LotteryHistoryModelMembersInjector(appManager, application);
  }

  public static void injectApplication(LotteryHistoryModel instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(LotteryHistoryModel instance, e_2 appManager) {
    // The appManager value is stored in the field named gson.
    instance.gson = appManager;
  }

  @Override
  public void injectMembers(LotteryHistoryModel instance) {
    // Both providers are queried again on each call.
    injectAppManager(instance, appManager.get());
    injectApplication(instance, application.get());
  }
}
