/*
 * Supplies a ShareObserver for the drama series view: get() pulls the view from the stored
 * provider and passes it to VodPackContentModule.provideShareObserver. Nothing is cached here, so
 * each get() goes through the module again.
 */
package app.di;

import com.lorberex.beautifultv.app.utils.ShareObserver;

import javax.inject.Provider;

import app.contract.DramaSeriesContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareObserverFactory2 implements Factory<ShareObserver> {
  private final Provider<DramaSeriesContract.View2> viewProvider;

  public ShareObserverFactory2(Provider<DramaSeriesContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static ShareObserverFactory2 create(Provider<DramaSeriesContract.View2> viewProvider) {
    return new ShareObserverFactory2(viewProvider);
  }

  public static ShareObserver provideShareObserver(DramaSeriesContract.View2 view) {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(VodPackContentModule.provideShareObserver(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShareObserver get() {
    return provideShareObserver(viewProvider.get());
  }
}
