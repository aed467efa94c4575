/*
 * Creates RegisterModel objects whose only dependency is the repository manager passed to the
 * constructor. No setters run afterwards, so get() differs from newInstance only in fetching the
 * manager from the provider.
 */
package app.di.model;

import com.lorberex.beautifultv.mvp.model.RegisterModel;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModelFactory implements Factory<RegisterModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  public RegisterModelFactory(Provider<IRepositoryManager> repositoryManager) {
    this.repositoryManager = repositoryManager;
  }

  public static RegisterModelFactory create(Provider<IRepositoryManager> repositoryManager) {
    return new RegisterModelFactory(repositoryManager);
  }

  public static RegisterModel newInstance(IRepositoryManager repositoryManager) {
    return new RegisterModel(repositoryManager);
  }

  @Override
  public RegisterModel get() {
    // Each call fetches the manager again and returns a separate model.
    RegisterModel instance = new RegisterModel(repositoryManager.get());
    return instance;
  }
}
