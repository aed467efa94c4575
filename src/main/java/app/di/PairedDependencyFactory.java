package app.di;

import javax.inject.Provider;

import app.contract.HomeSettingsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import f.f0.a.c_2;
import f.r.a.f.l_2;

/**
 * Combines the HomeSettingsContract view with an l_2 instance through
 * MainModule.provideUpdateManager.
 */
public final class PairedDependencyFactory implements Factory<c_2> {
  private final Provider<HomeSettingsContract.View2> view2Provider;

  private final Provider<l_2> dependencyProvider;

  public PairedDependencyFactory(Provider<HomeSettingsContract.View2> view2Provider,
      Provider<l_2> dependencyProvider) {
    this.view2Provider = view2Provider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public c_2 get() {
    // Both providers are read on every get() call, the view first and then the l_2 dependency.
    return provideDependent(view2Provider.get(), dependencyProvider.get());
  }

  public static PairedDependencyFactory create(Provider<HomeSettingsContract.View2> view2Provider,
      Provider<l_2> dependencyProvider) {
    return new PairedDependencyFactory(view2Provider, dependencyProvider);
  }

  public static c_2 provideDependent(HomeSettingsContract.View2 view,
      l_2 repositoryManager) {
    // A null result from MainModule.provideUpdateManager throws NullPointerException with this
    // message instead of being injected.
    return Preconditions.checkNotNull(MainModule.provideUpdateManager(view, repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
