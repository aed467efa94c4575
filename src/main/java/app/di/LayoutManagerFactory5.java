/*
 * Dagger factory that supplies a RecyclerView.LayoutManager for the subscription screen. It takes
 * the SubscribeContract.View2 from its provider and hands it to
 * SubscribeByMyModule.provideLayoutManager.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.SubscribeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory5 implements Factory<RecyclerView.LayoutManager> {
  private final Provider<SubscribeContract.View2> viewProvider;

  public LayoutManagerFactory5(Provider<SubscribeContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Resolves the view from the provider on each call rather than in the constructor, so the
    // factory can be created before a view exists.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static LayoutManagerFactory5 create(
      Provider<SubscribeContract.View2> viewProvider) {
    return new LayoutManagerFactory5(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(SubscribeContract.View2 view) {
    // Throws a NullPointerException with this message when the module returns null, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(SubscribeByMyModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
