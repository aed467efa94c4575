/*
 * Produces QMUIEmptyView instances for injection: get() reads a SubscribeArticleContract.View2
 * from the held provider and passes it to SubscribeDetailsModule.provideQMUIEmptyView, caching
 * nothing between calls.
 */
package app.di;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

import javax.inject.Provider;

import app.contract.SubscribeArticleContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyViewListFactory implements Factory<QMUIEmptyView> {
  private final Provider<SubscribeArticleContract.View2> viewProvider;

  public EmptyViewListFactory(Provider<SubscribeArticleContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public QMUIEmptyView get() {
    return provideEmptyView(viewProvider.get());
  }

  public static EmptyViewListFactory create(Provider<SubscribeArticleContract.View2> viewProvider) {
    return new EmptyViewListFactory(viewProvider);
  }

  /**
   * Shared by get() and by static callers. A null empty view from the module throws
   * NullPointerException with the message below.
   */
  public static QMUIEmptyView provideEmptyView(SubscribeArticleContract.View2 view) {
    return Preconditions.checkNotNull(
        SubscribeDetailsModule.provideQMUIEmptyView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
