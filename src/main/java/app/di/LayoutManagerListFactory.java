/*
 * Supplies a RecyclerView.LayoutManager on each get() by taking a SubscribeArticleContract.View2
 * from its provider and passing it to SubscribeDetailsModule.provideLayoutManager. The factory
 * keeps only the provider, never a built manager.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;

import app.contract.SubscribeArticleContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutManagerListFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<SubscribeArticleContract.View2> viewProvider;

  public LayoutManagerListFactory(Provider<SubscribeArticleContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static LayoutManagerListFactory create(
      Provider<SubscribeArticleContract.View2> viewProvider) {
    return new LayoutManagerListFactory(viewProvider);
  }

  /**
   * Static entry used by get() and by callers with a view at hand. A null manager throws
   * NullPointerException with the message below.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(SubscribeArticleContract.View2 view) {
    return Preconditions.checkNotNull(
        SubscribeDetailsModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
