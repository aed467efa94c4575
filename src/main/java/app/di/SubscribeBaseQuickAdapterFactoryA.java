/*
 * Stateless Dagger factory for the adapter from SubscribeByMyModule. It needs no inputs, so a
 * single shared instance serves every caller.
 */
package app.di;

import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeBaseQuickAdapterFactoryA implements Factory<SubscribeBaseQuickAdapter> {
  /**
   * The factory has no fields, so one eager instance can be shared safely by all callers.
   */
  private static final SubscribeBaseQuickAdapterFactoryA INSTANCE = new SubscribeBaseQuickAdapterFactoryA();

  @Override
  public SubscribeBaseQuickAdapter get() {
    // Each get call runs the module method again rather than returning a stored adapter.
    return provideSubscribeBaseQuickAdapter();
  }

  public static SubscribeBaseQuickAdapterFactoryA create() {
    return INSTANCE;
  }

  public static SubscribeBaseQuickAdapter provideSubscribeBaseQuickAdapter() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(SubscribeByMyModule.provideSubscribeBaseQuickAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
