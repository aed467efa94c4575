/*
 * Gives Dagger two routes to MainModule.providePermissions: get() uses the view provider captured
 * at construction, and the static method works with a view already in hand.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.MainContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RxPermissions from MainModule for the MainContract view; each get() reads the
 * view provider and calls the module again.
 */
public final class RxPermissionsFactoryA2 implements Factory<RxPermissions> {
  private final Provider<MainContract.View2> view2Provider;

  public RxPermissionsFactoryA2(Provider<MainContract.View2> view2Provider) {
    this.view2Provider = view2Provider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(view2Provider.get());
  }

  public static RxPermissionsFactoryA2 create(Provider<MainContract.View2> view2Provider) {
    return new RxPermissionsFactoryA2(view2Provider);
  }

  public static RxPermissions provideRxPermissions(MainContract.View2 view) {
    // The module method is named providePermissions, not provideRxPermissions. checkNotNull throws
    // a NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(MainModule.providePermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
