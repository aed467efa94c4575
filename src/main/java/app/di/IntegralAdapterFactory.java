/*
 * Exposes IntegralModule's adapter provider as a Dagger Factory. With no dependencies, it is
 * shared through one static INSTANCE.
 */
package app.di;

import com.lorberex.beautifultv.mvp.ui.adapter.IntegralAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralAdapterFactory implements Factory<IntegralAdapter> {
    private static final IntegralAdapterFactory INSTANCE = new IntegralAdapterFactory();

    public static IntegralAdapterFactory create() {
        return INSTANCE;
    }

    public static IntegralAdapter provideIntegralAdapter() {
        // IntegralModule builds a fresh IntegralAdapter on each call, so every get() returns a new
        // adapter.
        return Preconditions.checkNotNull(IntegralModule.provideIntegralAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IntegralAdapter get() {
        return provideIntegralAdapter();
    }
}
