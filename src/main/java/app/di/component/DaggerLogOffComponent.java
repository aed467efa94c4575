/*
 * Implements LogOffComponent by wiring a provider graph once at construction and using it to hand
 * a LogOffPresenter to LogOffActivity. The Builder collects the activity's view and the shared
 * AppComponent, checks that both are present, and passes them to the private constructor, which
 * runs initialize. Most application-wide objects are pulled lazily from AppComponent through small
 * nested Provider classes. The model, user observer and presenter are each memoized, so one
 * component instance yields one of each. inject fetches that presenter and sets it on the
 * activity.
 */
package app.di.component;

import android.app.Application;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.LogOffModel;
import com.lorberex.beautifultv.mvp.presenter.LogOffPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.LogOffActivity;
import app.di.LogOffUserManageObserverFactory;
import app.injection.BaseActivityMembersInjector;
import app.contract.LoginStateContract;
import app.di.model.LogOffModelFactory;
import app.di.presenter.LogOffPresenterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLogOffComponent implements LogOffComponent {
    /**
     * Every provider field here is assigned once, in initialize, before any inject call can read
     * it.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<LogOffModel> logOffModelProvider;
    /**
     * Yields the LoginStateContract.View2 given to the builder; InstanceFactory returns that same
     * object on every get.
     */
    private Provider<LoginStateContract.View2> logOffModuleProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;
    private Provider<UserManageObserver> userManageObserverProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.integration.AppManager> serviceProvider;

    private Provider<LogOffPresenter> logOffPresenterProvider;

    private DaggerLogOffComponent(com.jess.arms.di.component.AppComponent appComponent, LoginStateContract.View2 logOffModule) {
        initialize(appComponent, logOffModule);
    }

    public static LogOffComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignment matters. Each factory captures the current value of the provider
     * fields it is given, so a provider must be assigned before any factory that takes it, or that
     * factory would hold null. The unchecked suppression covers the raw Provider cast in the
     * presenter wiring.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final LoginStateContract.View2 logOffModule) {
        this.repositoryProvider = new RepositoryProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck memoizes the model: the first get builds it from the repository, Gson and
        // Application providers, and later gets on this component return the same instance.
        this.logOffModelProvider =
                DoubleCheck.provider(
                        LogOffModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
        this.logOffModuleProvider = InstanceFactory.create(logOffModule);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.configProvider = new ConfigProvider(appComponent);
        this.serviceProvider = new ServiceProvider(appComponent);

        // The user observer is likewise memoized and is built only from the Application provider.
        this.userManageObserverProvider =
                DoubleCheck.provider(LogOffUserManageObserverFactory.create(applicationProvider));

        // The raw (Provider) cast drops the model provider's type argument so it fits the factory
        // parameter. Because this provider is memoized too, every inject through one component
        // hands over the same presenter, whether it is the same activity twice or two activities.
        this.logOffPresenterProvider = DoubleCheck.provider(LogOffPresenterFactory.create((Provider) logOffModelProvider, logOffModuleProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider, userManageObserverProvider));
    }

    @Override
    public void inject(LogOffActivity activity) {
        // The helper's return value is ignored; injection works by side effect on the passed
        // activity.
        injectLogOffActivity(activity);
    }

    private LogOffActivity injectLogOffActivity(LogOffActivity instance) {
        // The first get here builds the presenter and later gets return the cached one.
        // BaseActivityMembersInjector then sets it on the activity.
        BaseActivityMembersInjector.injectPresenter(instance, logOffPresenterProvider.get());
        return instance;
    }

    /**
     * These nested providers keep no cache. Each get calls the matching AppComponent method again,
     * and checkNotNull throws NullPointerException with the given message if that method returns
     * null.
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
     * Application is fed to three consumers: the model factory, the user observer factory and the
     * presenter factory.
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
     * Both setters reject null at once with NullPointerException. build then throws
     * IllegalStateException naming whichever of the view or AppComponent was never set, so a
     * partly filled builder cannot produce a component.
     */
    public static final class Builder implements LogOffComponent.Builder {
        private LoginStateContract.View2 logOffModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder view(LoginStateContract.View2 logOffModule) {
            this.logOffModule = Preconditions.checkNotNull(logOffModule);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public LogOffComponent build() {
            Preconditions.checkBuilderRequirement(logOffModule, LoginStateContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerLogOffComponent(appComponent, logOffModule);
        }
    }
}
