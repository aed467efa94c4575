/*
 * Builds MyUploadModel objects on demand. get() passes the repository manager to the constructor,
 * then sets gson and application through MyUploadModelMembersInjector's static setters, the same
 * ones its injectMembers uses.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.MyUploadModel;

import dagger.internal.Factory;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MyUploadModelFactory implements Factory<MyUploadModel> {
  private final Provider<IRepositoryManager> serviceManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public MyUploadModelFactory(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application) {
    this.serviceManager = serviceManager;
    this.gson = gson;
    this.application = application;
  }

  /**
   * Returns a new instance on each call. Providers are resolved in the order serviceManager, gson,
   * application, and a throw from any of them means nothing is returned.
   */
  @Override
  public MyUploadModel get() {
    // Only the IRepositoryManager value reaches the constructor. The injected fields are assigned afterwards and
    // are null during construction.
    MyUploadModel instance = newInstance(serviceManager.get());
    MyUploadModelMembersInjector.injectGson(instance, gson.get());
    MyUploadModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static MyUploadModelFactory create(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application) {
    return new MyUploadModelFactory(serviceManager, gson, application);
  }

  /**
   * Construction without field injection.
   */
  public static MyUploadModel newInstance(IRepositoryManager serviceManager) {
    return new MyUploadModel(serviceManager);
  }
}
