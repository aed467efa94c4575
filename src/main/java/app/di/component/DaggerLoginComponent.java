/*
 * Implements LoginComponent. The Builder takes LoginActivity's view and the shared AppComponent;
 * the private constructor keeps the AppComponent and runs initialize; inject then fills three
 * members of the activity. The model, user observer, presenter and RxPermissions are memoized per
 * component instance. The repository, error handler and Application come from AppComponent on each
 * request. The bound view has two consumers, the presenter and RxPermissions.
 */
package app.di.component;

import android.app.Application;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.LoginModel;
import com.lorberex.beautifultv.mvp.presenter.LoginPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.LoginActivity;
import app.di.RxPermissionsLoginFactory;
import app.di.UserObserverAlphaFactory;
import app.injection.BaseActivityMembersInjector;
import app.contract.LoginContract;
import app.di.model.LoginModelFactory;
import app.di.presenter.LoginPresenterFactory;
import app.di.injector.LoginActivityMembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginComponent implements LoginComponent {
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;
    private Provider<LoginModel> loginModelProvider;
    private Provider<LoginContract.View2> loginModuleProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<UserManageObserver> userManageObserverProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Kept so that injectLoginActivity can ask AppComponent for the error handler directly at
     * injection time, instead of going through a provider field.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    private DaggerLoginComponent(com.jess.arms.di.component.AppComponent appComponent, LoginContract.View2 loginModule) {
        this.appComponent = appComponent;
        initialize(appComponent, loginModule);
    }

    public static LoginComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned in dependency order because each factory captures the provider
     * references as they are at create time. Moving a line above the provider it takes would pass
     * null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final LoginContract.View2 loginModule) {
        this.repositoryProvider = new RepositoryProvider(appComponent);
        // The memoized login model is built from the repository manager alone.
        this.loginModelProvider =
                DoubleCheck.provider(LoginModelFactory.create(repositoryProvider));
        this.loginModuleProvider = InstanceFactory.create(loginModule);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.userManageObserverProvider = DoubleCheck.provider(UserObserverAlphaFactory.create(applicationProvider));
        // The raw cast drops the model provider's type argument for the factory call. The
        // presenter takes the model, view, error handler and user observer providers, and is
        // created once per component.
        this.loginPresenterProvider =
                DoubleCheck.provider(
                        LoginPresenterFactory.create((Provider) loginModelProvider, loginModuleProvider, errorHandlerProvider, userManageObserverProvider));

        // RxPermissions is built from the same bound view provider and memoized, so each inject
        // through one component receives the same RxPermissions object.
        this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsLoginFactory.create(loginModuleProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
        // Members are set in a fixed order: presenter first, then RxPermissions, then the error
        // handler.
        BaseActivityMembersInjector.injectPresenter(instance, loginPresenterProvider.get());
        LoginActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        // The error handler is fetched from AppComponent on every inject rather than cached here.
        // checkNotNull throws NullPointerException if AppComponent returns null.
        LoginActivityMembersInjector.injectErrorHandler(
                instance,
                Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * view and appComponent reject null immediately. build throws IllegalStateException if either
     * of them was never called.
     */
    public static final class Builder implements LoginComponent.Builder {
        private LoginContract.View2 loginModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder view(LoginContract.View2 loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public LoginComponent build() {
            Preconditions.checkBuilderRequirement(loginModule, LoginContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerLoginComponent(appComponent, loginModule);
        }
    }

    /**
     * Uncached bridge: each get asks AppComponent again and fails fast on a null result. The two
     * providers below follow the same pattern.
     */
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
}
