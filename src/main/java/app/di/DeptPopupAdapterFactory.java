/*
 * Supplies a DeptPopupAdapter via DeptPopupModule.provideDeptPopupAdapter, which builds a new
 * adapter on each call, so every get returns a separate adapter unless a caller caches it.
 */
package app.di;

import com.lorberex.beautifultv.mvp.ui.adapter.DeptPopupAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeptPopupAdapterFactory implements Factory<DeptPopupAdapter> {
  /**
   * With no dependencies to hold, one shared factory instance serves all callers.
   */
  private static final DeptPopupAdapterFactory INSTANCE = new DeptPopupAdapterFactory();

  public static DeptPopupAdapterFactory create() {
    return INSTANCE;
  }

  public static DeptPopupAdapter provideDeptPopupAdapter() {
    return Preconditions.checkNotNull(DeptPopupModule.provideDeptPopupAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeptPopupAdapter get() {
    return provideDeptPopupAdapter();
  }
}
