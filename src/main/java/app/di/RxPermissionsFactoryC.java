/*
 * Dagger factory for the RxPermissions from AddBroadcastModule. On each get call it pulls the
 * permission host from its provider, casts the host's activity inside the module and null-checks
 * the result.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.BroadcastAddContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactoryC implements Factory<RxPermissions> {
  private final Provider<BroadcastAddContract.PermissionHost> viewProvider;

  public RxPermissionsFactoryC(Provider<BroadcastAddContract.PermissionHost> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // A new call into the module is made every time, since nothing is cached here.
    return provideRxPermissions(viewProvider.get());
  }

  public static RxPermissionsFactoryC create(
      Provider<BroadcastAddContract.PermissionHost> viewProvider) {
    return new RxPermissionsFactoryC(viewProvider);
  }

  public static RxPermissions provideRxPermissions(BroadcastAddContract.PermissionHost view) {
    // The module can throw ClassCastException for a non-AppCompatActivity host. A null result
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(AddBroadcastModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
