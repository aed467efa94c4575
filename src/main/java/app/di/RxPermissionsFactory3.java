/*
 * Supplies RxPermissions through NewsTabsModule.provideRxPermissions, which casts the view's
 * getAppCompatActivity result to AppCompatActivity; a null result is rejected with a
 * NullPointerException.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.MessageNoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory3 implements Factory<RxPermissions> {
  private final Provider<MessageNoticeContract.View2> provider;

  public RxPermissionsFactory3(Provider<MessageNoticeContract.View2> provider) {
    this.provider = provider;
  }

  public static RxPermissionsFactory3 create(Provider<MessageNoticeContract.View2> provider) {
    return new RxPermissionsFactory3(provider);
  }

  public static RxPermissions provideRxPermissions(MessageNoticeContract.View2 view2) {
    return Preconditions.checkNotNull(NewsTabsModule.provideRxPermissions(view2), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    // A view whose getAppCompatActivity returns a non-AppCompatActivity makes this call fail with
    // ClassCastException inside the module method.
    return provideRxPermissions(provider.get());
  }
}
