/*
 * Supplies RebindNumberModel objects built from the repository manager alone. No field is injected
 * after construction, so get() and newInstance yield models set up the same way, except that get()
 * fetches the manager from its provider.
 */
package app.di.model;

import com.lorberex.beautifultv.mvp.model.RebindNumberModel;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RebindNumberModelFactory implements Factory<RebindNumberModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  public RebindNumberModelFactory(Provider<IRepositoryManager> repositoryManager) {
    this.repositoryManager = repositoryManager;
  }

  public static RebindNumberModelFactory create(Provider<IRepositoryManager> repositoryManager) {
    return new RebindNumberModelFactory(repositoryManager);
  }

  public static RebindNumberModel newInstance(IRepositoryManager repositoryManager) {
    return new RebindNumberModel(repositoryManager);
  }

  @Override
  public RebindNumberModel get() {
    // A new model is built on every call; the provider decides whether the manager is shared.
    RebindNumberModel instance = new RebindNumberModel(repositoryManager.get());
    return instance;
  }
}
