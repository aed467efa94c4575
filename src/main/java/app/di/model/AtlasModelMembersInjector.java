package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AtlasModel;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Fills repositoryManager and application on an AtlasModel that already exists. The providers are
 * queried on every call.
 */
public final class AtlasModelMembersInjector implements MembersInjector<AtlasModel> {
  private final Provider<Gson> repositoryManager;
  private final Provider<Application> application;

  public AtlasModelMembersInjector(Provider<Gson> repositoryManager,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.application = application;
  }

  public static MembersInjector<AtlasModel> create(Provider<Gson> repositoryManager,
      Provider<Application> application) {
    return new AtlasModelMembersInjector(repositoryManager, application);
  }

  @Override
  public void injectMembers(AtlasModel instance) {
    injectRepositoryManager(instance, repositoryManager.get());
    injectApplication(instance, application.get());
  }

  /**
   * Public and static so AtlasModelFactory can set the field directly after constructing the
   * instance.
   */
  public static void injectRepositoryManager(AtlasModel instance, Gson repositoryManager) {
    instance.gson = repositoryManager;
  }

  public static void injectApplication(AtlasModel instance, Application application) {
    instance.application = application;
  }
}
