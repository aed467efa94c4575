/*
 * Supplies a QMUIEmptyView for the IntegralTask screen through
 * IntegralTaskModule.provideEmptyView, using the IntegralTaskContract.View2 from its provider and
 * rejecting a null result with a NullPointerException.
 */
package app.di;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

import app.contract.IntegralTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QMUIEmptyViewFactory2 implements Factory<QMUIEmptyView> {
  private final Provider<IntegralTaskContract.View2> provider;

  public QMUIEmptyViewFactory2(Provider<IntegralTaskContract.View2> provider) {
    this.provider = provider;
  }

  public static QMUIEmptyViewFactory2 create(Provider<IntegralTaskContract.View2> provider) {
    return new QMUIEmptyViewFactory2(provider);
  }

  public static QMUIEmptyView provideEmptyView(IntegralTaskContract.View2 view2) {
    return Preconditions.checkNotNull(IntegralTaskModule.provideEmptyView(view2), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QMUIEmptyView get() {
    // Each get repeats both steps, so two calls yield whatever two module calls return; this class
    // caches nothing.
    return provideEmptyView(provider.get());
  }
}
