/*
 * Builds the object graph for RegisterActivity. The builder collects a RegisterContract.View2 and
 * an AppComponent, build checks both, and the constructor runs initialize to chain the providers.
 * The nested adapters forward repository manager, error handler and application requests to the
 * AppComponent on every get(). The model, user-manage observer, presenter and RxPermissions are
 * wrapped in DoubleCheck, so each is made on its first get() and then reused. inject takes the
 * presenter and RxPermissions from those providers and sets them on the activity, so a second
 * activity injected by the same component receives the same instances.
 */
package app.di.component;

import android.app.Application;

import app.contract.RegisterContract;
import app.di.AppUserManageObserverFactory;
import app.di.StorageRxPermissionsFactory;
import app.di.injector.RegisterMembersInjector;
import app.di.model.RegisterModelFactory;
import app.di.presenter.RegisterPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.RegisterModel;
import com.lorberex.beautifultv.mvp.presenter.RegisterPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.RegisterActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Same wiring as the other activity components, but it keeps no appComponent field. Every outer
 * binding is reached through a provider captured in initialize.
 */
public final class DaggerRegisterComponent implements RegisterComponent {
    /**
     * Feeds only the model factory, which asks for the repository manager when the scoped model is
     * first built.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

    private Provider<RegisterModel> registerModelProvider;

    /**
     * Returns the builder's view on every get(); both the presenter factory and the RxPermissions
     * factory read the view through it.
     */
    private Provider<RegisterContract.View2> registerView;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<UserManageObserver> userManageObserverProvider;

    /**
     * Scoped. The first get(), made during inject, builds the model and observer through their own
     * scoped providers, and later gets return the same presenter.
     */
    private Provider<RegisterPresenter> registerPresenterProvider;

    private Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Callers must set both the app component and the view before build, or build throws.
     */
    public static RegisterComponent.Builder builder() {
        return new RegisterComponentBuilder();
    }

    /**
     * Order follows dependencies: registerModelProvider and registerView must exist before the
     * presenter, and registerView before rxPermissionsProvider.
     */
    private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
                            final RegisterContract.View2 viewParam) {
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        // The model takes only the repository. DoubleCheck keeps one model per component.
        this.registerModelProvider =
                DoubleCheck.provider(RegisterModelFactory.create(repositoryProvider));
        // Needs no DoubleCheck, because InstanceFactory returns the same view on every get().
        this.registerView = InstanceFactory.create(viewParam);
        // Not cached: the app component is asked for the error handler when the presenter is first
        // built.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // One UserManageObserver per component, handed to the presenter.
        this.userManageObserverProvider =
                DoubleCheck.provider(AppUserManageObserverFactory.create(applicationProvider));
        this.registerPresenterProvider = DoubleCheck.provider(RegisterPresenterFactory.create((Provider) registerModelProvider,
                registerView, errorHandlerProvider, userManageObserverProvider));
        // Built from the view, so it must come after registerView. It is cached, so repeated
        // injections share one RxPermissions.
        this.rxPermissionsProvider = DoubleCheck.provider(StorageRxPermissionsFactory.create(registerView));
    }

    /**
     * Only the presenter and the permissions object are set on the activity by this component.
     */
    private RegisterActivity injectMembers(final RegisterActivity instance) {
        // The presenter is set first. This get() is where the model, observer and error handler
        // are first requested.
        BaseActivityMembersInjector.injectPresenter(instance, registerPresenterProvider.get());
        RegisterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        return instance;
    }

    @Override
    public void inject(final RegisterActivity activity) {
        // The returned activity is discarded, because the members are set on it in place.
        injectMembers(activity);
    }

    /**
     * Private, so instances come only from build(), which has already checked both inputs.
     */
    private DaggerRegisterComponent(final com.jess.arms.di.component.AppComponent appComponentParam,
                              final RegisterContract.View2 viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static final class RegisterComponentBuilder implements RegisterComponent.Builder {
        private RegisterContract.View2 view;

        private com.jess.arms.di.component.AppComponent appComponent;

        private RegisterComponentBuilder() {
        }

        /**
         * Throws IllegalStateException if either setter was skipped. The setters themselves reject
         * null.
         */
        @Override
        public RegisterComponent build() {
            Preconditions.checkBuilderRequirement(this.view, RegisterContract.View2.class);
            Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
            // The arguments follow the constructor's order: app component, then view.
            return new DaggerRegisterComponent(this.appComponent, this.view);
        }

        @Override
        public RegisterComponentBuilder setAppComponent(final com.jess.arms.di.component.AppComponent appComponent) {
            // checkNotNull throws NullPointerException at once on null, so build never sees a
            // null. A second call replaces the stored value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RegisterComponentBuilder setView(final RegisterContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Unscoped: each get() calls the outer component's j() again and fails with
     * NullPointerException on null.
     */
    public static class RepositoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public RepositoryProvider(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Calls repositoryManager() on the app component each time. A null result throws
            // NullPointerException with this message.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to the app component's rxErrorHandler() on each get() and caches nothing.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ErrorHandlerProvider(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards to application(). It is read only when the scoped user-manage observer is first
     * built.
     */
    public static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ApplicationProvider(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
