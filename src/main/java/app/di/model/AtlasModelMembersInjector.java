package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AtlasModel;

import dagger.MembersInjector;

import f.m.b.e_2;

import javax.inject.Provider;

/**
 * Fills repositoryManager and application on an AtlasModel that already exists. The providers are
 * queried on every call.
 */
public final class AtlasModelMembersInjector implements MembersInjector<AtlasModel> {
  private final Provider<e_2> repositoryManager;
  private final Provider<Application> application;

  public AtlasModelMembersInjector(Provider<e_2> repositoryManager,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.application = application;
  }

  public static MembersInjector<AtlasModel> create(Provider<e_2> repositoryManager,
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
  public static void injectRepositoryManager(AtlasModel instance, e_2 repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectApplication(AtlasModel instance, Application application) {
    instance.application = application;
  }
}
