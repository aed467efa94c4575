/*
 * Supplies ShareObserver for the live push screen from its LivePushContract view and fails fast
 * when the module returns null.
 */
package app.di;

import app.contract.LivePushContract;
import com.lorberex.beautifultv.app.utils.ShareObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ShareObserver through LivePushModule from the live view. The view is looked up again
 * on each get().
 */
public final class ShareObserverFactory3 implements Factory<ShareObserver> {
  /**
   * Only the view provider is stored. No ShareObserver is cached, so each get() goes through
   * LivePushModule.
   */
  private final Provider<LivePushContract.View2> provider;

  public ShareObserverFactory3(Provider<LivePushContract.View2> provider) {
    this.provider = provider;
  }

  @Override
  public ShareObserver get() {
    return provideShareObserver(provider.get());
  }

  public static ShareObserverFactory3 create(Provider<LivePushContract.View2> provider) {
    return new ShareObserverFactory3(provider);
  }

  public static ShareObserver provideShareObserver(LivePushContract.View2 view) {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(LivePushModule.provideShareObserver(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
