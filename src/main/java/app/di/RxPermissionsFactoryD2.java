/*
 * Supplies RxPermissions for the SubscribeFollowContract view by calling
 * SubscribeModule3.providePermissions with the provider's view. Nothing is cached, so each get()
 * builds through the module again.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.SubscribeFollowContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactoryD2 implements Factory<RxPermissions> {
  private final Provider<SubscribeFollowContract.View2> view2Provider;

  public RxPermissionsFactoryD2(Provider<SubscribeFollowContract.View2> view2Provider) {
    this.view2Provider = view2Provider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(view2Provider.get());
  }

  public static RxPermissionsFactoryD2 create(Provider<SubscribeFollowContract.View2> view2Provider) {
    return new RxPermissionsFactoryD2(view2Provider);
  }

  public static RxPermissions provideRxPermissions(SubscribeFollowContract.View2 view) {
    // A null from the module triggers a NullPointerException with this message instead of a null
    // injection.
    return Preconditions.checkNotNull(SubscribeModule3.providePermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
