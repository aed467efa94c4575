package app.di;

import javax.inject.Provider;

import app.contract.TangramContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import f.e0.b.a.f_2;

/**
 * Each get() resolves the view and calls TangramModule, which calls f_2.e again with the view's
 * context.
 */
public final class TangramBuilderFactory implements Factory<f_2.b> {
  private final Provider<TangramContract.View2> viewProvider;

  public TangramBuilderFactory(Provider<TangramContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static TangramBuilderFactory create(Provider<TangramContract.View2> viewProvider) {
    return new TangramBuilderFactory(viewProvider);
  }

  /**
   * A null from TangramModule throws NullPointerException.
   */
  public static f_2.b provideTangramBuilder(TangramContract.View2 view) {
    return Preconditions.checkNotNull(TangramModule.provideTangramBuilder(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f_2.b get() {
    return provideTangramBuilder(viewProvider.get());
  }
}
