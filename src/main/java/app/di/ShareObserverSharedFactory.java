/*
 * Turns a Provider<UserMessageContract.View2> into ShareObserver values by passing each fetched
 * view to H5WebViewModule.provideShareObserver. The factory stores only the provider.
 */
package app.di;

import com.lorberex.beautifultv.app.utils.ShareObserver;

import javax.inject.Provider;

import app.contract.UserMessageContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareObserverSharedFactory implements Factory<ShareObserver> {
  private final Provider<UserMessageContract.View2> viewProvider;

  public ShareObserverSharedFactory(Provider<UserMessageContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareObserver get() {
    return provideShareObserver(viewProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static ShareObserverSharedFactory create(
      Provider<UserMessageContract.View2> viewProvider) {
    return new ShareObserverSharedFactory(viewProvider);
  }

  /**
   * Static route used by get() and by callers holding a view. A null observer raises
   * NullPointerException carrying the message below.
   */
  public static ShareObserver provideShareObserver(UserMessageContract.View2 view) {
    return Preconditions.checkNotNull(
        H5WebViewModule.provideShareObserver(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
