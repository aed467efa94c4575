package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import f.e0.b.a.f_2.b;
import f.e0.b.a.g_2;

import javax.inject.Provider;

public final class ModuleServiceFactory implements Factory<g_2> {
  /**
   * Kept as an instance because provideTangramEngine is called on it, not statically. If it is
   * null, get() throws NullPointerException.
   */
  private final TangramEngineProvider module;

  private final Provider<b> provider;

  public ModuleServiceFactory(TangramEngineProvider module, Provider<b> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public g_2 get() {
    // The b builder is drawn fresh from its provider on each call.
    return provideService(module, provider.get());
  }

  public static ModuleServiceFactory create(TangramEngineProvider module,
      Provider<b> provider) {
    return new ModuleServiceFactory(module, provider);
  }

  public static g_2 provideService(TangramEngineProvider instance, b builder) {
    return Preconditions.checkNotNull(instance.provideTangramEngine(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
