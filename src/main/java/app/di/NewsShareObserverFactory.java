/*
 * Supplies a ShareObserver for the broadcast detail view by passing the view from the stored
 * provider to NewsVideoModule.provideShareObserver. The provider is read on each get(), and the
 * static method lets a caller that already holds the view bypass it.
 */
package app.di;

import com.lorberex.beautifultv.app.utils.ShareObserver;

import javax.inject.Provider;

import app.contract.BroadcastDetailContract2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsShareObserverFactory implements Factory<ShareObserver> {
  private final Provider<BroadcastDetailContract2.View2> viewProvider;

  public NewsShareObserverFactory(Provider<BroadcastDetailContract2.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static NewsShareObserverFactory create(Provider<BroadcastDetailContract2.View2> viewProvider) {
    return new NewsShareObserverFactory(viewProvider);
  }

  public static ShareObserver provideShareObserver(BroadcastDetailContract2.View2 view) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(NewsVideoModule.provideShareObserver(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShareObserver get() {
    return provideShareObserver(viewProvider.get());
  }
}
