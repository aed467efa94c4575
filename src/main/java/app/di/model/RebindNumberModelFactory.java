package app.di.model;

import com.lorberex.beautifultv.mvp.model.RebindNumberModel;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Depends only on repositoryManager; RebindNumberModel gets no field injection here, so get()
 * matches newInstance(repositoryManager.get()).
 */
public final class RebindNumberModelFactory implements h_2<RebindNumberModel> {
  private final Provider<l_2> repositoryManager;

  public RebindNumberModelFactory(Provider<l_2> repositoryManager) {
    this.repositoryManager = repositoryManager;
  }

  public static RebindNumberModelFactory create(Provider<l_2> repositoryManager) {
    return new RebindNumberModelFactory(repositoryManager);
  }

  /**
   * Returns a fully built model because this type has no fields to inject.
   */
  public static RebindNumberModel newInstance(l_2 repositoryManager) {
    return new RebindNumberModel(repositoryManager);
  }

  @Override
  public RebindNumberModel get() {
    RebindNumberModel instance = new RebindNumberModel(repositoryManager.get());
    return instance;
  }
}
