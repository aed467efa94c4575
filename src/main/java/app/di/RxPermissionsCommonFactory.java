/*
 * Supplies RxPermissions by reading a SettingContract.View2 from the held provider on every get()
 * and passing it to SettingModule.provideRxPermissions. No instance is stored in the factory.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.SettingContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsCommonFactory implements Factory<RxPermissions> {
  private final Provider<SettingContract.View2> viewProvider;

  public RxPermissionsCommonFactory(Provider<SettingContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static RxPermissionsCommonFactory create(Provider<SettingContract.View2> viewProvider) {
    return new RxPermissionsCommonFactory(viewProvider);
  }

  /**
   * Static path shared with get(). A null from the module raises NullPointerException with the
   * message below.
   */
  public static RxPermissions provideRxPermissions(SettingContract.View2 view) {
    return Preconditions.checkNotNull(
        SettingModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
