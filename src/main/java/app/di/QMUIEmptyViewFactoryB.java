package app.di;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

import javax.inject.Provider;

import app.contract.IntegralListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the empty view from IntegralModule for the IntegralListContract view; each get() reads the
 * view provider and calls the module again.
 */
public final class QMUIEmptyViewFactoryB implements Factory<QMUIEmptyView> {
  private final Provider<IntegralListContract.View2> view2Provider;

  public QMUIEmptyViewFactoryB(Provider<IntegralListContract.View2> view2Provider) {
    this.view2Provider = view2Provider;
  }

  @Override
  public QMUIEmptyView get() {
    return provideEmptyView(view2Provider.get());
  }

  public static QMUIEmptyViewFactoryB create(Provider<IntegralListContract.View2> view2Provider) {
    return new QMUIEmptyViewFactoryB(view2Provider);
  }

  public static QMUIEmptyView provideEmptyView(IntegralListContract.View2 view) {
    // A null QMUIEmptyView from IntegralModule.provideEmptyView throws NullPointerException with
    // this message instead of being injected.
    return Preconditions.checkNotNull(IntegralModule.provideEmptyView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
