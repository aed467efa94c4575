package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AttachmentUploadModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets repositoryManager and application on an AttachmentUploadModel that already exists. The
 * providers are only stored here, so nothing is fetched until injectMembers runs.
 */
public final class AttachmentUploadModel_MembersInjector implements MembersInjector<AttachmentUploadModel> {
  private final Provider<Gson> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public AttachmentUploadModel_MembersInjector(Provider<Gson> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AttachmentUploadModel> create(
      Provider<Gson> repositoryManagerProvider, Provider<Application> applicationProvider) {
    return new AttachmentUploadModel_MembersInjector(repositoryManagerProvider, applicationProvider);
  }

  /**
   * Each call asks both providers again and overwrites both fields, so injecting the same instance
   * twice replaces the earlier values.
   */
  @Override
  public void injectMembers(AttachmentUploadModel instance) {
    instance.gson = repositoryManagerProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectRepositoryManager(AttachmentUploadModel instance,
      Gson repositoryManager) {
    instance.gson = repositoryManager;
  }

  public static void injectApplication(AttachmentUploadModel instance,
      Application application) {
    instance.application = application;
  }
}
