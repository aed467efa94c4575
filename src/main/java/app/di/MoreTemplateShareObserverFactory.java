/*
 * Dagger factory that reads the SpecialPageContract.View2 from its provider on each get() and
 * passes it to MoreTemplateModule.provideShareObserver. Callers that already hold a view can use
 * the static method directly. Only the provider is stored, never an observer.
 */
package app.di;

import app.contract.SpecialPageContract;
import com.lorberex.beautifultv.app.utils.ShareObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of MoreTemplateModule.provideShareObserver. */
public final class MoreTemplateShareObserverFactory implements Factory<ShareObserver> {
    private final Provider<SpecialPageContract.View2> view2Provider;

    public MoreTemplateShareObserverFactory(Provider<SpecialPageContract.View2> view2Provider) {
        this.view2Provider = view2Provider;
    }

    public static MoreTemplateShareObserverFactory create(Provider<SpecialPageContract.View2> view2Provider) {
        return new MoreTemplateShareObserverFactory(view2Provider);
    }

    public static ShareObserver provideShareObserver(SpecialPageContract.View2 view2) {
        // A null observer from the module throws NullPointerException with this message before it
        // can reach the injection site.
        return Preconditions.checkNotNull(MoreTemplateModule.provideShareObserver(view2), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ShareObserver get() {
        return provideShareObserver(view2Provider.get());
    }
}
