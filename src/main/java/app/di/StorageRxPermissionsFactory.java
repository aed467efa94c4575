/*
 * Supplies RxPermissions for the register view by passing the view from the provider to
 * RegisterModule.provideRxPermissions. Each get() fetches the view again, so the helper is tied to
 * whichever view the provider returns at that call.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.RegisterContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<RegisterContract.View2> viewProvider;

  public StorageRxPermissionsFactory(Provider<RegisterContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static StorageRxPermissionsFactory create(Provider<RegisterContract.View2> viewProvider) {
    return new StorageRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(RegisterContract.View2 view) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(RegisterModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }
}
