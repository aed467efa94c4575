/*
 * Supplies RxPermissions for the atlas upload screen by passing its UploadContract view to
 * AtlasUploadModule.provideRxPermissions.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.UploadContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AtlasUploadRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<UploadContract.View2> provider;

  public AtlasUploadRxPermissionsFactory(Provider<UploadContract.View2> provider) {
    this.provider = provider;
  }

  @Override
  public RxPermissions get() {
    // Nothing is cached, so each get() asks the provider for the current view and calls the module
    // method again.
    return provideRxPermissions(provider.get());
  }

  public static AtlasUploadRxPermissionsFactory create(Provider<UploadContract.View2> provider) {
    return new AtlasUploadRxPermissionsFactory(provider);
  }

  public static RxPermissions provideRxPermissions(UploadContract.View2 view) {
    // A null from the module raises NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(AtlasUploadModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
