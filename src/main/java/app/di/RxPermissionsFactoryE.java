/*
 * Routes Dagger's requests for RxPermissions to IntegralModule.providePermissions. create() or the
 * constructor stores the view provider, and get() resolves it on every call before delegating to
 * the static method.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.IntegralListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RxPermissions from IntegralModule for the IntegralListContract view; each get() reads the
 * view provider and calls the module again.
 */
public final class RxPermissionsFactoryE implements Factory<RxPermissions> {
  private final Provider<IntegralListContract.View2> view2Provider;

  public RxPermissionsFactoryE(Provider<IntegralListContract.View2> view2Provider) {
    this.view2Provider = view2Provider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(view2Provider.get());
  }

  public static RxPermissionsFactoryE create(Provider<IntegralListContract.View2> view2Provider) {
    return new RxPermissionsFactoryE(view2Provider);
  }

  public static RxPermissions provideRxPermissions(IntegralListContract.View2 view) {
    // The static entry point serves callers that already hold the view. On either path, a null
    // from IntegralModule raises a NullPointerException.
    return Preconditions.checkNotNull(IntegralModule.providePermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
