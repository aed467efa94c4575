package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.SubscribeListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds RxPermissions for the subscribe list view with SubscribeCategoryModule. The view provider is
 * consulted on each get().
 */
public final class EmptyRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<SubscribeListContract.View2> viewProvider;

  public EmptyRxPermissionsFactory(Provider<SubscribeListContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static EmptyRxPermissionsFactory create(Provider<SubscribeListContract.View2> viewProvider) {
    return new EmptyRxPermissionsFactory(viewProvider);
  }

  /**
   * If SubscribeCategoryModule returns null, this throws NullPointerException carrying the message below.
   */
  public static RxPermissions provideRxPermissions(SubscribeListContract.View2 view) {
    return Preconditions.checkNotNull(SubscribeCategoryModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }
}
