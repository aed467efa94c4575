/*
 * Adapts SubscribeDetailsModule's ShareObserver provider to Dagger's Factory. get() fetches a
 * SubscribeArticleContract.View2 from shareHelperProvider and passes it on.
 */
package app.di;

import com.lorberex.beautifultv.app.utils.ShareObserver;

import app.contract.SubscribeArticleContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShareObserverAlphaFactory implements Factory<ShareObserver> {
    /**
     * Supplies the view, which is the only input the ShareObserver provider takes.
     */
    private final Provider<SubscribeArticleContract.View2> shareHelperProvider;

    public ShareObserverAlphaFactory(Provider<SubscribeArticleContract.View2> provider) {
        this.shareHelperProvider = provider;
    }

    public static ShareObserverAlphaFactory create(Provider<SubscribeArticleContract.View2> provider) {
        return new ShareObserverAlphaFactory(provider);
    }

    public static ShareObserver provideShareObserver(SubscribeArticleContract.View2 view2) {
        // A null from the module throws NullPointerException with this message. No observer is
        // cached here, so each get() asks the module again.
        return Preconditions.checkNotNull(SubscribeDetailsModule.provideShareObserver(view2), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ShareObserver get() {
        return provideShareObserver(this.shareHelperProvider.get());
    }
}
