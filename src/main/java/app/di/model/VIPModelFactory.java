/*
 * Builds VIPModel objects from the repository manager alone, with no field injection after
 * construction. Each get() fetches the manager from its provider and returns a new model, while
 * newInstance takes a manager the caller already holds.
 */
package app.di.model;

import com.lorberex.beautifultv.mvp.model.VIPModel;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VIPModelFactory implements Factory<VIPModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  public VIPModelFactory(Provider<IRepositoryManager> repositoryManager) {
    this.repositoryManager = repositoryManager;
  }

  public static VIPModelFactory create(Provider<IRepositoryManager> repositoryManager) {
    return new VIPModelFactory(repositoryManager);
  }

  public static VIPModel newInstance(IRepositoryManager repositoryManager) {
    return new VIPModel(repositoryManager);
  }

  @Override
  public VIPModel get() {
    VIPModel instance = new VIPModel(repositoryManager.get());
    return instance;
  }
}
