/*
 * Supplies QMUIEmptyView instances for the SubscribeFollowContract view by passing the provider's
 * view to SubscribeModule3.provideEmptyView. get() keeps nothing, so repeated calls build again
 * through the module.
 */
package app.di;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

import javax.inject.Provider;

import app.contract.SubscribeFollowContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QMUIEmptyViewFactoryA implements Factory<QMUIEmptyView> {
  private final Provider<SubscribeFollowContract.View2> view2Provider;

  public QMUIEmptyViewFactoryA(Provider<SubscribeFollowContract.View2> view2Provider) {
    this.view2Provider = view2Provider;
  }

  @Override
  public QMUIEmptyView get() {
    return provideEmptyView(view2Provider.get());
  }

  public static QMUIEmptyViewFactoryA create(
      Provider<SubscribeFollowContract.View2> view2Provider) {
    return new QMUIEmptyViewFactoryA(view2Provider);
  }

  public static QMUIEmptyView provideEmptyView(SubscribeFollowContract.View2 view) {
    // A null from SubscribeModule3 is rejected here with a NullPointerException rather than
    // injected.
    return Preconditions.checkNotNull(SubscribeModule3.provideEmptyView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
