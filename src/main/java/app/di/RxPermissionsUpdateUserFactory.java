/*
 * Supplies RxPermissions for a UserInfoContract.View2: get() fetches the view from its provider,
 * and UpdateUserModule.provideRxPermissions builds a new RxPermissions around the view's activity
 * cast to AppCompatActivity.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.UserInfoContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsUpdateUserFactory implements Factory<RxPermissions> {
  private final Provider<UserInfoContract.View2> viewProvider;

  public RxPermissionsUpdateUserFactory(Provider<UserInfoContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static RxPermissionsUpdateUserFactory create(
      Provider<UserInfoContract.View2> viewProvider) {
    return new RxPermissionsUpdateUserFactory(viewProvider);
  }

  /**
   * If the activity is not an AppCompatActivity, the module's cast throws ClassCastException. A
   * null result would throw NullPointerException with the message below.
   */
  public static RxPermissions provideRxPermissions(UserInfoContract.View2 view) {
    return Preconditions.checkNotNull(
        UpdateUserModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
