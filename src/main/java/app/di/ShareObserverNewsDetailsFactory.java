/*
 * Supplies ShareObserver instances: get() reads a VideoDetailContract.View2 from the held
 * provider, and NewsDetailsModule.provideShareObserver builds new
 * ShareObserver(view.getActivity(), view).
 */
package app.di;

import com.lorberex.beautifultv.app.utils.ShareObserver;

import javax.inject.Provider;

import app.contract.VideoDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareObserverNewsDetailsFactory implements Factory<ShareObserver> {
  private final Provider<VideoDetailContract.View2> viewProvider;

  public ShareObserverNewsDetailsFactory(Provider<VideoDetailContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareObserver get() {
    return provideShareObserver(viewProvider.get());
  }

  public static ShareObserverNewsDetailsFactory create(
      Provider<VideoDetailContract.View2> viewProvider) {
    return new ShareObserverNewsDetailsFactory(viewProvider);
  }

  /**
   * A new ShareObserver comes back on each call, since neither this method nor the module keeps
   * one. A null would throw NullPointerException with the message below.
   */
  public static ShareObserver provideShareObserver(VideoDetailContract.View2 view) {
    return Preconditions.checkNotNull(
        NewsDetailsModule.provideShareObserver(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
