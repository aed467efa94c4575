/*
 * Supplies the RecyclerView.LayoutManager for the comment list: get() pulls the view from the
 * provider and hands it to MyCommentModule.provideLayoutManager, which returns a new
 * LinearLayoutManager on view.getActivity(). This class keeps no manager, so each get() goes
 * through the module again.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;

import app.contract.MyCommentContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutManagerFactory2 implements Factory<RecyclerView.LayoutManager> {
  private final Provider<MyCommentContract.View2> viewProvider;

  public LayoutManagerFactory2(Provider<MyCommentContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static LayoutManagerFactory2 create(Provider<MyCommentContract.View2> viewProvider) {
    return new LayoutManagerFactory2(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(MyCommentContract.View2 view) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(MyCommentModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }
}
