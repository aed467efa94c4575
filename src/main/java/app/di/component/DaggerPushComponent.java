package app.di.component;

import android.app.Application;
import com.lorberex.beautifultv.mvp.model.PushModel;
import com.lorberex.beautifultv.mvp.presenter.PushPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.PushFragment;
import app.injection.BaseFragmentMembersInjector;
import app.contract.PushMessageContract;
import app.di.model.PushModelFactory;
import app.di.presenter.PushPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires PushFragment to a PushPresenter that lives as long as this component. Only the view comes
 * from the builder; the rest comes from the app component.
 */
public final class DaggerPushComponent implements PushComponent {
    private Provider<f.r.a.f.l_2> repositoryProvider;
    private Provider<f.m.b.e_2> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<PushModel> pushModelProvider;
    private Provider<PushMessageContract.View2> pushModuleProvider;
    private Provider<f.r.a.e.e.c_2> configProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<f.r.a.f.g_2> serviceProvider;

    private Provider<PushPresenter> pushPresenterProvider;

    /**
     * Private, so instances are made only by Builder.build() after its null checks.
     */
    private DaggerPushComponent(f.r.a.d.a.a appComponent, PushMessageContract.View2 pushModule) {
        initialize(appComponent, pushModule);
    }

    public static PushComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final f.r.a.d.a.a appComponent, final PushMessageContract.View2 pushModule) {
        // Providers are assigned before the factories that take them. A factory created earlier
        // would receive the still-null field.
        this.repositoryProvider = new RepositoryProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Memoised by DoubleCheck: one PushModel per component instance, created on first use.
        this.pushModelProvider =
                DoubleCheck.provider(
                        PushModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
        // Wraps the builder's view; get() always returns that same object.
        this.pushModuleProvider = InstanceFactory.create(pushModule);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.configProvider = new ConfigProvider(appComponent);
        this.serviceProvider = new ServiceProvider(appComponent);

        // Cached, so repeated inject calls on one component share the presenter. The raw cast on
        // the model provider is what the unchecked suppression covers.
        this.pushPresenterProvider = DoubleCheck.provider(PushPresenterFactory.create((Provider) pushModelProvider, pushModuleProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider));
    }

    @Override
    public void inject(PushFragment fragment) {
        injectPushFragment(fragment);
    }

    /**
     * Sets only the presenter; the fragment gets nothing else from this component.
     */
    private PushFragment injectPushFragment(PushFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, pushPresenterProvider.get());
        return instance;
    }

    /**
     * Each get() goes back to the app component without caching and turns a null result into a
     * NullPointerException. The sibling providers below behave the same way.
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
     * Both setters reject null at once. build() throws IllegalStateException when either was
     * skipped.
     */
    public static final class Builder implements PushComponent.Builder {
        private PushMessageContract.View2 pushModule;

        private f.r.a.d.a.a appComponent;

        private Builder() {
        }

        @Override
        public Builder setPushModule(PushMessageContract.View2 pushModule) {
            this.pushModule = Preconditions.checkNotNull(pushModule);
            return this;
        }

        @Override
        public Builder setAppComponent(f.r.a.d.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PushComponent build() {
            Preconditions.checkBuilderRequirement(pushModule, PushMessageContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
            return new DaggerPushComponent(appComponent, pushModule);
        }
    }
}
