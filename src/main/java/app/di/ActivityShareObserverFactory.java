/*
 * Supplies a ShareObserver for the atlas view: get() pulls the current view from the stored
 * provider and passes it to AtlasModule.provideShareObserver. The static method serves callers
 * that already hold a view and skips the provider.
 */
package app.di;

import com.lorberex.beautifultv.app.utils.ShareObserver;

import javax.inject.Provider;

import app.contract.AtlasContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityShareObserverFactory implements Factory<ShareObserver> {
  private final Provider<AtlasContract.View2> viewProvider;

  public ActivityShareObserverFactory(Provider<AtlasContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static ActivityShareObserverFactory create(Provider<AtlasContract.View2> viewProvider) {
    return new ActivityShareObserverFactory(viewProvider);
  }

  public static ShareObserver provideShareObserver(AtlasContract.View2 view) {
    // Preconditions.checkNotNull turns a null module result into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(AtlasModule.provideShareObserver(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShareObserver get() {
    return provideShareObserver(viewProvider.get());
  }
}
