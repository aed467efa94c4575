/*
 * Supplies RxPermissions for the Subscribe contract's view through
 * SubscribeByMyModule.provideRxPermissions, rejecting a null result with a NullPointerException.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.SubscribeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory2 implements Factory<RxPermissions> {
  /**
   * Source of the view handed to the module on each get.
   */
  private final Provider<SubscribeContract.View2> provider;

  public RxPermissionsFactory2(Provider<SubscribeContract.View2> provider) {
    this.provider = provider;
  }

  public static RxPermissionsFactory2 create(Provider<SubscribeContract.View2> provider) {
    return new RxPermissionsFactory2(provider);
  }

  public static RxPermissions provideRxPermissions(SubscribeContract.View2 view2) {
    // Static, so callers that already hold the View2 can reach the module method without building
    // a factory.
    return Preconditions.checkNotNull(SubscribeByMyModule.provideRxPermissions(view2), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(provider.get());
  }
}
