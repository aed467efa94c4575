/*
 * Wires the more-department screen: builder() collects an app-level component and a
 * DeptPopupContract.View2, the private constructor turns them into providers, and inject sets the
 * activity's presenter and popup adapter. App-wide objects are read lazily from the app component
 * through nested provider classes that reject null. The model, adapter and presenter providers are
 * memoized with DoubleCheck per component instance. So the adapter handed to the activity is the
 * one the presenter's adapter provider yields.
 */
package app.di.component;

import android.app.Application;

import app.di.DeptPopupAdapterFactory;
import app.injection.BaseActivityMembersInjector;
import app.contract.DeptPopupContract;
import app.di.model.MoreDeptModelFactory;
import app.di.presenter.MoreDeptPresenterFactory;
import app.di.injector.MoreDeptActivityInjector;

import com.lorberex.beautifultv.mvp.model.MoreDeptModel;
import com.lorberex.beautifultv.mvp.presenter.MoreDeptPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.MoreDeptActivity;
import com.lorberex.beautifultv.mvp.ui.adapter.DeptPopupAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreDeptActivityComponent implements MoreDeptComponent {
    private Provider<com.jess.arms.integration.IRepositoryManager> sessionProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<MoreDeptModel> moreDeptModelProvider;
    /**
     * Wraps the view given to the builder, and its get() always returns that same object. The
     * presenter factory receives it as its second provider.
     */
    private Provider<DeptPopupContract.View2> moreDeptModuleProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;
    private Provider<com.jess.arms.integration.AppManager> serviceProvider;
    /**
     * Cached so the presenter and the activity share one adapter per component.
     */
    private Provider<DeptPopupAdapter> deptPopupAdapterProvider;
    private Provider<MoreDeptPresenter> moreDeptPresenterProvider;

    /**
     * Keeps no reference to the app component: everything needed later is captured by the
     * providers that initialize builds.
     */
    private MoreDeptActivityComponent(com.jess.arms.di.component.AppComponent appComponentParam, DeptPopupContract.View2 moreDeptModuleParam) {
        initialize(appComponentParam, moreDeptModuleParam);
    }

    public static MoreDeptComponent.Builder builder () {
        return new Builder();
    }

    /**
     * Order matters because each factory call reads the provider fields as they stand at that
     * moment. The model, adapter and presenter lines must come after every provider they pass on,
     * or the factory would receive a null.
     */
    private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final DeptPopupContract.View2 moreDeptModuleParam) {
        this.sessionProvider = new SessionProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The model gets the repository manager, Gson and application providers and is cached for
        // the life of this component.
        this.moreDeptModelProvider = DoubleCheck.provider(MoreDeptModelFactory.create(sessionProvider, gsonProvider, applicationProvider));
        this.moreDeptModuleProvider = InstanceFactory.create(moreDeptModuleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        this.serviceProvider = new ServiceProvider(appComponentParam);
        // The adapter factory takes no inputs, and DoubleCheck makes its first result the only one
        // this component hands out.
        this.deptPopupAdapterProvider = DoubleCheck.provider(DeptPopupAdapterFactory.create());
        // Seven providers go to the presenter in the order its factory expects: model, view, error
        // handler, application, image loader, app manager and adapter.
        this.moreDeptPresenterProvider = DoubleCheck.provider(MoreDeptPresenterFactory.create((Provider) moreDeptModelProvider, moreDeptModuleProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider, deptPopupAdapterProvider));
    }

    /**
     * Sets the presenter and the popup adapter and returns the activity. Both come from cached
     * providers, so injecting a second activity with the same component reuses them.
     */
    private MoreDeptActivity injectMoreDeptActivity(MoreDeptActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, moreDeptPresenterProvider.get());
        MoreDeptActivityInjector.injectDeptPopupAdapter(instance, deptPopupAdapterProvider.get());
        return instance;
    }

    @Override
    public void inject(MoreDeptActivity activity) {
        injectMoreDeptActivity(activity);
    }

    /**
     * Collects the two required inputs. appComponent and view throw NullPointerException at once
     * on null and return the builder for chaining, and a later call replaces an earlier value.
     */
    public static final class Builder implements MoreDeptComponent.Builder {
        private DeptPopupContract.View2 moreDeptModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        @Override
        public MoreDeptComponent build() {
            // build throws IllegalStateException if either value was never set, so construction
            // never sees a missing input.
            Preconditions.checkBuilderRequirement(moreDeptModule, DeptPopupContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new MoreDeptActivityComponent(appComponent, moreDeptModule);
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(DeptPopupContract.View2 moreDeptModule) {
            this.moreDeptModule = Preconditions.checkNotNull(moreDeptModule);
            return this;
        }
    }

    /**
     * Reads Gson from the app component on every get() without caching, failing with
     * NullPointerException on a null result. The other nested provider classes follow the same
     * pattern.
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
     * Yields the app component's AppManager.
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
     * Yields the app component's ImageLoader.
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
