/*
 * Adapts AddBroadcastModule.provideRxPermissions to a Factory. get() takes the permission host
 * from viewProvider and passes it to the static provideRxPermissions, which calls the module and
 * throws NullPointerException if the module returns null. Nothing is cached here, so each get()
 * asks the module again.
 */
package app.di.module;

import app.contract.BroadcastAddContract;
import app.di.AddBroadcastModule;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of AddBroadcastModule.provideRxPermissions. */
public final class AddBroadcastRxPermissionsFactory implements Factory<RxPermissions> {
    private final Provider<BroadcastAddContract.PermissionHost> viewProvider;

    public AddBroadcastRxPermissionsFactory(Provider<BroadcastAddContract.PermissionHost> viewProvider) {
        this.viewProvider = viewProvider;
    }

    /**
     * The static entry point for wiring this factory, equivalent to calling the constructor.
     */
    public static AddBroadcastRxPermissionsFactory create(Provider<BroadcastAddContract.PermissionHost> viewProvider) {
        return new AddBroadcastRxPermissionsFactory(viewProvider);
    }

    /**
     * Callable without a provider when a permission host is already at hand. The null check still
     * applies.
     */
    public static RxPermissions provideRxPermissions(BroadcastAddContract.PermissionHost view) {
        return Preconditions.checkNotNull(AddBroadcastModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(viewProvider.get());
    }
}
