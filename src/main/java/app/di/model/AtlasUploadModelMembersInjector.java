package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AtlasUploadModel;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Sets repositoryManager, then application, on an existing AtlasUploadModel. The providers are
 * read anew on every call.
 */
public final class AtlasUploadModelMembersInjector implements MembersInjector<AtlasUploadModel> {
  private final Provider<Gson> repositoryManager;
  private final Provider<Application> application;

  public AtlasUploadModelMembersInjector(Provider<Gson> repositoryManager,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.application = application;
  }

  public static MembersInjector<AtlasUploadModel> create(Provider<Gson> repositoryManager,
      Provider<Application> application) {
    return new AtlasUploadModelMembersInjector(repositoryManager, application);
  }

  @Override
  public void injectMembers(AtlasUploadModel instance) {
    injectRepositoryManager(instance, repositoryManager.get());
    injectApplication(instance, application.get());
  }

  /**
   * Static so AtlasUploadModelFactory can reuse it after constructing the model itself.
   */
  public static void injectRepositoryManager(AtlasUploadModel instance, Gson repositoryManager) {
    instance.gson = repositoryManager;
  }

  public static void injectApplication(AtlasUploadModel instance, Application application) {
    instance.application = application;
  }
}
