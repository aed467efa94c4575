package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.CommentModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Each get() call resolves all three providers and returns a new CommentModel; this class keeps
 * the providers themselves, not their values.
 */
public final class CommentModelFactory implements h_2<CommentModel> {
  private final Provider<l_2> repositoryManager;

  private final Provider<e_2> appManager;

  private final Provider<Application> application;

  public CommentModelFactory(
      Provider<l_2> repositoryManager,
      Provider<e_2> appManager,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.appManager = appManager;
    this.application = application;
  }

  public static CommentModelFactory create(
      Provider<l_2> repositoryManager,
      Provider<e_2> appManager,
      Provider<Application> application) {
    return new CommentModelFactory(repositoryManager, appManager, application);
  }

  /**
   * Runs only the constructor, so the gson and application fields stay unassigned until
   * CommentModelMembersInjector sets them.
   */
  public static CommentModel newInstance(l_2 repositoryManager) {
    return new CommentModel(repositoryManager);
  }

  @Override
  public CommentModel get() {
    // The appManager and application values are written only after the constructor returns, so the
    // constructor sees neither.
    CommentModel instance = new CommentModel(repositoryManager.get());
    CommentModelMembersInjector.injectAppManager(instance, appManager.get());
    CommentModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }
}
