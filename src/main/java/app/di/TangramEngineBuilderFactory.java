package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import f.e0.b.a.f_2;

/**
 * Holds the module instance, so every get() returns the one builder that TangramEngineProvider
 * created in its constructor.
 */
public final class TangramEngineBuilderFactory implements Factory<f_2.b> {
  private final TangramEngineProvider module;

  public TangramEngineBuilderFactory(TangramEngineProvider module) {
    this.module = module;
  }

  public static TangramEngineBuilderFactory create(TangramEngineProvider module) {
    return new TangramEngineBuilderFactory(module);
  }

  /**
   * A null builder field throws NullPointerException.
   */
  public static f_2.b provideTangramBuilder(TangramEngineProvider instance) {
    return Preconditions.checkNotNull(instance.provideTangramBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f_2.b get() {
    return provideTangramBuilder(module);
  }
}
