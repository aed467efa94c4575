/*
 * Assigns gson and application on a LotteryApplyModel after construction. injectMembers draws the
 * values from stored providers, while the static setters take ready values;
 * LotteryApplyModelFactory also calls those setters.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LotteryApplyModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryApplyModelMembersInjector implements MembersInjector<LotteryApplyModel> {
  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public LotteryApplyModelMembersInjector(
      Provider<Gson> gson, Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  public static MembersInjector<LotteryApplyModel> create(
      Provider<Gson> gson, Provider<Application> application) {
    return new LotteryApplyModelMembersInjector(gson, application);
  }

  public static void injectApplication(LotteryApplyModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(LotteryApplyModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Each call fetches a new value from both providers and overwrites whatever the two fields held
   * before.
   */
  @Override
  public void injectMembers(LotteryApplyModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }
}
