/*
 * Supplies the InnerBuilder held by a TangramEngineProvider instance. Unlike the view-based
 * factories it keeps the module object itself, so every get() returns the same builder that the
 * provider configured in its constructor.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tmall.wireless.tangram.TangramBuilder;

public final class TangramEngineBuilderFactory implements Factory<TangramBuilder.InnerBuilder> {
  private final TangramEngineProvider module;

  public TangramEngineBuilderFactory(TangramEngineProvider module) {
    this.module = module;
  }

  public static TangramEngineBuilderFactory create(TangramEngineProvider module) {
    return new TangramEngineBuilderFactory(module);
  }

  public static TangramBuilder.InnerBuilder provideTangramBuilder(TangramEngineProvider instance) {
    // Throws NullPointerException with this message if the provider's builder is null.
    return Preconditions.checkNotNull(instance.provideTangramBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TangramBuilder.InnerBuilder get() {
    return provideTangramBuilder(module);
  }
}
