package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AttachmentUploadModel;

import dagger.internal.Factory;

import f.m.b.e_2;

import f.r.a.f.l_2;

import javax.inject.Provider;

/**
 * Builds a fresh AttachmentUploadModel on every get(); nothing is cached here.
 */
public final class AttachmentUploadModelFactory implements Factory<AttachmentUploadModel> {
  private final Provider<l_2> serviceManager;

  private final Provider<e_2> repositoryManager;

  private final Provider<Application> application;

  public AttachmentUploadModelFactory(Provider<l_2> serviceManager, Provider<e_2> repositoryManager, Provider<Application> application) {
    this.serviceManager = serviceManager;
    this.repositoryManager = repositoryManager;
    this.application = application;
  }

  @Override
  public AttachmentUploadModel get() {
    // Construction receives only serviceManager's value. repositoryManager and application are
    // assigned afterwards, so they are null inside the constructor.
    AttachmentUploadModel instance = newInstance(serviceManager.get());
    // If a provider throws here, the half-injected instance is never returned.
    AttachmentUploadModelMembersInjector.injectRepositoryManager(instance, repositoryManager.get());
    AttachmentUploadModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static AttachmentUploadModelFactory create(Provider<l_2> serviceManager, Provider<e_2> repositoryManager, Provider<Application> application) {
    return new AttachmentUploadModelFactory(serviceManager, repositoryManager, application);
  }

  public static AttachmentUploadModel newInstance(l_2 serviceManager) {
    return new AttachmentUploadModel(serviceManager);
  }
}
