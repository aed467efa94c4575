package app.di.model;

import com.lorberex.beautifultv.mvp.model.VIPModel;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Depends only on repositoryManager. VIPModel gets no field injection here, so get() does the same
 * as newInstance(repositoryManager.get()).
 */
public final class VIPModelFactory implements h_2<VIPModel> {
  private final Provider<l_2> repositoryManager;

  public VIPModelFactory(Provider<l_2> repositoryManager) {
    this.repositoryManager = repositoryManager;
  }

  public static VIPModelFactory create(Provider<l_2> repositoryManager) {
    return new VIPModelFactory(repositoryManager);
  }

  public static VIPModel newInstance(l_2 repositoryManager) {
    return new VIPModel(repositoryManager);
  }

  @Override
  public VIPModel get() {
    VIPModel instance = new VIPModel(repositoryManager.get());
    return instance;
  }
}
