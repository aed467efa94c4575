/*
 * Supplies RxPermissions for the Tangram screen by passing its TangramContract view to
 * TangramModule.provideRxPermissions and refusing a null result.
 */
package app.di;

import app.contract.TangramContract;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TangramRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<TangramContract.View2> provider;

  public TangramRxPermissionsFactory(Provider<TangramContract.View2> provider) {
    this.provider = provider;
  }

  @Override
  public RxPermissions get() {
    // The view is fetched per call and the result is not stored, so each get() runs the module
    // method again.
    return provideRxPermissions(provider.get());
  }

  public static TangramRxPermissionsFactory create(Provider<TangramContract.View2> provider) {
    return new TangramRxPermissionsFactory(provider);
  }

  public static RxPermissions provideRxPermissions(TangramContract.View2 view) {
    return Preconditions.checkNotNull(TangramModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
