package app.di;

import com.lorberex.beautifultv.mvp.ui.adapter.SubChipGroupAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs no dependencies, so a single shared instance serves all callers. Each get() goes back to
 * SubscribeCategoryModule.
 */
public final class SubChipGroupAdapterFactory implements Factory<SubChipGroupAdapter> {
  private static final SubChipGroupAdapterFactory INSTANCE = new SubChipGroupAdapterFactory();

  public static SubChipGroupAdapterFactory getInstance() {
    return INSTANCE;
  }

  /**
   * A null adapter throws NullPointerException here.
   */
  public static SubChipGroupAdapter provideSubChipGroupAdapter() {
    return Preconditions.checkNotNull(SubscribeCategoryModule.provideSubChipGroupAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SubChipGroupAdapter get() {
    return provideSubChipGroupAdapter();
  }
}
