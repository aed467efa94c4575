package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.MyUploadModel;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Fills two fields of an existing MyUploadModel. Each provider is read once per injectMembers
 * call.
 */
public final class MyUploadModelMembersInjector implements MembersInjector<MyUploadModel> {
  private final Provider<Gson> repositoryManager;
  private final Provider<Application> application;

  public MyUploadModelMembersInjector(Provider<Gson> repositoryManager,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.application = application;
  }

  public static MembersInjector<MyUploadModel> create(Provider<Gson> repositoryManager,
      Provider<Application> application) {
    return new MyUploadModelMembersInjector(repositoryManager, application);
  }

  @Override
  public void injectMembers(MyUploadModel instance) {
    injectRepositoryManager(instance, repositoryManager.get());
    injectApplication(instance, application.get());
  }

  /**
   * Writes the e_2 value into the field named gson. MyUploadModelFactory calls this same setter.
   */
  public static void injectRepositoryManager(MyUploadModel instance, Gson repositoryManager) {
    instance.gson = repositoryManager;
  }

  public static void injectApplication(MyUploadModel instance, Application application) {
    instance.application = application;
  }
}
