/*
 * Supplies RxPermissions for the attachment upload screen by sending the MultiUploadContract view
 * to AttachmentUploadModule.provideRxPermissions, which wraps that view's activity.
 */
package app.di;

import app.contract.MultiUploadContract;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachmentUploadRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MultiUploadContract.View2> provider;

  public AttachmentUploadRxPermissionsFactory(Provider<MultiUploadContract.View2> provider) {
    this.provider = provider;
  }

  @Override
  public RxPermissions get() {
    // Each call constructs a new RxPermissions, since the module method calls the constructor
    // every time and this factory stores no result.
    return provideRxPermissions(provider.get());
  }

  public static AttachmentUploadRxPermissionsFactory create(Provider<MultiUploadContract.View2> provider) {
    return new AttachmentUploadRxPermissionsFactory(provider);
  }

  /**
   * Fails with NullPointerException and the message below if the module ever returns null.
   */
  public static RxPermissions provideRxPermissions(MultiUploadContract.View2 view) {
    return Preconditions.checkNotNull(AttachmentUploadModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
