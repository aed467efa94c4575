/*
 * Stateless Dagger factory for the adapter from SubscribeModule.provideAdapter. It takes no
 * inputs, so a single shared instance is reused.
 */
package app.di;

import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeBaseQuickAdapterFactoryB implements Factory<SubscribeBaseQuickAdapter> {
  /**
   * With no fields to hold, one eager instance serves every create call.
   */
  private static final SubscribeBaseQuickAdapterFactoryB INSTANCE = new SubscribeBaseQuickAdapterFactoryB();

  @Override
  public SubscribeBaseQuickAdapter get() {
    // No adapter is stored, so each get call invokes the module again.
    return provideSubscribeBaseQuickAdapter();
  }

  public static SubscribeBaseQuickAdapterFactoryB create() {
    return INSTANCE;
  }

  public static SubscribeBaseQuickAdapter provideSubscribeBaseQuickAdapter() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(SubscribeModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
