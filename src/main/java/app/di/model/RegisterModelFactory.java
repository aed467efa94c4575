package app.di.model;

import com.lorberex.beautifultv.mvp.model.RegisterModel;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Depends only on repositoryManager; RegisterModel gets no field injection here, so get() matches
 * newInstance(repositoryManager.get()).
 */
public final class RegisterModelFactory implements h_2<RegisterModel> {
  private final Provider<l_2> repositoryManager;

  public RegisterModelFactory(Provider<l_2> repositoryManager) {
    this.repositoryManager = repositoryManager;
  }

  public static RegisterModelFactory create(Provider<l_2> repositoryManager) {
    return new RegisterModelFactory(repositoryManager);
  }

  /**
   * Returns a complete model because no fields are injected for this type.
   */
  public static RegisterModel newInstance(l_2 repositoryManager) {
    return new RegisterModel(repositoryManager);
  }

  @Override
  public RegisterModel get() {
    RegisterModel instance = new RegisterModel(repositoryManager.get());
    return instance;
  }
}
