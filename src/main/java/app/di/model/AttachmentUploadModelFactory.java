/*
 * Creates a new AttachmentUploadModel on every get() call. The repository manager goes to the
 * constructor, and gson and application are then set through
 * AttachmentUploadModel_MembersInjector's static setters. The providers are stored when the
 * factory is built and resolved only inside get(), one value each per call.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AttachmentUploadModel;

import dagger.internal.Factory;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AttachmentUploadModelFactory implements Factory<AttachmentUploadModel> {
  private final Provider<IRepositoryManager> serviceManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public AttachmentUploadModelFactory(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application) {
    this.serviceManager = serviceManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public AttachmentUploadModel get() {
    // Construction receives only serviceManager's value. gson and application are
    // assigned afterwards, so they are null inside the constructor.
    AttachmentUploadModel instance = newInstance(serviceManager.get());
    // gson is fetched only after construction succeeds. If gson.get() throws, the new instance is
    // never returned and application is not resolved.
    AttachmentUploadModel_MembersInjector.injectGson(instance, gson.get());
    AttachmentUploadModel_MembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static AttachmentUploadModelFactory create(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application) {
    return new AttachmentUploadModelFactory(serviceManager, gson, application);
  }

  /**
   * Only construction happens here. A caller using this directly must run the two setters itself,
   * as get() does.
   */
  public static AttachmentUploadModel newInstance(IRepositoryManager serviceManager) {
    return new AttachmentUploadModel(serviceManager);
  }
}
