/*
 * Builds a ShareObserver from the detail screen's View2 for Dagger. get() resolves the view from
 * its provider and passes it to DramaModule's provider method, whose result must not be null.
 */
package app.di.module;

import app.contract.VodDetailContract;
import app.di.DramaModule;
import com.lorberex.beautifultv.app.utils.ShareObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of DramaModule.provideShareObserver. */
public final class ShareObserverDramaFactory implements Factory<ShareObserver> {
    private final Provider<VodDetailContract.View2> view2Provider;

    public ShareObserverDramaFactory(Provider<VodDetailContract.View2> view2Provider) {
        this.view2Provider = view2Provider;
    }

    public static ShareObserverDramaFactory create(Provider<VodDetailContract.View2> view2Provider) {
        return new ShareObserverDramaFactory(view2Provider);
    }

    public static ShareObserver provideShareObserver(VodDetailContract.View2 view2) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so callers never receive null.
        return Preconditions.checkNotNull(DramaModule.provideShareObserver(view2), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ShareObserver get() {
        // Nothing is cached here: each call resolves the view again and asks the module anew.
        return provideShareObserver(view2Provider.get());
    }
}
