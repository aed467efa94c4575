/*
 * Supplies a TangramBuilder.InnerBuilder by passing the view from the provider to
 * TangramModule.provideTangramBuilder, which creates a new builder on view.getContext(). Each call
 * yields a fresh builder with no cells registered; TangramModule.provideTangramEngine makes its
 * own builder rather than using this one.
 */
package app.di;

import javax.inject.Provider;

import app.contract.TangramContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tmall.wireless.tangram.TangramBuilder;

public final class TangramBuilderFactory implements Factory<TangramBuilder.InnerBuilder> {
  private final Provider<TangramContract.View2> viewProvider;

  public TangramBuilderFactory(Provider<TangramContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static TangramBuilderFactory create(Provider<TangramContract.View2> viewProvider) {
    return new TangramBuilderFactory(viewProvider);
  }

  public static TangramBuilder.InnerBuilder provideTangramBuilder(TangramContract.View2 view) {
    // A null builder would throw NullPointerException with this message.
    return Preconditions.checkNotNull(TangramModule.provideTangramBuilder(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TangramBuilder.InnerBuilder get() {
    return provideTangramBuilder(viewProvider.get());
  }
}
