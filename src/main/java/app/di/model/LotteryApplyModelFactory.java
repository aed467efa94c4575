/*
 * Creates LotteryApplyModel objects for Dagger by constructing one from the repository manager,
 * then setting gson and application through LotteryApplyModelMembersInjector. Every get() call
 * builds a new model and queries all three providers again.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LotteryApplyModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LotteryApplyModelFactory implements Factory<LotteryApplyModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public LotteryApplyModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  public static LotteryApplyModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new LotteryApplyModelFactory(repositoryManager, gson, application);
  }

  /**
   * Builds the model from a repository manager the caller already has, with no field injection.
   * LotteryApplyModelMembersInjector can fill the two fields afterwards.
   */
  public static LotteryApplyModel newInstance(IRepositoryManager repositoryManager) {
    return new LotteryApplyModel(repositoryManager);
  }

  @Override
  public LotteryApplyModel get() {
    // The constructor gets repositoryManager; gson and application are written afterwards,
    // so the constructor cannot rely on them.
    LotteryApplyModel instance = new LotteryApplyModel(repositoryManager.get());
    // Only gson and application are set here; repositoryManager reached the model through its
    // constructor.
    LotteryApplyModelMembersInjector.injectGson(instance, gson.get());
    LotteryApplyModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }
}
