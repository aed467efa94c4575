/*
 * Supplies an IntegralTaskAdapter by calling IntegralTaskModule.provideIntegralTaskAdapter and
 * rejecting a null result with a NullPointerException.
 */
package app.di;

import com.lorberex.beautifultv.mvp.ui.adapter.IntegralTaskAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralTaskAdapterFactory implements Factory<IntegralTaskAdapter> {
  /**
   * The factory has no dependencies, so create always hands back this single shared instance.
   */
  private static final IntegralTaskAdapterFactory INSTANCE = new IntegralTaskAdapterFactory();

  public static IntegralTaskAdapterFactory create() {
    return INSTANCE;
  }

  public static IntegralTaskAdapter provideIntegralTaskAdapter() {
    return Preconditions.checkNotNull(IntegralTaskModule.provideIntegralTaskAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IntegralTaskAdapter get() {
    return provideIntegralTaskAdapter();
  }
}
