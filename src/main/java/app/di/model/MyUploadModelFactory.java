package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.MyUploadModel;

import dagger.internal.Factory;

import f.m.b.e_2;

import f.r.a.f.l_2;

import javax.inject.Provider;

/**
 * Each get() constructs a new MyUploadModel; no instance is reused between calls.
 */
public final class MyUploadModelFactory implements Factory<MyUploadModel> {
  private final Provider<l_2> serviceManager;

  private final Provider<e_2> repositoryManager;

  private final Provider<Application> application;

  public MyUploadModelFactory(Provider<l_2> serviceManager, Provider<e_2> repositoryManager, Provider<Application> application) {
    this.serviceManager = serviceManager;
    this.repositoryManager = repositoryManager;
    this.application = application;
  }

  @Override
  public MyUploadModel get() {
    // Only the l_2 value reaches the constructor. The injected fields are assigned afterwards and
    // are null during construction.
    MyUploadModel instance = newInstance(serviceManager.get());
    // Goes through MyUploadModelMembersInjector, which writes this value into the field named
    // gson.
    MyUploadModelMembersInjector.injectRepositoryManager(instance, repositoryManager.get());
    MyUploadModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static MyUploadModelFactory create(Provider<l_2> serviceManager, Provider<e_2> repositoryManager, Provider<Application> application) {
    return new MyUploadModelFactory(serviceManager, repositoryManager, application);
  }

  public static MyUploadModel newInstance(l_2 serviceManager) {
    return new MyUploadModel(serviceManager);
  }
}
