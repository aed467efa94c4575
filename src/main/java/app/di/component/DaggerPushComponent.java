/*
 * Implements PushComponent for PushFragment. The Builder gathers the fragment's
 * PushMessageContract view and the shared AppComponent, build checks both, and the private
 * constructor wires the providers in initialize. App-wide objects (repository manager, Gson,
 * Application, error handler, image loader and AppManager) are read from AppComponent through
 * small nested providers on each request. The model and presenter are memoized, so one component
 * instance supplies one presenter, which inject sets on the fragment through
 * BaseFragmentMembersInjector.
 */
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

public final class DaggerPushComponent implements PushComponent {
    /**
     * All provider fields are set once in initialize; inject reads only the presenter provider.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<PushModel> pushModelProvider;
    private Provider<PushMessageContract.View2> pushModuleProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.integration.AppManager> serviceProvider;

    private Provider<PushPresenter> pushPresenterProvider;

    private DaggerPushComponent(com.jess.arms.di.component.AppComponent appComponent, PushMessageContract.View2 pushModule) {
        initialize(appComponent, pushModule);
    }

    public static PushComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each factory captures the provider objects passed to it at create time, so every provider
     * must be assigned before the line that hands it to a factory. That is why the model comes
     * after the repository, Gson and Application providers, and the presenter comes last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final PushMessageContract.View2 pushModule) {
        this.repositoryProvider = new RepositoryProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck caches the first model built from the three providers and returns it on
        // every later get from this component.
        this.pushModelProvider =
                DoubleCheck.provider(
                        PushModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
        // Wraps the view given to the builder so every get returns that same object.
        this.pushModuleProvider = InstanceFactory.create(pushModule);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.configProvider = new ConfigProvider(appComponent);
        this.serviceProvider = new ServiceProvider(appComponent);

        // The raw cast erases the model provider's type argument for the factory. The presenter
        // takes six providers in this order: model, view, error handler, Application, image loader
        // and AppManager. Any change to that order must match the factory's signature.
        this.pushPresenterProvider = DoubleCheck.provider(PushPresenterFactory.create((Provider) pushModelProvider, pushModuleProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider));
    }

    @Override
    public void inject(PushFragment fragment) {
        injectPushFragment(fragment);
    }

    /**
     * The first call creates the presenter and later calls on the same component reuse it.
     * BaseFragmentMembersInjector then sets it on the fragment.
     */
    private PushFragment injectPushFragment(PushFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, pushPresenterProvider.get());
        return instance;
    }

    /**
     * Each of these nested providers holds only the AppComponent and calls it anew on every get.
     * checkNotNull turns a null reply into a NullPointerException carrying the stated message.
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
     * The Application provider feeds both the model and the presenter.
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
     * These setter names must match PushComponent.Builder, which this class overrides. Each setter
     * throws NullPointerException on null, and build throws IllegalStateException if either value
     * is missing.
     */
    public static final class Builder implements PushComponent.Builder {
        private PushMessageContract.View2 pushModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder setPushModule(PushMessageContract.View2 pushModule) {
            this.pushModule = Preconditions.checkNotNull(pushModule);
            return this;
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PushComponent build() {
            Preconditions.checkBuilderRequirement(pushModule, PushMessageContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerPushComponent(appComponent, pushModule);
        }
    }
}
