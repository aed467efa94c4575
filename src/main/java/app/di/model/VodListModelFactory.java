/*
 * Builds VodListModel objects by constructing each from the repository manager, then calling
 * VodListModelMembersInjector.setGson and setApplication with values fetched from the providers.
 * Every get() call returns a new model.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.VodListModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodListModelFactory implements Factory<VodListModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public VodListModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  public static VodListModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new VodListModelFactory(repositoryManager, gson, application);
  }

  /**
   * Does not call the setters, so this path does not write gson or application.
   */
  public static VodListModel newInstance(IRepositoryManager repositoryManager) {
    return new VodListModel(repositoryManager);
  }

  @Override
  public VodListModel get() {
    // The constructor receives only the repository manager, so it cannot rely on gson or
    // application, which are set after it returns.
    VodListModel instance = new VodListModel(repositoryManager.get());
    VodListModelMembersInjector.setGson(instance, gson.get());
    VodListModelMembersInjector.setApplication(instance, application.get());
    return instance;
  }
}
