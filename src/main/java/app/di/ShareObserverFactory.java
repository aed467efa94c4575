/*
 * Supplies the ShareObserver for the VodPackColumn screen by passing the View2 from its provider
 * to VodPackColumnModule.provideShareObserver, with null results rejected by a
 * NullPointerException.
 */
package app.di;

import com.lorberex.beautifultv.app.utils.ShareObserver;

import app.contract.VodPackColumnContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareObserverFactory implements Factory<ShareObserver> {
  private final Provider<VodPackColumnContract.View2> provider;

  public ShareObserverFactory(Provider<VodPackColumnContract.View2> provider) {
    this.provider = provider;
  }

  public static ShareObserverFactory create(Provider<VodPackColumnContract.View2> provider) {
    return new ShareObserverFactory(provider);
  }

  public static ShareObserver provideShareObserver(VodPackColumnContract.View2 view2) {
    return Preconditions.checkNotNull(VodPackColumnModule.provideShareObserver(view2), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShareObserver get() {
    // DaggerVodPackColumnActivityComponent wraps this factory in DoubleCheck, so the activity
    // receives one ShareObserver per component.
    return provideShareObserver(provider.get());
  }
}
