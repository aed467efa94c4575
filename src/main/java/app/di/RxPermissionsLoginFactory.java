/*
 * Builds RxPermissions from a LoginContract.View2: get() takes the view from its provider, and
 * LoginModule.provideRxPermissions wraps the view's activity, cast to AppCompatActivity, in a new
 * RxPermissions.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.LoginContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsLoginFactory implements Factory<RxPermissions> {
  private final Provider<LoginContract.View2> viewProvider;

  public RxPermissionsLoginFactory(Provider<LoginContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static RxPermissionsLoginFactory create(Provider<LoginContract.View2> viewProvider) {
    return new RxPermissionsLoginFactory(viewProvider);
  }

  /**
   * Each call yields a fresh RxPermissions. A ClassCastException from the cast propagates, and a
   * null result throws NullPointerException.
   */
  public static RxPermissions provideRxPermissions(LoginContract.View2 view) {
    return Preconditions.checkNotNull(
        LoginModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
