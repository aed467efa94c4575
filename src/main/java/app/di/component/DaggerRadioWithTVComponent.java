package app.di.component;

import android.app.Application;
import com.lorberex.beautifultv.mvp.model.RadioWithTVModel;
import com.lorberex.beautifultv.mvp.presenter.RadioWithTVPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.RadioWithTVFragment;
import app.di.ModuleServiceFactory;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.injection.BaseFragmentMembersInjector;
import app.contract.ChannelListContract;
import app.di.model.RadioWithTVModelFactory;
import app.di.presenter.RadioWithTVPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Gives RadioWithTVFragment a presenter built from app-level services, the bound view, and two
 * values made from the TangramEngineProvider module.
 */
public final class DaggerRadioWithTVComponent implements RadioWithTVComponent {
    private Provider<f.r.a.f.l_2> repositoryProvider;
    private Provider<f.m.b.e_2> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RadioWithTVModel> radioWithTVModelProvider;
    private Provider<ChannelListContract.View2> radioWithTVModuleProvider;
    private Provider<f.r.a.e.e.c_2> configProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<f.e0.b.a.f_2.b> moduleProvider;

    private Provider<f.e0.b.a.g_2> cacheProvider;

    private Provider<f.r.a.f.g_2> serviceProvider;

    private Provider<RadioWithTVPresenter> radioWithTVPresenterProvider;

    /**
     * This parameter order differs from the builder's setter order; build() passes the arguments
     * in the order this constructor expects.
     */
    private DaggerRadioWithTVComponent(TangramEngineProvider tangramEngineProvider, f.r.a.d.a.a appComponent, ChannelListContract.View2 radioWithTVModule) {
        initialize(tangramEngineProvider, appComponent, radioWithTVModule);
    }

    public static RadioWithTVComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TangramEngineProvider tangramEngineProvider, final f.r.a.d.a.a appComponent, final ChannelListContract.View2 radioWithTVModule) {
        // Each provider must be assigned before the factory that receives it, since the factory
        // gets the field's value at that moment.
        this.repositoryProvider = new RepositoryProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.radioWithTVModelProvider =
                DoubleCheck.provider(
                        RadioWithTVModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
        this.radioWithTVModuleProvider = InstanceFactory.create(radioWithTVModule);
        // Not wrapped in DoubleCheck, so each get() goes through the factory again instead of
        // reusing a cached value.
        this.moduleProvider = TangramEngineBuilderFactory.create(tangramEngineProvider);
        // Must come after moduleProvider, which it takes as an argument. It is also uncached.
        this.cacheProvider = ModuleServiceFactory.create(tangramEngineProvider, moduleProvider);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.configProvider = new ConfigProvider(appComponent);
        this.serviceProvider = new ServiceProvider(appComponent);

        // The presenter is cached, one per component. The raw cast on the model provider is what
        // the unchecked suppression on this method covers.
        this.radioWithTVPresenterProvider = DoubleCheck.provider(RadioWithTVPresenterFactory.create((Provider) radioWithTVModelProvider, radioWithTVModuleProvider, moduleProvider, cacheProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider));
    }

    @Override
    public void inject(RadioWithTVFragment fragment) {
        injectRadioWithTVFragment(fragment);
    }

    /**
     * Repeated inject calls on the same component share the cached presenter.
     */
    private RadioWithTVFragment injectRadioWithTVFragment(RadioWithTVFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, radioWithTVPresenterProvider.get());
        return instance;
    }

    /**
     * Reads from the app component on each get() and throws NullPointerException on null. The
     * other nested providers work the same way.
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
     * All three values are required. build() checks them in order and throws IllegalStateException
     * for the first one missing, and every setter rejects null.
     */
    public static final class Builder implements RadioWithTVComponent.Builder {
        private ChannelListContract.View2 radioWithTVModule;

        private f.r.a.d.a.a appComponent;

        private TangramEngineProvider tangramEngineProvider;

        private Builder() {
        }

        @Override
        public Builder setRadioWithTVModule(ChannelListContract.View2 radioWithTVModule) {
            this.radioWithTVModule = Preconditions.checkNotNull(radioWithTVModule);
            return this;
        }

        @Override
        public Builder setCommonModule(TangramEngineProvider module) {
            this.tangramEngineProvider = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder setAppComponent(f.r.a.d.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RadioWithTVComponent build() {
            Preconditions.checkBuilderRequirement(radioWithTVModule, ChannelListContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
            Preconditions.checkBuilderRequirement(tangramEngineProvider, TangramEngineProvider.class);
            return new DaggerRadioWithTVComponent(tangramEngineProvider, appComponent, radioWithTVModule);
        }
    }
}
