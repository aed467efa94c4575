/*
 * Creates RxPermissions on each get() from the BroadcastDetailContract.View2 its provider returns,
 * via BroadcastHomeModule.provideRxPermissions. That method wraps the view's activity, cast to
 * AppCompatActivity, in a new RxPermissions.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.BroadcastDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsBroadcastFactory implements Factory<RxPermissions> {
  private final Provider<BroadcastDetailContract.View2> viewProvider;

  public RxPermissionsBroadcastFactory(Provider<BroadcastDetailContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static RxPermissionsBroadcastFactory create(
      Provider<BroadcastDetailContract.View2> viewProvider) {
    return new RxPermissionsBroadcastFactory(viewProvider);
  }

  /**
   * Since the module method constructs a new RxPermissions each time, this returns a distinct
   * object per call. A null would throw NullPointerException.
   */
  public static RxPermissions provideRxPermissions(BroadcastDetailContract.View2 view) {
    return Preconditions.checkNotNull(
        BroadcastHomeModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
