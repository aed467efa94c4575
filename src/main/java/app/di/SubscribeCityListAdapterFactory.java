package app.di;

import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeCityListAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no inputs, so one shared factory instance serves every request, and each get() asks
 * SubscribeCategoryModule again.
 */
public final class SubscribeCityListAdapterFactory implements Factory<SubscribeCityListAdapter> {
  private static final SubscribeCityListAdapterFactory INSTANCE = new SubscribeCityListAdapterFactory();

  @Override
  public SubscribeCityListAdapter get() {
    return provideSubscribeCityListAdapter();
  }

  public static SubscribeCityListAdapterFactory create() {
    return INSTANCE;
  }

  public static SubscribeCityListAdapter provideSubscribeCityListAdapter() {
    // A null adapter throws NullPointerException.
    return Preconditions.checkNotNull(SubscribeCategoryModule.provideSubscribeCityListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
