package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LotteryHistoryModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills gson and application on a LotteryHistoryModel built elsewhere.
 * LotteryHistoryModelFactory.get() calls these same static setters after construction.
 */
public final class LotteryHistoryModelMembersInjector implements MembersInjector<LotteryHistoryModel> {
  private final Provider<Gson> appManager;

  private final Provider<Application> application;

  public LotteryHistoryModelMembersInjector(
      Provider<Gson> appManager, Provider<Application> application) {
    this.appManager = appManager;
    this.application = application;
  }

  public static MembersInjector<LotteryHistoryModel> create(
      Provider<Gson> appManager, Provider<Application> application) {
    return new LotteryHistoryModelMembersInjector(appManager, application);
  }

  public static void injectApplication(LotteryHistoryModel instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(LotteryHistoryModel instance, Gson appManager) {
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
