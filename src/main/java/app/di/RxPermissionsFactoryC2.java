/*
 * Bridges VideoUploadModule.providePermissions into Dagger's Factory contract. The constructor or
 * create() captures a view provider, get() resolves it, and the static method performs the null
 * check shared by both paths.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.VideoUploadContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RxPermissions from VideoUploadModule for the VideoUploadContract view; each get() reads the
 * view provider and calls the module again.
 */
public final class RxPermissionsFactoryC2 implements Factory<RxPermissions> {
  private final Provider<VideoUploadContract.View2> view2Provider;

  public RxPermissionsFactoryC2(Provider<VideoUploadContract.View2> view2Provider) {
    this.view2Provider = view2Provider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(view2Provider.get());
  }

  public static RxPermissionsFactoryC2 create(Provider<VideoUploadContract.View2> view2Provider) {
    return new RxPermissionsFactoryC2(view2Provider);
  }

  public static RxPermissions provideRxPermissions(VideoUploadContract.View2 view) {
    // When the module returns null, checkNotNull throws a NullPointerException with the quoted
    // message, so a failing module stops injection at this point.
    return Preconditions.checkNotNull(VideoUploadModule.providePermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
