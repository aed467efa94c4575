/*
 * Supplies RxPermissions for the atlas view by handing the view from the stored provider to
 * AtlasModule.provideRxPermissions. The factory keeps only the provider, so each get() fetches the
 * view again and builds through the module once more.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.AtlasContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<AtlasContract.View2> viewProvider;

  public ActivityRxPermissionsFactory(Provider<AtlasContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static ActivityRxPermissionsFactory create(Provider<AtlasContract.View2> viewProvider) {
    return new ActivityRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(AtlasContract.View2 view) {
    // A null result from the module throws NullPointerException carrying this message instead of
    // being returned.
    return Preconditions.checkNotNull(AtlasModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }
}
