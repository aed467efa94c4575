/*
 * Answers RxPermissions requests: get() obtains a SubscribeArticleContract.View2 from its provider
 * and hands it to SubscribeDetailsModule.provideRxPermissions, keeping only the provider as state.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.SubscribeArticleContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsListFactory implements Factory<RxPermissions> {
  private final Provider<SubscribeArticleContract.View2> viewProvider;

  public RxPermissionsListFactory(Provider<SubscribeArticleContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static RxPermissionsListFactory create(
      Provider<SubscribeArticleContract.View2> viewProvider) {
    return new RxPermissionsListFactory(viewProvider);
  }

  /**
   * Used by get() and by callers that already hold a view. A null result throws
   * NullPointerException instead of being injected.
   */
  public static RxPermissions provideRxPermissions(SubscribeArticleContract.View2 view) {
    return Preconditions.checkNotNull(
        SubscribeDetailsModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
