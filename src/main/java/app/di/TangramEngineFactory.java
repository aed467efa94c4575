/*
 * Dagger factory for TangramEngine. create wraps a TangramContract.View2 provider. get() reads the
 * view and hands it to the static provideTangramEngine, which delegates to TangramModule and
 * rejects a null engine.
 */
package app.di;

import app.contract.TangramContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tmall.wireless.tangram.TangramEngine;

import javax.inject.Provider;

/**
 * Supplies g_2 by handing the current TangramContract.View2 to TangramModule.provideTangramEngine.
 */
public final class TangramEngineFactory implements Factory<TangramEngine> {
  /**
   * The only state; the engine is not kept, so each get() calls the module again.
   */
  private final Provider<TangramContract.View2> provider;

  public TangramEngineFactory(Provider<TangramContract.View2> provider) {
    this.provider = provider;
  }

  @Override
  public TangramEngine get() {
    // The view is read from the provider on every get(), not captured when the factory is built.
    return provideTangramEngine(provider.get());
  }

  public static TangramEngineFactory create(Provider<TangramContract.View2> provider) {
    return new TangramEngineFactory(provider);
  }

  /**
   * Callers holding a view can use this directly and skip the provider.
   */
  public static TangramEngine provideTangramEngine(TangramContract.View2 view) {
    // A null engine throws NullPointerException here.
    return Preconditions.checkNotNull(TangramModule.provideTangramEngine(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
