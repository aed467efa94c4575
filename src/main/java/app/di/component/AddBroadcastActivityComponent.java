package app.di.component;

import android.app.Application;

import app.di.module.AddBroadcastRxPermissionsFactory;
import app.injection.BaseActivityMembersInjector;
import app.contract.BroadcastAddContract;
import app.di.model.AddBroadcastModelFactory;
import app.di.presenter.AddBroadcastPresenterFactory;
import app.di.injector.AddBroadcastActivityInjector;

import com.lorberex.beautifultv.mvp.model.AddBroadcastModel;
import com.lorberex.beautifultv.mvp.presenter.AddBroadcastPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.AddBroadcastActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-activity graph for AddBroadcastActivity. Bindings wrapped in DoubleCheck live exactly as
 * long as this component instance.
 */
public final class AddBroadcastActivityComponent implements AddBroadcastComponent {
    private Provider<f.r.a.f.l_2> sessionProvider;
    private Provider<f.m.b.e_2> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<AddBroadcastModel> addBroadcastModelProvider;
    private Provider<BroadcastAddContract.PermissionHost> addBroadcastModuleProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<f.r.a.e.e.c_2> configProvider;
    private Provider<f.r.a.f.g_2> serviceProvider;
    private Provider<AddBroadcastPresenter> addBroadcastPresenterProvider;
    private Provider<RxPermissions> rxPermissionsProvider;
    /**
     * Held because injection reads two values from the parent directly, bypassing the nested
     * providers.
     */
    private final f.r.a.d.a.a appComponent;

    private AddBroadcastActivityComponent(f.r.a.d.a.a appComponentParam, BroadcastAddContract.PermissionHost addBroadcastModuleParam) {
        this.appComponent = appComponentParam;
        initialize(appComponentParam, addBroadcastModuleParam);
    }

    public static AddBroadcastComponent.AddBroadcastComponentBuilder builder () {
        return new Builder();
    }

    /**
     * Assignment follows dependency order. A factory keeps the provider reference passed to it, so
     * a field used as an argument must already be assigned.
     */
    private void initialize(final f.r.a.d.a.a appComponentParam, final BroadcastAddContract.PermissionHost addBroadcastModuleParam) {
        this.sessionProvider = new SessionProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.addBroadcastModelProvider = DoubleCheck.provider(AddBroadcastModelFactory.create(sessionProvider, gsonProvider, applicationProvider));
        // The permission host is shared: both the presenter and RxPermissions are built from this
        // one provider.
        this.addBroadcastModuleProvider = InstanceFactory.create(addBroadcastModuleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        this.serviceProvider = new ServiceProvider(appComponentParam);
        this.addBroadcastPresenterProvider = DoubleCheck.provider(AddBroadcastPresenterFactory.create(addBroadcastModelProvider, addBroadcastModuleProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider));
        // Memoized, so the activity receives a single RxPermissions per component even if inject
        // runs more than once.
        this.rxPermissionsProvider = DoubleCheck.provider(AddBroadcastRxPermissionsFactory.create(addBroadcastModuleProvider));
    }

    private AddBroadcastActivity injectAddBroadcastActivity(AddBroadcastActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, addBroadcastPresenterProvider.get());
        // Reads h(), the same accessor ConfigProvider uses, without going through that provider. A
        // null result throws NullPointerException.
        AddBroadcastActivityInjector.injectProgressHelper(instance, Preconditions.checkNotNull(this.appComponent.h(), "Cannot return null from a non-@Nullable component method"));
        AddBroadcastActivityInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        // Reads g(), the same accessor ErrorHandlerProvider uses. Null fails here with
        // NullPointerException.
        AddBroadcastActivityInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.g(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(AddBroadcastActivity instance) {
        injectAddBroadcastActivity(instance);
    }

    public static final class Builder implements AddBroadcastComponent.AddBroadcastComponentBuilder {
        private BroadcastAddContract.PermissionHost addBroadcastModule;

        private f.r.a.d.a.a appComponent;

        private Builder() {
        }

        @Override
        public AddBroadcastComponent build() {
            // Both inputs must be set. An unset one throws IllegalStateException naming its type,
            // before the component is constructed.
            Preconditions.checkBuilderRequirement(this.addBroadcastModule, BroadcastAddContract.PermissionHost.class);
            Preconditions.checkBuilderRequirement(this.appComponent, f.r.a.d.a.a.class);
            return new AddBroadcastActivityComponent(appComponent, addBroadcastModule);
        }

        @Override
        public Builder setAppComponent(f.r.a.d.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setModule(BroadcastAddContract.PermissionHost permissionHost) {
            // Null is rejected immediately with NullPointerException rather than at build.
            this.addBroadcastModule = Preconditions.checkNotNull(permissionHost);
            return this;
        }
    }

    /**
     * Adapters over the parent component. Each get re-queries it without caching, and a null
     * result throws NullPointerException with the message shown.
     */
    public static class GsonProvider implements Provider<f.m.b.e_2> {
        private final f.r.a.d.a.a appComponent;

        public GsonProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.m.b.e_2 get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ServiceProvider implements Provider<f.r.a.f.g_2> {
        private final f.r.a.d.a.a appComponent;

        public ServiceProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.r.a.f.g_2 get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ConfigProvider implements Provider<f.r.a.e.e.c_2> {
        private final f.r.a.d.a.a appComponent;

        public ConfigProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.r.a.e.e.c_2 get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final f.r.a.d.a.a appComponent;

        public ErrorHandlerProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        private final f.r.a.d.a.a appComponent;

        public ApplicationProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class SessionProvider implements Provider<f.r.a.f.l_2> {
        private final f.r.a.d.a.a appComponent;

        public SessionProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.r.a.f.l_2 get() {
            return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
