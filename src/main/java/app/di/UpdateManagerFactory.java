/*
 * Dagger factory for UpdateAppManager. get() reads the MainContract view and the repository
 * manager from their providers and passes both to MainModule.provideUpdateManager through the
 * static helper. Callers already holding both values can call that helper directly. No manager is
 * stored between calls.
 */
package app.di;

import javax.inject.Provider;

import app.contract.MainContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.vector.update_app.UpdateAppManager;
import com.jess.arms.integration.IRepositoryManager;

/**
 * Combines the MainContract view with an IRepositoryManager instance through
 * MainModule.provideUpdateManager.
 */
public final class UpdateManagerFactory implements Factory<UpdateAppManager> {
  /**
   * Supplies the view argument, the first one passed to the module.
   */
  private final Provider<MainContract.View2> view2Provider;

  /**
   * Supplies the IRepositoryManager that MainModule receives as its second argument.
   */
  private final Provider<IRepositoryManager> dependencyProvider;

  public UpdateManagerFactory(Provider<MainContract.View2> view2Provider,
      Provider<IRepositoryManager> dependencyProvider) {
    this.view2Provider = view2Provider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public UpdateAppManager get() {
    // Both providers are read on every get() call, the view first and then the IRepositoryManager dependency.
    return provideUpdateManager(view2Provider.get(), dependencyProvider.get());
  }

  public static UpdateManagerFactory create(Provider<MainContract.View2> view2Provider,
      Provider<IRepositoryManager> dependencyProvider) {
    return new UpdateManagerFactory(view2Provider, dependencyProvider);
  }

  /**
   * Both arguments go straight to the module; this method adds only the null check on the result.
   */
  public static UpdateAppManager provideUpdateManager(MainContract.View2 view,
      IRepositoryManager repositoryManager) {
    // A null result from MainModule.provideUpdateManager throws NullPointerException with this
    // message instead of being injected.
    return Preconditions.checkNotNull(MainModule.provideUpdateManager(view, repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
