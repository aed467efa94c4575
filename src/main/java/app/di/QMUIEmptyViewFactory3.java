package app.di;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

import app.contract.SubscribeFollowContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the empty view from SubscribeModule for the SubscribeFollowContract view. The module is
 * asked again on every get call.
 */
public final class QMUIEmptyViewFactory3 implements Factory<QMUIEmptyView> {
  private final Provider<SubscribeFollowContract.View2> viewProvider;

  public QMUIEmptyViewFactory3(Provider<SubscribeFollowContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public QMUIEmptyView get() {
    return provideEmptyView(viewProvider.get());
  }

  public static QMUIEmptyViewFactory3 create(
      Provider<SubscribeFollowContract.View2> viewProvider) {
    return new QMUIEmptyViewFactory3(viewProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  public static QMUIEmptyView provideEmptyView(SubscribeFollowContract.View2 view) {
    return Preconditions.checkNotNull(SubscribeModule.provideEmptyView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
