/*
 * Supplies the RecyclerView.LayoutManager for the IntegralTask screen by passing the View2 from
 * its provider to IntegralTaskModule.provideLayoutManager, rejecting a null result with a
 * NullPointerException.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.IntegralTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<IntegralTaskContract.View2> provider;

  public LayoutManagerFactory(Provider<IntegralTaskContract.View2> provider) {
    this.provider = provider;
  }

  public static LayoutManagerFactory create(Provider<IntegralTaskContract.View2> provider) {
    return new LayoutManagerFactory(provider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(IntegralTaskContract.View2 view2) {
    return Preconditions.checkNotNull(IntegralTaskModule.provideLayoutManager(view2), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is fetched and the module called anew on each get; reuse within a scope depends on
    // a caching wrapper around this factory.
    return provideLayoutManager(provider.get());
  }
}
