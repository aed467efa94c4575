/*
 * Fills the gson and application fields of a LotteryHistoryModel. injectMembers reads both values
 * from the providers held since construction. The static setters take values directly and also
 * serve LotteryHistoryModelFactory.get().
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LotteryHistoryModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryHistoryModelMembersInjector implements MembersInjector<LotteryHistoryModel> {
  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public LotteryHistoryModelMembersInjector(
      Provider<Gson> gson, Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  public static MembersInjector<LotteryHistoryModel> create(
      Provider<Gson> gson, Provider<Application> application) {
    return new LotteryHistoryModelMembersInjector(gson, application);
  }

  public static void injectApplication(LotteryHistoryModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(LotteryHistoryModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Works on an instance built elsewhere. Both fields are overwritten on every call, and nothing
   * here rejects a null value.
   */
  @Override
  public void injectMembers(LotteryHistoryModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }
}
