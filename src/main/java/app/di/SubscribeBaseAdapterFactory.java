package app.di;

import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no inputs, so one shared factory instance serves every request, and each get() asks
 * SubscribeCategoryModule again.
 */
public final class SubscribeBaseAdapterFactory implements Factory<SubscribeBaseQuickAdapter> {
  private static final SubscribeBaseAdapterFactory INSTANCE = new SubscribeBaseAdapterFactory();

  @Override
  public SubscribeBaseQuickAdapter get() {
    return provideSubscribeBaseQuickAdapter();
  }

  public static SubscribeBaseAdapterFactory create() {
    return INSTANCE;
  }

  public static SubscribeBaseQuickAdapter provideSubscribeBaseQuickAdapter() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(SubscribeCategoryModule.provideSubscribeBaseQuickAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
