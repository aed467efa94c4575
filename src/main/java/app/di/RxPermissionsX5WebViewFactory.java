/*
 * Creates RxPermissions from a UserReadContract.View2 on each get(), delegating to
 * X5WebViewModule.provideRxPermissions. That method casts the view's activity to AppCompatActivity
 * and wraps it in a new RxPermissions.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.UserReadContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsX5WebViewFactory implements Factory<RxPermissions> {
  private final Provider<UserReadContract.View2> viewProvider;

  public RxPermissionsX5WebViewFactory(Provider<UserReadContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static RxPermissionsX5WebViewFactory create(
      Provider<UserReadContract.View2> viewProvider) {
    return new RxPermissionsX5WebViewFactory(viewProvider);
  }

  /**
   * Because the module constructs a new object each time, every call here returns a distinct
   * RxPermissions. A null would throw NullPointerException.
   */
  public static RxPermissions provideRxPermissions(UserReadContract.View2 view) {
    return Preconditions.checkNotNull(
        X5WebViewModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
