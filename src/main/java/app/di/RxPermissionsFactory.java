/*
 * Supplies RxPermissions by passing the SubscribeDataContract.View2 from its provider to
 * DistrictSubscriberMapModule.provideRxPermissions; a null result is rejected with a
 * NullPointerException carrying the message.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.SubscribeDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<SubscribeDataContract.View2> provider;

  public RxPermissionsFactory(Provider<SubscribeDataContract.View2> provider) {
    this.provider = provider;
  }

  public static RxPermissionsFactory create(Provider<SubscribeDataContract.View2> provider) {
    return new RxPermissionsFactory(provider);
  }

  public static RxPermissions provideRxPermissions(SubscribeDataContract.View2 view2) {
    return Preconditions.checkNotNull(DistrictSubscriberMapModule.provideRxPermissions(view2), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    // The view is looked up on every call and nothing is cached, so repeated gets produce repeated
    // module calls.
    return provideRxPermissions(provider.get());
  }
}
