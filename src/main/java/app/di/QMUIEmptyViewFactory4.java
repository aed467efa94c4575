package app.di;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

import javax.inject.Provider;

import app.contract.SubscribeListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the empty view for the subscribe list with SubscribeCategoryModule, from the view the provider
 * returns at each get().
 */
public final class QMUIEmptyViewFactory4 implements Factory<QMUIEmptyView> {
  private final Provider<SubscribeListContract.View2> viewProvider;

  public QMUIEmptyViewFactory4(Provider<SubscribeListContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static QMUIEmptyViewFactory4 create(Provider<SubscribeListContract.View2> viewProvider) {
    return new QMUIEmptyViewFactory4(viewProvider);
  }

  /**
   * A null result from SubscribeCategoryModule throws NullPointerException with the message below.
   */
  public static QMUIEmptyView provideQMUIEmptyView(SubscribeListContract.View2 view) {
    return Preconditions.checkNotNull(SubscribeCategoryModule.provideEmptyView(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QMUIEmptyView get() {
    return provideQMUIEmptyView(viewProvider.get());
  }
}
