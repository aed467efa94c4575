/*
 * Dagger factory that builds the splash screen's RxPermissions from its view through SplashModule.
 * The static providePermissions lets generated components call the module without an instance of
 * this class.
 */
package app.client.main.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.SplashContract;
import app.di.SplashModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SplashModule.providePermissions. */
public final class SplashRxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<SplashContract.View2> viewProvider;

    public SplashRxPermissionsFactory(Provider<SplashContract.View2> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static SplashRxPermissionsFactory create(Provider<SplashContract.View2> viewProvider) {
        return new SplashRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions providePermissions(SplashContract.View2 view) {
        // A null from the module fails here with NullPointerException.
        return Preconditions.checkNotNull(SplashModule.providePermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return providePermissions(viewProvider.get());
    }
}
