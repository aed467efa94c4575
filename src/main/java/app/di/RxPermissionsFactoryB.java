/*
 * Wraps RebindNumberModule.provideRxPermissions in Dagger's Factory interface. The static create
 * pairs it with a view provider, and the static provideRxPermissions serves callers that already
 * hold the view.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.RebindNumberContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds RxPermissions through RebindNumberModule from the RebindNumberContract view. The view is
 * read from its provider on each get call.
 */
public final class RxPermissionsFactoryB implements Factory<RxPermissions> {
  private final Provider<RebindNumberContract.View2> viewProvider;

  public RxPermissionsFactoryB(Provider<RebindNumberContract.View2> viewProvider) {
    // Only the provider is stored, and no view is resolved at construction.
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Nothing is memoised, so repeated calls run the module again.
    return provideRxPermissions(viewProvider.get());
  }

  public static RxPermissionsFactoryB create(Provider<RebindNumberContract.View2> viewProvider) {
    return new RxPermissionsFactoryB(viewProvider);
  }

  public static RxPermissions provideRxPermissions(RebindNumberContract.View2 view) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(RebindNumberModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
