package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.SubscribeByMyModel;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Injects two fields into an existing SubscribeByMyModel in a fixed order: the repositoryManager
 * value first, then application.
 */
public final class SubscribeByMyModelMembersInjector implements MembersInjector<SubscribeByMyModel> {
  private final Provider<Gson> repositoryManager;
  private final Provider<Application> application;

  public SubscribeByMyModelMembersInjector(Provider<Gson> repositoryManager,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.application = application;
  }

  public static MembersInjector<SubscribeByMyModel> create(Provider<Gson> repositoryManager,
      Provider<Application> application) {
    return new SubscribeByMyModelMembersInjector(repositoryManager, application);
  }

  @Override
  public void injectMembers(SubscribeByMyModel instance) {
    injectRepositoryManager(instance, repositoryManager.get());
    injectApplication(instance, application.get());
  }

  /**
   * The value goes into the field named gson, not one named repositoryManager. Keep the two names
   * in step when changing either.
   */
  public static void injectRepositoryManager(SubscribeByMyModel instance, Gson repositoryManager) {
    instance.gson = repositoryManager;
  }

  public static void injectApplication(SubscribeByMyModel instance, Application application) {
    instance.application = application;
  }
}
