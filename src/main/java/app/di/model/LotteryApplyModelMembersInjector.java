package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LotteryApplyModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills gson and application on a LotteryApplyModel built elsewhere.
 * LotteryApplyModelFactory.get() calls the same static setters, so changes here apply to both
 * paths.
 */
public final class LotteryApplyModelMembersInjector implements MembersInjector<LotteryApplyModel> {
  private final Provider<Gson> appManager;

  private final Provider<Application> application;

  public LotteryApplyModelMembersInjector(
      Provider<Gson> appManager, Provider<Application> application) {
    this.appManager = appManager;
    this.application = application;
  }

  public static MembersInjector<LotteryApplyModel> create(
      Provider<Gson> appManager, Provider<Application> application) {
    return new LotteryApplyModelMembersInjector(appManager, application);
  }

  public static void injectApplication(LotteryApplyModel instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(LotteryApplyModel instance, Gson appManager) {
    // The appManager value is stored in the field named gson.
    instance.gson = appManager;
  }

  @Override
  public void injectMembers(LotteryApplyModel instance) {
    // Both providers are queried again on each call.
    injectAppManager(instance, appManager.get());
    injectApplication(instance, application.get());
  }
}
