/*
 * Supplies TangramEngine by asking a TangramEngineProvider instance to build one from an
 * InnerBuilder. Unlike the static module calls in the other factories, this one needs the module
 * object itself, so create() takes it alongside the builder provider.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tmall.wireless.tangram.TangramBuilder.InnerBuilder;
import com.tmall.wireless.tangram.TangramEngine;

import javax.inject.Provider;

public final class ModuleServiceFactory implements Factory<TangramEngine> {
  private final TangramEngineProvider module;

  private final Provider<InnerBuilder> provider;

  public ModuleServiceFactory(TangramEngineProvider module, Provider<InnerBuilder> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TangramEngine get() {
    // The builder comes from its provider on every call, and the engine is not cached here.
    return provideService(module, provider.get());
  }

  public static ModuleServiceFactory create(TangramEngineProvider module,
      Provider<InnerBuilder> provider) {
    return new ModuleServiceFactory(module, provider);
  }

  public static TangramEngine provideService(TangramEngineProvider instance, InnerBuilder builder) {
    return Preconditions.checkNotNull(instance.provideTangramEngine(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
