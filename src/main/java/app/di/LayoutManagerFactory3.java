/*
 * Supplies the collection screen's RecyclerView.LayoutManager by passing the CollectionContract
 * view to NewsCollectionModule.provideLayoutManager.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.CollectionContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory3 implements Factory<RecyclerView.LayoutManager> {
  private final Provider<CollectionContract.View2> provider;

  public LayoutManagerFactory3(Provider<CollectionContract.View2> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call makes a new LinearLayoutManager on the current view's activity. This factory
    // stores neither the view nor the manager.
    return provideLayoutManager(provider.get());
  }

  public static LayoutManagerFactory3 create(Provider<CollectionContract.View2> provider) {
    return new LayoutManagerFactory3(provider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(CollectionContract.View2 view) {
    // Refuses a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(NewsCollectionModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
