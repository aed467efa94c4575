/*
 * Exposes SubscribeDetailsModule's SubscribeBaseQuickAdapter provider as a dependency-free Dagger
 * Factory, shared through one static INSTANCE.
 */
package app.di;

import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeAdapterFactory implements Factory<SubscribeBaseQuickAdapter> {
    private static final SubscribeAdapterFactory INSTANCE = new SubscribeAdapterFactory();

    public static SubscribeAdapterFactory create() {
        return INSTANCE;
    }

    public static SubscribeBaseQuickAdapter provideSubscribeAdapter() {
        // Each get() calls the module again, and a null result throws NullPointerException. This
        // factory holds no adapter between calls.
        return Preconditions.checkNotNull(SubscribeDetailsModule.provideSubscribeBaseQuickAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SubscribeBaseQuickAdapter get() {
        return provideSubscribeAdapter();
    }
}
