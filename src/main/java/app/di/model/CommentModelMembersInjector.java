package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.CommentModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills gson and application on a CommentModel built elsewhere, for example by newInstance.
 * CommentModelFactory.get() calls these same static setters directly.
 */
public final class CommentModelMembersInjector implements MembersInjector<CommentModel> {
  private final Provider<Gson> appManager;

  private final Provider<Application> application;

  public CommentModelMembersInjector(
      Provider<Gson> appManager, Provider<Application> application) {
    this.appManager = appManager;
    this.application = application;
  }

  public static MembersInjector<CommentModel> create(
      Provider<Gson> appManager, Provider<Application> application) {
    return new CommentModelMembersInjector(appManager, application);
  }

  public static void injectApplication(CommentModel instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(CommentModel instance, Gson appManager) {
    // The appManager value is stored in the field named gson.
    instance.gson = appManager;
  }

  @Override
  public void injectMembers(CommentModel instance) {
    // The providers are queried again on every injectMembers call.
    injectAppManager(instance, appManager.get());
    injectApplication(instance, application.get());
  }
}
