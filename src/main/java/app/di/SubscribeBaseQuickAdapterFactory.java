/*
 * Supplies SubscribeBaseQuickAdapter objects from SubscribeModule3.provideSubscribeAdapter, which
 * needs no inputs, so one stateless factory is shared by all callers.
 */
package app.di;

import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeBaseQuickAdapterFactory implements Factory<SubscribeBaseQuickAdapter> {
  /**
   * Built eagerly; create() always returns it because the factory carries no state.
   */
  private static final SubscribeBaseQuickAdapterFactory INSTANCE = new SubscribeBaseQuickAdapterFactory();

  @Override
  public SubscribeBaseQuickAdapter get() {
    return provideSubscribeBaseQuickAdapter();
  }

  public static SubscribeBaseQuickAdapterFactory create() {
    return INSTANCE;
  }

  public static SubscribeBaseQuickAdapter provideSubscribeBaseQuickAdapter() {
    return Preconditions.checkNotNull(SubscribeModule3.provideSubscribeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
