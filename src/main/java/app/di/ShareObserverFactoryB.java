/*
 * Dagger factory for the ShareObserver that MoreTemplateModule builds from a SpecialPageContract
 * view. The view is read from its provider on each get call, and the result is null-checked.
 */
package app.di;

import com.lorberex.beautifultv.app.utils.ShareObserver;

import app.contract.SpecialPageContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareObserverFactoryB implements Factory<ShareObserver> {
  private final Provider<SpecialPageContract.View2> viewProvider;

  public ShareObserverFactoryB(Provider<SpecialPageContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareObserver get() {
    // Nothing is cached here, so every call goes back to the module.
    return provideShareObserver(viewProvider.get());
  }

  public static ShareObserverFactoryB create(Provider<SpecialPageContract.View2> viewProvider) {
    return new ShareObserverFactoryB(viewProvider);
  }

  public static ShareObserver provideShareObserver(SpecialPageContract.View2 view) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(MoreTemplateModule.provideShareObserver(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
