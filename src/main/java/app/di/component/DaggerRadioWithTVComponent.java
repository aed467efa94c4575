/*
 * Implements RadioWithTVComponent for RadioWithTVFragment, wiring a presenter that needs the usual
 * app-wide objects plus two Tangram objects. The Builder requires three inputs: the fragment's
 * view, the AppComponent and a TangramEngineProvider module instance. build refuses to proceed if
 * any of them is missing. initialize turns these inputs into providers: AppComponent-backed ones
 * that query on each get, a memoized model, two Tangram providers derived from the module, and a
 * memoized presenter that inject sets on the fragment.
 */
package app.di.component;

import android.app.Application;
import com.lorberex.beautifultv.mvp.model.RadioWithTVModel;
import com.lorberex.beautifultv.mvp.presenter.RadioWithTVPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.RadioWithTVFragment;
import app.di.ModuleServiceFactory;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.injection.BaseFragmentMembersInjector;
import app.contract.RadioWithTVContract;
import app.di.model.RadioWithTVModelFactory;
import app.di.presenter.RadioWithTVPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRadioWithTVComponent implements RadioWithTVComponent {
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RadioWithTVModel> radioWithTVModelProvider;
    private Provider<RadioWithTVContract.View2> radioWithTVModuleProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Supplies a TangramBuilder.InnerBuilder obtained through the module; cacheProvider below
     * depends on it.
     */
    private Provider<com.tmall.wireless.tangram.TangramBuilder.InnerBuilder> moduleProvider;

    /**
     * Supplies the TangramEngine, which ModuleServiceFactory builds from the module and the
     * InnerBuilder provider.
     */
    private Provider<com.tmall.wireless.tangram.TangramEngine> cacheProvider;

    private Provider<com.jess.arms.integration.AppManager> serviceProvider;

    private Provider<RadioWithTVPresenter> radioWithTVPresenterProvider;

    /**
     * Receives the module first, then AppComponent, then the view; build passes them in exactly
     * this order.
     */
    private DaggerRadioWithTVComponent(TangramEngineProvider tangramEngineProvider, com.jess.arms.di.component.AppComponent appComponent, RadioWithTVContract.View2 radioWithTVModule) {
        initialize(tangramEngineProvider, appComponent, radioWithTVModule);
    }

    public static RadioWithTVComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The order of steps matters here. Factories capture provider references at create time, so
     * moduleProvider must exist before cacheProvider is created, and every provider the presenter
     * takes must be assigned before its factory call.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TangramEngineProvider tangramEngineProvider, final com.jess.arms.di.component.AppComponent appComponent, final RadioWithTVContract.View2 radioWithTVModule) {
        this.repositoryProvider = new RepositoryProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Memoized: the first get builds the model from the repository, Gson and Application
        // providers, and this component returns that same model afterwards.
        this.radioWithTVModelProvider =
                DoubleCheck.provider(
                        RadioWithTVModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
        this.radioWithTVModuleProvider = InstanceFactory.create(radioWithTVModule);
        // Neither Tangram provider is wrapped in DoubleCheck, so no caching is added at this
        // level; each get on them goes back to the module's factory.
        this.moduleProvider = TangramEngineBuilderFactory.create(tangramEngineProvider);
        this.cacheProvider = ModuleServiceFactory.create(tangramEngineProvider, moduleProvider);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.configProvider = new ConfigProvider(appComponent);
        this.serviceProvider = new ServiceProvider(appComponent);

        // The presenter factory takes eight providers: model, view, InnerBuilder, TangramEngine,
        // error handler, Application, image loader and AppManager. The raw cast erases the model's
        // type argument, and DoubleCheck makes the presenter one per component.
        this.radioWithTVPresenterProvider = DoubleCheck.provider(RadioWithTVPresenterFactory.create((Provider) radioWithTVModelProvider, radioWithTVModuleProvider, moduleProvider, cacheProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider));
    }

    @Override
    public void inject(RadioWithTVFragment fragment) {
        injectRadioWithTVFragment(fragment);
    }

    private RadioWithTVFragment injectRadioWithTVFragment(RadioWithTVFragment instance) {
        // The first get builds the presenter and later ones reuse it. BaseFragmentMembersInjector
        // then sets it on the fragment.
        BaseFragmentMembersInjector.injectPresenter(instance, radioWithTVPresenterProvider.get());
        return instance;
    }

    /**
     * These AppComponent bridges cache nothing. Every get repeats the AppComponent call and throws
     * NullPointerException with the given message when that call returns null.
     */
    public static class ServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Application goes to both the model factory and the presenter factory.
     */
    public static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RepositoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public RepositoryProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The builder has three required inputs, and each setter throws NullPointerException on null.
     */
    public static final class Builder implements RadioWithTVComponent.Builder {
        private RadioWithTVContract.View2 radioWithTVModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private TangramEngineProvider tangramEngineProvider;

        private Builder() {
        }

        @Override
        public Builder setRadioWithTVModule(RadioWithTVContract.View2 radioWithTVModule) {
            this.radioWithTVModule = Preconditions.checkNotNull(radioWithTVModule);
            return this;
        }

        /**
         * The caller supplies the module instance rather than the component creating it, and both
         * Tangram providers are derived from it.
         */
        @Override
        public Builder setCommonModule(TangramEngineProvider module) {
            this.tangramEngineProvider = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks run in the order view, AppComponent, module. A builder missing several inputs
         * therefore reports the view first, via IllegalStateException.
         */
        @Override
        public RadioWithTVComponent build() {
            Preconditions.checkBuilderRequirement(radioWithTVModule, RadioWithTVContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            Preconditions.checkBuilderRequirement(tangramEngineProvider, TangramEngineProvider.class);
            return new DaggerRadioWithTVComponent(tangramEngineProvider, appComponent, radioWithTVModule);
        }
    }
}
