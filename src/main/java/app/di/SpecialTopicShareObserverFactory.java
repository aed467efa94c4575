/*
 * Dagger factory that builds the special topic ShareObserver. get() reads the
 * SubjectContract.View2 from its provider and routes it through the static provideShareObserver,
 * which callers holding a view can also use directly.
 */
package app.di;

import com.lorberex.beautifultv.app.utils.ShareObserver;

import app.contract.SubjectContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The observer is built from a SubjectContract.View2, so this factory serves only where that view
 * is bound. Each get() asks the provider again.
 */
public final class SpecialTopicShareObserverFactory implements Factory<ShareObserver> {
    /**
     * Holds the provider of the SubjectContract.View2, not of an observer; each get() passes that
     * view to provideShareObserver.
     */
    private final Provider<SubjectContract.View2> shareHelperProvider;

    public SpecialTopicShareObserverFactory(Provider<SubjectContract.View2> provider) {
        this.shareHelperProvider = provider;
    }

    public static SpecialTopicShareObserverFactory create(Provider<SubjectContract.View2> provider) {
        return new SpecialTopicShareObserverFactory(provider);
    }

    public static ShareObserver provideShareObserver(SubjectContract.View2 view2) {
        // A null from SpecialTopicModule throws NullPointerException with this message rather than
        // being injected.
        return Preconditions.checkNotNull(SpecialTopicModule.provideShareObserver(view2), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ShareObserver get() {
        // Nothing from an earlier call is reused here; a new view lookup and module call happen
        // every time.
        return provideShareObserver(this.shareHelperProvider.get());
    }
}
