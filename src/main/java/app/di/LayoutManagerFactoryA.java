/*
 * Dagger factory for the RecyclerView.LayoutManager that SubscribeModule builds from a
 * SubscribeFollowContract view. Each get call pulls the view from its provider, calls the module
 * and null-checks the result.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.SubscribeFollowContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactoryA implements Factory<RecyclerView.LayoutManager> {
  private final Provider<SubscribeFollowContract.View2> viewProvider;

  public LayoutManagerFactoryA(Provider<SubscribeFollowContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // No manager is cached, so repeated get calls reach the module each time.
    return provideLayoutManager(viewProvider.get());
  }

  public static LayoutManagerFactoryA create(Provider<SubscribeFollowContract.View2> viewProvider) {
    return new LayoutManagerFactoryA(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(
      SubscribeFollowContract.View2 view) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(SubscribeModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
