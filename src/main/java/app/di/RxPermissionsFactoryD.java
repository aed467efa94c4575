/*
 * Dagger factory for the RxPermissions that SubscribeModule builds from a SubscribeFollowContract
 * view. It reads the view on each get call and null-checks the module's result.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.SubscribeFollowContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactoryD implements Factory<RxPermissions> {
  private final Provider<SubscribeFollowContract.View2> viewProvider;

  public RxPermissionsFactoryD(Provider<SubscribeFollowContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // No instance is cached, so each get call reaches the module.
    return provideRxPermissions(viewProvider.get());
  }

  public static RxPermissionsFactoryD create(
      Provider<SubscribeFollowContract.View2> viewProvider) {
    return new RxPermissionsFactoryD(viewProvider);
  }

  public static RxPermissions provideRxPermissions(SubscribeFollowContract.View2 view) {
    // Throws NullPointerException with this message if SubscribeModule returns null.
    return Preconditions.checkNotNull(SubscribeModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
