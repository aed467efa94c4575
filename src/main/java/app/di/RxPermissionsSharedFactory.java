/*
 * Produces RxPermissions for a UserMessageContract.View2 by taking the view from its provider on
 * each get() and passing it to H5WebViewModule.provideRxPermissions. The factory caches no result.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.UserMessageContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsSharedFactory implements Factory<RxPermissions> {
  private final Provider<UserMessageContract.View2> viewProvider;

  public RxPermissionsSharedFactory(Provider<UserMessageContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static RxPermissionsSharedFactory create(
      Provider<UserMessageContract.View2> viewProvider) {
    return new RxPermissionsSharedFactory(viewProvider);
  }

  /**
   * Static route shared with get(). The null check turns a null permission object into
   * NullPointerException carrying the message below.
   */
  public static RxPermissions provideRxPermissions(UserMessageContract.View2 view) {
    return Preconditions.checkNotNull(
        H5WebViewModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
