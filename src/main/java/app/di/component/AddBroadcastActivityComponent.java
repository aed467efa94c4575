/*
 * Wires the add-broadcast screen: builder() collects an app-level component and a PermissionHost,
 * the private constructor turns them into providers, and inject sets the activity's presenter,
 * RxPermissions, an ImageLoader and an error handler. App-wide objects are read lazily from the
 * app component through small nested provider classes that reject null. The model, presenter and
 * RxPermissions providers are memoized with DoubleCheck. So one component instance yields one of
 * each however often inject runs, while a second component yields fresh ones.
 */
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
 * Each Provider field is set once by initialize and not reassigned. Go by the types:
 * sessionProvider yields the IRepositoryManager, configProvider the ImageLoader and
 * serviceProvider the AppManager.
 */
public final class AddBroadcastActivityComponent implements AddBroadcastComponent {
    private Provider<com.jess.arms.integration.IRepositoryManager> sessionProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<AddBroadcastModel> addBroadcastModelProvider;
    /**
     * Wraps the PermissionHost given to the builder via InstanceFactory, so every get() returns
     * that same object. Both the presenter factory and the RxPermissions factory read from it.
     */
    private Provider<BroadcastAddContract.PermissionHost> addBroadcastModuleProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;
    private Provider<com.jess.arms.integration.AppManager> serviceProvider;
    private Provider<AddBroadcastPresenter> addBroadcastPresenterProvider;
    private Provider<RxPermissions> rxPermissionsProvider;
    /**
     * Kept because injectAddBroadcastActivity reads the ImageLoader and error handler straight
     * from it instead of through the provider fields.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Reached only through builder().build(), which has already rejected null for both arguments.
     */
    private AddBroadcastActivityComponent(com.jess.arms.di.component.AppComponent appComponentParam, BroadcastAddContract.PermissionHost addBroadcastModuleParam) {
        this.appComponent = appComponentParam;
        initialize(appComponentParam, addBroadcastModuleParam);
    }

    public static AddBroadcastComponent.AddBroadcastComponentBuilder builder () {
        return new Builder();
    }

    /**
     * Each factory call reads the provider fields as they stand at that moment, so a provider must
     * be assigned before any line that passes it on. Moving the model line above the session line,
     * for example, would give the model factory a null provider.
     */
    private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final BroadcastAddContract.PermissionHost addBroadcastModuleParam) {
        this.sessionProvider = new SessionProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck keeps the first model built, so the presenter sees a single model for the
        // life of this component.
        this.addBroadcastModelProvider = DoubleCheck.provider(AddBroadcastModelFactory.create(sessionProvider, gsonProvider, applicationProvider));
        this.addBroadcastModuleProvider = InstanceFactory.create(addBroadcastModuleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        this.serviceProvider = new ServiceProvider(appComponentParam);
        // The presenter factory gets six providers in the order it expects: model, host, error
        // handler, application, image loader and app manager. DoubleCheck makes repeated inject
        // calls on this component hand out the same presenter.
        this.addBroadcastPresenterProvider = DoubleCheck.provider(AddBroadcastPresenterFactory.create((Provider) addBroadcastModelProvider, addBroadcastModuleProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider));
        // RxPermissions is made from the PermissionHost and cached, so every activity injected by
        // this component receives the same instance.
        this.rxPermissionsProvider = DoubleCheck.provider(AddBroadcastRxPermissionsFactory.create(addBroadcastModuleProvider));
    }

    /**
     * Sets four members on the activity and returns it. The presenter and RxPermissions come from
     * cached providers, while the ImageLoader and error handler are fetched from the app component
     * on each call; a null from either throws NullPointerException with the message shown.
     */
    private AddBroadcastActivity injectAddBroadcastActivity(AddBroadcastActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, addBroadcastPresenterProvider.get());
        AddBroadcastActivityInjector.injectProgressHelper(instance, Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        AddBroadcastActivityInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        AddBroadcastActivityInjector.injectErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(AddBroadcastActivity instance) {
        injectAddBroadcastActivity(instance);
    }

    /**
     * Collects the two required inputs. Each setter throws NullPointerException at once on null
     * and returns the builder so calls chain, and calling a setter twice keeps the last value.
     */
    public static final class Builder implements AddBroadcastComponent.AddBroadcastComponentBuilder {
        private BroadcastAddContract.PermissionHost addBroadcastModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        @Override
        public AddBroadcastComponent build() {
            // build throws IllegalStateException if either setter was never called, so a component
            // never exists with a missing input.
            Preconditions.checkBuilderRequirement(this.addBroadcastModule, BroadcastAddContract.PermissionHost.class);
            Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
            return new AddBroadcastActivityComponent(appComponent, addBroadcastModule);
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setModule(BroadcastAddContract.PermissionHost permissionHost) {
            this.addBroadcastModule = Preconditions.checkNotNull(permissionHost);
            return this;
        }
    }

    /**
     * Reads Gson from the app component on every get() without caching; a null return fails with
     * NullPointerException instead of being passed on. The other nested provider classes do the
     * same for their own app component method.
     */
    public static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Yields the app component's AppManager, which the presenter factory receives last.
     */
    public static class ServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Yields the app component's ImageLoader. The presenter gets it through this provider, while
     * inject reads it directly.
     */
    public static class ConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Yields the app component's IRepositoryManager, which the model factory receives first.
     */
    public static class SessionProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public SessionProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
