/*
 * Supplies CollectionCheckboxAdapter from NewsCollectionModule. Having no inputs, create() always
 * returns the one static factory instance.
 */
package app.di;

import com.lorberex.beautifultv.mvp.ui.adapter.CollectionCheckboxAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionCheckboxAdapterFactory implements Factory<CollectionCheckboxAdapter> {
  private static final CollectionCheckboxAdapterFactory INSTANCE = new CollectionCheckboxAdapterFactory();

  @Override
  public CollectionCheckboxAdapter get() {
    // Every get() yields a new adapter, because the module method calls the constructor each time
    // and this factory keeps nothing.
    return provideCollectionCheckboxAdapter();
  }

  public static CollectionCheckboxAdapterFactory create() {
    return INSTANCE;
  }

  public static CollectionCheckboxAdapter provideCollectionCheckboxAdapter() {
    return Preconditions.checkNotNull(NewsCollectionModule.provideCollectionCheckboxAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
