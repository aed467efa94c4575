/*
 * Yields a ShareObserver on each get() from the UserReadContract.View2 its provider returns, via
 * X5WebViewModule.provideShareObserver, which calls new ShareObserver(view.getActivity(), view).
 */
package app.di;

import com.lorberex.beautifultv.app.utils.ShareObserver;

import javax.inject.Provider;

import app.contract.UserReadContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareObserverX5WebViewFactory implements Factory<ShareObserver> {
  private final Provider<UserReadContract.View2> viewProvider;

  public ShareObserverX5WebViewFactory(Provider<UserReadContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareObserver get() {
    return provideShareObserver(viewProvider.get());
  }

  public static ShareObserverX5WebViewFactory create(
      Provider<UserReadContract.View2> viewProvider) {
    return new ShareObserverX5WebViewFactory(viewProvider);
  }

  /**
   * The module constructs a new observer each time, so repeated calls return distinct objects. A
   * null would throw NullPointerException with the message below.
   */
  public static ShareObserver provideShareObserver(UserReadContract.View2 view) {
    return Preconditions.checkNotNull(
        X5WebViewModule.provideShareObserver(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
