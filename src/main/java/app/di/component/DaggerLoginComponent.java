package app.di.component;

import android.app.Application;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.LoginModel;
import com.lorberex.beautifultv.mvp.presenter.LoginPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.LoginActivity;
import app.di.RxPermissionsLoginFactory;
import app.di.UserObserverAlphaFactory;
import app.injection.BaseActivityMembersInjector;
import app.contract.LoginContract2;
import app.di.model.LoginModelFactory;
import app.di.presenter.LoginPresenterFactory;
import app.di.injector.LoginActivityMembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects LoginActivity with a presenter, an RxPermissions and an RxErrorHandler. The presenter
 * and RxPermissions are cached per component instance.
 */
public final class DaggerLoginComponent implements LoginComponent {
    private Provider<f.r.a.f.l_2> repositoryProvider;
    private Provider<LoginModel> loginModelProvider;
    private Provider<LoginContract2.View2> loginModuleProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<UserManageObserver> userManageObserverProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Kept because injectLoginActivity reads the error handler from the app component directly
     * rather than through a provider.
     */
    private final f.r.a.d.a.a appComponent;

    private DaggerLoginComponent(f.r.a.d.a.a appComponent, LoginContract2.View2 loginModule) {
        this.appComponent = appComponent;
        initialize(appComponent, loginModule);
    }

    public static LoginComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final f.r.a.d.a.a appComponent, final LoginContract2.View2 loginModule) {
        // Assignment order follows the dependencies. The repository provider comes before the
        // model, and the view and application providers come before the observer, presenter and
        // RxPermissions that take them.
        this.repositoryProvider = new RepositoryProvider(appComponent);
        this.loginModelProvider =
                DoubleCheck.provider(LoginModelFactory.create(repositoryProvider));
        this.loginModuleProvider = InstanceFactory.create(loginModule);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Cached, so the presenter always gets the same UserManageObserver from this component.
        this.userManageObserverProvider = DoubleCheck.provider(UserObserverAlphaFactory.create(applicationProvider));
        this.loginPresenterProvider =
                DoubleCheck.provider(
                        LoginPresenterFactory.create((Provider) loginModelProvider, loginModuleProvider, errorHandlerProvider, userManageObserverProvider));

        // Built from the bound view, giving one RxPermissions per component, created on first
        // injection.
        this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsLoginFactory.create(loginModuleProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    /**
     * Sets the presenter, then RxPermissions, then the error handler. The handler is fetched again
     * from the app component on every call, and a null result throws NullPointerException.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, loginPresenterProvider.get());
        LoginActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        LoginActivityMembersInjector.injectErrorHandler(
                instance,
                Preconditions.checkNotNull(
                        appComponent.g(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * build() throws IllegalStateException unless both setters were called, and each setter
     * rejects null straight away.
     */
    public static final class Builder implements LoginComponent.Builder {
        private LoginContract2.View2 loginModule;

        private f.r.a.d.a.a appComponent;

        private Builder() {
        }

        @Override
        public Builder setLoginModule(LoginContract2.View2 loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        @Override
        public Builder setAppComponent(f.r.a.d.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public LoginComponent build() {
            Preconditions.checkBuilderRequirement(loginModule, LoginContract2.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
            return new DaggerLoginComponent(appComponent, loginModule);
        }
    }

    /**
     * Uncached: every get() reads from the app component again.
     */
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
}
