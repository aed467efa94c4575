/*
 * Supplies RxPermissions for the SplashContract view by handing the provider's view to
 * SplashModule.providePermissions. Each get() repeats both lookups and stores nothing.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.SplashContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactoryB2 implements Factory<RxPermissions> {
  private final Provider<SplashContract.View2> view2Provider;

  public RxPermissionsFactoryB2(Provider<SplashContract.View2> view2Provider) {
    this.view2Provider = view2Provider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(view2Provider.get());
  }

  public static RxPermissionsFactoryB2 create(Provider<SplashContract.View2> view2Provider) {
    return new RxPermissionsFactoryB2(view2Provider);
  }

  public static RxPermissions provideRxPermissions(SplashContract.View2 view) {
    // Any null from the module becomes a NullPointerException here, so injection sites never see a
    // null RxPermissions.
    return Preconditions.checkNotNull(SplashModule.providePermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
