/*
 * Lets Dagger obtain a RecyclerView.LayoutManager through an instance entry point (get) or a
 * static one (provideLayoutManager). create() and the constructor are equivalent ways to bind the
 * factory to a view provider.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;

import app.contract.IntegralListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the LayoutManager through IntegralModule for the IntegralListContract view; get() does no
 * caching, so each call asks the module again.
 */
public final class LayoutManagerFactory4 implements Factory<RecyclerView.LayoutManager> {
  private final Provider<IntegralListContract.View2> view2Provider;

  public LayoutManagerFactory4(Provider<IntegralListContract.View2> view2Provider) {
    this.view2Provider = view2Provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(view2Provider.get());
  }

  public static LayoutManagerFactory4 create(Provider<IntegralListContract.View2> view2Provider) {
    return new LayoutManagerFactory4(view2Provider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(IntegralListContract.View2 view) {
    // checkNotNull turns a null from IntegralModule into a NullPointerException with this message,
    // so callers always receive a LayoutManager.
    return Preconditions.checkNotNull(IntegralModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
