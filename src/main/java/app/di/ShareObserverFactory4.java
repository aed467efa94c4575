/*
 * Supplies ShareObserver objects by handing the AudioDetailContract view to
 * NewsMusicModule.provideShareObserver. That method builds a new ShareObserver from the view's
 * activity and the view. No instance is kept, so each get() yields a fresh observer.
 */
package app.di;

import com.lorberex.beautifultv.app.utils.ShareObserver;

import javax.inject.Provider;

import app.contract.AudioDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareObserverFactory4 implements Factory<ShareObserver> {
  private final Provider<AudioDetailContract.View2> view2Provider;

  public ShareObserverFactory4(Provider<AudioDetailContract.View2> view2Provider) {
    this.view2Provider = view2Provider;
  }

  @Override
  public ShareObserver get() {
    return provideShareObserver(view2Provider.get());
  }

  public static ShareObserverFactory4 create(
      Provider<AudioDetailContract.View2> view2Provider) {
    return new ShareObserverFactory4(view2Provider);
  }

  public static ShareObserver provideShareObserver(AudioDetailContract.View2 view) {
    // checkNotNull enforces the non-null contract by throwing a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(NewsMusicModule.provideShareObserver(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
