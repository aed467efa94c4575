package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AtlasUploadModel;

import dagger.internal.Factory;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Each get() yields a new AtlasUploadModel, with gson and application set after
 * construction.
 */
public final class AtlasUploadModelFactory implements Factory<AtlasUploadModel> {
  private final Provider<IRepositoryManager> serviceManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public AtlasUploadModelFactory(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application) {
    this.serviceManager = serviceManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public AtlasUploadModel get() {
    // The constructor sees only the IRepositoryManager value. The injected fields are null until the following
    // two lines run.
    AtlasUploadModel instance = newInstance(serviceManager.get());
    // Shares AtlasUploadModelMembersInjector's static setters, so a field renamed on the model
    // needs updating in one place only.
    AtlasUploadModelMembersInjector.injectGson(instance, gson.get());
    AtlasUploadModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static AtlasUploadModelFactory create(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application) {
    return new AtlasUploadModelFactory(serviceManager, gson, application);
  }

  public static AtlasUploadModel newInstance(IRepositoryManager serviceManager) {
    return new AtlasUploadModel(serviceManager);
  }
}
