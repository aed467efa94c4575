/*
 * Produces LotteryHistoryModel objects. get() constructs the model with the repository manager,
 * then writes gson and application through the static setters of
 * LotteryHistoryModelMembersInjector. The factory keeps providers rather than values, so every
 * get() call fetches them anew and returns a separate model.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LotteryHistoryModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LotteryHistoryModelFactory implements Factory<LotteryHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public LotteryHistoryModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  /**
   * Wraps the constructor; the three providers are stored in the order they are passed.
   */
  public static LotteryHistoryModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new LotteryHistoryModelFactory(repositoryManager, gson, application);
  }

  /**
   * Only the constructor runs, so this code leaves gson and application unset.
   */
  public static LotteryHistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new LotteryHistoryModel(repositoryManager);
  }

  @Override
  public LotteryHistoryModel get() {
    // The fields are written after construction, so the LotteryHistoryModel constructor sees
    // neither gson nor application.
    LotteryHistoryModel instance = new LotteryHistoryModel(repositoryManager.get());
    LotteryHistoryModelMembersInjector.injectGson(instance, gson.get());
    LotteryHistoryModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }
}
