/*
 * Dagger factory for the RxPermissions that IntegralTaskModule builds from an IntegralTaskContract
 * view. It reads the view from its provider on each get call and null-checks what the module
 * returns.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.IntegralTaskContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactoryA implements Factory<RxPermissions> {
  private final Provider<IntegralTaskContract.View2> viewProvider;

  public RxPermissionsFactoryA(Provider<IntegralTaskContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // No RxPermissions is kept here, so each get call asks the module again.
    return provideRxPermissions(viewProvider.get());
  }

  public static RxPermissionsFactoryA create(Provider<IntegralTaskContract.View2> viewProvider) {
    return new RxPermissionsFactoryA(viewProvider);
  }

  public static RxPermissions provideRxPermissions(IntegralTaskContract.View2 view) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(IntegralTaskModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
