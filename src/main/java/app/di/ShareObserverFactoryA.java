/*
 * Dagger factory for the ShareObserver that DramaModule builds from a VodDetailContract view. Each
 * get call pulls the view from its provider and passes it through the null-checking static
 * provideShareObserver.
 */
package app.di;

import com.lorberex.beautifultv.app.utils.ShareObserver;

import app.contract.VodDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareObserverFactoryA implements Factory<ShareObserver> {
  private final Provider<VodDetailContract.View2> viewProvider;

  public ShareObserverFactoryA(Provider<VodDetailContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareObserver get() {
    // The observer is not kept, so repeated get calls build through the module each time.
    return provideShareObserver(viewProvider.get());
  }

  public static ShareObserverFactoryA create(Provider<VodDetailContract.View2> viewProvider) {
    return new ShareObserverFactoryA(viewProvider);
  }

  public static ShareObserver provideShareObserver(VodDetailContract.View2 view) {
    // A null module result turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(DramaModule.provideShareObserver(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
