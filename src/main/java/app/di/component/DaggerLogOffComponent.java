package app.di.component;

import android.app.Application;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.LogOffModel;
import com.lorberex.beautifultv.mvp.presenter.LogOffPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.LogOffActivity;
import app.di.UserManageObserverForM1Factory;
import app.injection.BaseActivityMembersInjector;
import app.contract.LoginStateContract;
import app.di.model.LogOffModelFactory;
import app.di.presenter.LogOffPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires LogOffActivity to one LogOffPresenter per component instance. Only the view comes from the
 * builder; every other dependency comes from the app component.
 */
public final class DaggerLogOffComponent implements LogOffComponent {
    private Provider<f.r.a.f.l_2> repositoryProvider;
    private Provider<f.m.b.e_2> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<LogOffModel> logOffModelProvider;
    private Provider<LoginStateContract.View2> logOffModuleProvider;
    private Provider<f.r.a.e.e.c_2> configProvider;
    private Provider<UserManageObserver> userManageObserverProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<f.r.a.f.g_2> serviceProvider;

    private Provider<LogOffPresenter> logOffPresenterProvider;

    /**
     * Private, so instances are made only through Builder.build(), which has already rejected null
     * arguments.
     */
    private DaggerLogOffComponent(f.r.a.d.a.a appComponent, LoginStateContract.View2 logOffModule) {
        initialize(appComponent, logOffModule);
    }

    public static LogOffComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final f.r.a.d.a.a appComponent, final LoginStateContract.View2 logOffModule) {
        // Order matters here. Each field is read when a factory is created, so a provider must be
        // assigned before any factory that takes it, or that factory receives null.
        this.repositoryProvider = new RepositoryProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck caches the first instance, so this component hands out one LogOffModel
        // however often the presenter asks for it.
        this.logOffModelProvider =
                DoubleCheck.provider(
                        LogOffModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
        // The builder's view is returned as is on every get(); it is never created here.
        this.logOffModuleProvider = InstanceFactory.create(logOffModule);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.configProvider = new ConfigProvider(appComponent);
        this.serviceProvider = new ServiceProvider(appComponent);

        // Cached per component, so every user of this provider shares one UserManageObserver.
        this.userManageObserverProvider =
                DoubleCheck.provider(UserManageObserverForM1Factory.create(applicationProvider));

        // The raw Provider cast on the model provider raises the unchecked warning that this
        // method suppresses. The presenter is cached like the model.
        this.logOffPresenterProvider = DoubleCheck.provider(LogOffPresenterFactory.create((Provider) logOffModelProvider, logOffModuleProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider, userManageObserverProvider));
    }

    @Override
    public void inject(LogOffActivity activity) {
        injectLogOffActivity(activity);
    }

    /**
     * Calling inject twice on the same component gives both activities the same cached presenter.
     */
    private LogOffActivity injectLogOffActivity(LogOffActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, logOffPresenterProvider.get());
        return instance;
    }

    /**
     * Not cached: each get() asks the app component again and turns a null result into a
     * NullPointerException. The other nested providers below follow the same rule.
     */
    public static class ServiceProvider implements Provider<f.r.a.f.g_2> {
        private final f.r.a.d.a.a appComponent;

        public ServiceProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.r.a.f.g_2 get() {
            return Preconditions.checkNotNull(
                    appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ConfigProvider implements Provider<f.r.a.e.e.c_2> {
        private final f.r.a.d.a.a appComponent;

        public ConfigProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.r.a.e.e.c_2 get() {
            return Preconditions.checkNotNull(
                    appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final f.r.a.d.a.a appComponent;

        public ErrorHandlerProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        private final f.r.a.d.a.a appComponent;

        public ApplicationProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class GsonProvider implements Provider<f.m.b.e_2> {
        private final f.r.a.d.a.a appComponent;

        public GsonProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.m.b.e_2 get() {
            return Preconditions.checkNotNull(
                    appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RepositoryProvider implements Provider<f.r.a.f.l_2> {
        private final f.r.a.d.a.a appComponent;

        public RepositoryProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.r.a.f.l_2 get() {
            return Preconditions.checkNotNull(
                    appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters fail fast on null. build() throws IllegalStateException if either value was never
     * set.
     */
    public static final class Builder implements LogOffComponent.Builder {
        private LoginStateContract.View2 logOffModule;

        private f.r.a.d.a.a appComponent;

        private Builder() {
        }

        @Override
        public Builder setLogOffModule(LoginStateContract.View2 logOffModule) {
            this.logOffModule = Preconditions.checkNotNull(logOffModule);
            return this;
        }

        @Override
        public Builder setAppComponent(f.r.a.d.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public LogOffComponent build() {
            Preconditions.checkBuilderRequirement(logOffModule, LoginStateContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
            return new DaggerLogOffComponent(appComponent, logOffModule);
        }
    }
}
