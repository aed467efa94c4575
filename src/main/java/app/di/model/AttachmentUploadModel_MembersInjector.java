package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AttachmentUploadModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Sets repositoryManager and application on an AttachmentUploadModel that already exists. The
 * providers are only stored here, so nothing is fetched until injectMembers runs.
 */
public final class AttachmentUploadModel_MembersInjector implements g_2<AttachmentUploadModel> {
  private final Provider<e_2> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public AttachmentUploadModel_MembersInjector(Provider<e_2> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static g_2<AttachmentUploadModel> create(
      Provider<e_2> repositoryManagerProvider, Provider<Application> applicationProvider) {
    return new AttachmentUploadModel_MembersInjector(repositoryManagerProvider, applicationProvider);
  }

  /**
   * Each call asks both providers again and overwrites both fields, so injecting the same instance
   * twice replaces the earlier values.
   */
  @Override
  public void injectMembers(AttachmentUploadModel instance) {
    instance.repositoryManager = repositoryManagerProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectRepositoryManager(AttachmentUploadModel instance,
      e_2 repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectApplication(AttachmentUploadModel instance,
      Application application) {
    instance.application = application;
  }
}
