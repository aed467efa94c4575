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

/**
 * Per-activity graph for MoreDeptActivity. No field keeps the parent component, since injection
 * reads only providers built here.
 */
public final class MoreDeptActivityComponent implements MoreDeptComponent {
    private Provider<f.r.a.f.l_2> sessionProvider;
    private Provider<f.m.b.e_2> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<MoreDeptModel> moreDeptModelProvider;
    private Provider<DeptPopupContract.View2> moreDeptModuleProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<f.r.a.e.e.c_2> configProvider;
    private Provider<f.r.a.f.g_2> serviceProvider;
    private Provider<DeptPopupAdapter> deptPopupAdapterProvider;
    private Provider<MoreDeptPresenter> moreDeptPresenterProvider;

    private MoreDeptActivityComponent(f.r.a.d.a.a appComponentParam, DeptPopupContract.View2 moreDeptModuleParam) {
        initialize(appComponentParam, moreDeptModuleParam);
    }

    public static MoreDeptComponent.MoreDeptComponentBuilder builder () {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order. Each factory holds the reference it receives, so
     * moving a line above its dependency would pass null.
     */
    private void initialize(final f.r.a.d.a.a appComponentParam, final DeptPopupContract.View2 moreDeptModuleParam) {
        this.sessionProvider = new SessionProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.moreDeptModelProvider = DoubleCheck.provider(MoreDeptModelFactory.create(sessionProvider, gsonProvider, applicationProvider));
        this.moreDeptModuleProvider = InstanceFactory.create(moreDeptModuleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        this.serviceProvider = new ServiceProvider(appComponentParam);
        // DoubleCheck is what makes the presenter and the activity share one adapter. Without it,
        // each get would create a separate instance.
        this.deptPopupAdapterProvider = DoubleCheck.provider(DeptPopupAdapterFactory.create());
        this.moreDeptPresenterProvider = DoubleCheck.provider(MoreDeptPresenterFactory.create(moreDeptModelProvider, moreDeptModuleProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider, deptPopupAdapterProvider));
    }

    private MoreDeptActivity injectMoreDeptActivity(MoreDeptActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, moreDeptPresenterProvider.get());
        // The memoized provider returns the same adapter the presenter was given, whichever side
        // asked first.
        MoreDeptActivityInjector.injectDeptPopupAdapter(instance, deptPopupAdapterProvider.get());
        return instance;
    }

    @Override
    public void inject(MoreDeptActivity activity) {
        injectMoreDeptActivity(activity);
    }

    public static final class Builder implements MoreDeptComponent.MoreDeptComponentBuilder {
        private DeptPopupContract.View2 moreDeptModule;

        private f.r.a.d.a.a appComponent;

        private Builder() {
        }

        @Override
        public MoreDeptComponent build() {
            // Both inputs are required. An unset one throws IllegalStateException naming its type.
            Preconditions.checkBuilderRequirement(moreDeptModule, DeptPopupContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
            return new MoreDeptActivityComponent(appComponent, moreDeptModule);
        }

        @Override
        public Builder setAppComponent(f.r.a.d.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setModule(DeptPopupContract.View2 moreDeptModule) {
            // Null is rejected at set time with NullPointerException.
            this.moreDeptModule = Preconditions.checkNotNull(moreDeptModule);
            return this;
        }
    }

    /**
     * Adapters over the parent component. Each get calls it again without caching, and a null
     * answer throws NullPointerException.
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
