/*
 * Adapts SubscribeCategoryModule's layout-manager method to Dagger's Factory interface. The static
 * create builds the factory around a view provider, and the static provideLayoutManager can be
 * called directly with a view already at hand.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.SubscribeListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the vertical LinearLayoutManager from SubscribeCategoryModule for the SubscribeListContract
 * view. The view is read from its provider on each get call.
 */
public final class LayoutManagerFactoryB implements Factory<RecyclerView.LayoutManager> {
  private final Provider<SubscribeListContract.View2> viewProvider;

  public LayoutManagerFactoryB(Provider<SubscribeListContract.View2> viewProvider) {
    // Only the provider is stored, not the view or any manager built from it.
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Nothing is memoised here, so repeated calls build through the module again.
    return provideLayoutManager(viewProvider.get());
  }

  public static LayoutManagerFactoryB create(Provider<SubscribeListContract.View2> viewProvider) {
    return new LayoutManagerFactoryB(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(
      SubscribeListContract.View2 view) {
    // A null manager from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(SubscribeCategoryModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
