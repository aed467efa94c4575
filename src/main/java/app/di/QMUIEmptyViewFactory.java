/*
 * Supplies a QMUIEmptyView by passing the SubscribeContract.View2 from its provider to
 * SubscribeByMyModule.provideEmptyView; a null result is rejected with a NullPointerException.
 */
package app.di;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

import app.contract.SubscribeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QMUIEmptyViewFactory implements Factory<QMUIEmptyView> {
  private final Provider<SubscribeContract.View2> provider;

  public QMUIEmptyViewFactory(Provider<SubscribeContract.View2> provider) {
    this.provider = provider;
  }

  public static QMUIEmptyViewFactory create(Provider<SubscribeContract.View2> provider) {
    return new QMUIEmptyViewFactory(provider);
  }

  public static QMUIEmptyView provideEmptyView(SubscribeContract.View2 view2) {
    return Preconditions.checkNotNull(SubscribeByMyModule.provideEmptyView(view2), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QMUIEmptyView get() {
    // No view is kept between calls: each get resolves the View2 and asks the module for an empty
    // view again.
    return provideEmptyView(provider.get());
  }
}
