/*
 * Builds CommentModel objects for Dagger. get() constructs one from the repository manager, then
 * writes gson and application into it through the static setters of CommentModelMembersInjector.
 * Each get() call returns a new model and asks every provider again.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.CommentModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentModelFactory implements Factory<CommentModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public CommentModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  public static CommentModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new CommentModelFactory(repositoryManager, gson, application);
  }

  /**
   * Constructs a model with only the repository manager. gson and application are not written
   * here, so they stay as the constructor leaves them unless they are injected afterwards.
   */
  public static CommentModel newInstance(IRepositoryManager repositoryManager) {
    return new CommentModel(repositoryManager);
  }

  @Override
  public CommentModel get() {
    // The gson and application values are written only after the constructor returns, so the
    // constructor sees neither.
    CommentModel instance = new CommentModel(repositoryManager.get());
    CommentModelMembersInjector.injectGson(instance, gson.get());
    CommentModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }
}
