/*
 * Dagger component that injects AccountSecurityActivity. Its builder needs both the AppComponent
 * and the View2. The constructor wires providers that read the repository manager, Gson and
 * Application from the AppComponent, and wraps the model and the UserManageObserver in DoubleCheck
 * so each exists once per component. Each inject call builds a presenter from the model, view,
 * error handler and Application, then sets its remaining members. Only after that does the
 * activity receive the presenter and the shared observer.
 */
package app.di.component;

import android.app.Application;

import app.contract.AccountSecurityContract;
import app.di.UserManageObserverFactory;
import app.di.injector.AccountSecurityActivityInjector;
import app.di.model.AccountSecurityModelFactory;
import app.di.presenter.AccountSecurityPresenterFactory;
import app.di.presenter.AccountSecurityPresenterMembersInjector;
import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.AccountSecurityModel;
import com.lorberex.beautifultv.mvp.presenter.AccountSecurityPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.AccountSecurityActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unlike the other components, the presenter here is not cached: each inject call builds a new
 * one. The view is kept as a plain field instead of a provider.
 */
public final class DaggerAccountSecurityComponent implements AccountSecurityComponent {
    /**
     * Passed to AccountSecurityModelFactory along with coreProvider and applicationProvider.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

    /**
     * Supplies the AppComponent's Gson and checks it for null on each get().
     */
    private Provider<com.google.gson.Gson> coreProvider;

    /**
     * Shared by the model factory and the UserManageObserver factory. The presenter does not use
     * it; it reads application() from appComponent directly.
     */
    private Provider<Application> applicationProvider;

    /**
     * Holds the single model per component; every presenter built here receives the same model.
     */
    private Provider<AccountSecurityModel> accountSecurityModelProvider;

    /**
     * Each inject reads it twice, once for the presenter's setter and once for the activity.
     */
    private Provider<UserManageObserver> userManageObserverProvider;

    /**
     * Stored as given to the builder and passed to every new presenter.
     */
    private final AccountSecurityContract.View2 accountSecurityView;

    /**
     * buildPresenter and injectPresenter read rxErrorHandler(), application() and appManager()
     * from it directly, checking each result for null.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    /**
     * The builder's constructor is private, so this is the only way to obtain one. Each call
     * returns a new builder.
     */
    public static AccountSecurityComponent.Builder builder() {
        return new AccountSecurityComponentBuilder();
    }

    /**
     * Builds a fresh presenter from constructor arguments, then runs member injection on it. The
     * error handler and Application therefore arrive twice, by constructor and by setter, both
     * read from g() and d(). A null from either throws NullPointerException.
     */
    private AccountSecurityPresenter buildPresenter() {
        // The model is read first. Its first get() creates and caches it, so later presenters
        // share that model even though each presenter is new.
        return injectPresenter(AccountSecurityPresenterFactory.newInstance(accountSecurityModelProvider.get(),
                accountSecurityView, Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                        "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.application(),
                                "Cannot return null from a non-@Nullable component method")
                        ));
    }

    /**
     * accountSecurityViewParam is not read here; the constructor stores it directly.
     */
    private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
                            final AccountSecurityContract.View2 accountSecurityViewParam) {
        // Each provider wraps the AppComponent and checks its value for null on every get().
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.coreProvider = new CoreProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // One model per component, created on the first buildPresenter call.
        this.accountSecurityModelProvider =
                DoubleCheck.provider(AccountSecurityModelFactory.create(repositoryProvider, coreProvider,
                        applicationProvider));
        // DoubleCheck makes the observer one per component, so repeated inject calls see the same
        // instance.
        this.userManageObserverProvider =
                DoubleCheck.provider(UserManageObserverFactory.create(applicationProvider));
    }

    /**
     * Presenter first, then the observer. The activity and the presenter receive the same
     * DoubleCheck-held UserManageObserver.
     */
    private AccountSecurityActivity injectActivity(final AccountSecurityActivity instance) {
        // buildPresenter runs before the setter, so a null AppComponent value throws before the
        // activity receives anything.
        BaseActivityMembersInjector.injectPresenter(instance, buildPresenter());
        AccountSecurityActivityInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
        return instance;
    }

    /**
     * These setters run after construction, so the presenter's constructor cannot rely on the
     * values set here.
     */
    private AccountSecurityPresenter injectPresenter(final AccountSecurityPresenter instance) {
        // Each value is null-checked just before its setter. The first null throws
        // NullPointerException and leaves the later setters unrun.
        AccountSecurityPresenterMembersInjector.setErrorHandler(instance,
                Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        AccountSecurityPresenterMembersInjector.setApplication(instance,
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        // The appManager() value is stored through setCacheManager.
        AccountSecurityPresenterMembersInjector.setCacheManager(instance,
                Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        // This is the same instance the activity receives next, through the DoubleCheck provider.
        AccountSecurityPresenterMembersInjector.setUserManageObserver(instance, userManageObserverProvider.get());
        return instance;
    }

    @Override
    public void inject(final AccountSecurityActivity activity) {
        // Each call builds a new presenter but reuses the component's model and observer;
        // injectActivity's return value is discarded.
        injectActivity(activity);
    }

    /**
     * initialize reads only parameters, and both final fields are assigned after it returns.
     */
    private DaggerAccountSecurityComponent(final com.jess.arms.di.component.AppComponent appComponentParam,
                                      final AccountSecurityContract.View2 accountSecurityViewParam) {
        initialize(appComponentParam, accountSecurityViewParam);
        this.accountSecurityView = accountSecurityViewParam;
        this.appComponent = appComponentParam;
    }

    /**
     * Collects the two required inputs. Each setter rejects null at once, and build checks that
     * both were set.
     */
    public static final class AccountSecurityComponentBuilder implements AccountSecurityComponent.Builder {
        /**
         * Holds the View2 passed to view(), despite the field name.
         */
        private AccountSecurityContract.View2 module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private AccountSecurityComponentBuilder() {
        }

        /**
         * Both builder methods must have been called, or build throws IllegalStateException naming
         * the unset type.
         */
        @Override
        public AccountSecurityComponent build() {
            // The view is checked first, so when both are missing the exception names
            // AccountSecurityContract.View2.
            Preconditions.checkBuilderRequirement(this.module, AccountSecurityContract.View2.class);
            Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
            // Arguments go in the order AppComponent, then view, matching the constructor rather
            // than the order of the checks above.
            return new DaggerAccountSecurityComponent(this.appComponent, this.module);
        }

        /**
         * The methods on this builder are component and module, not setAppComponent and setView as
         * in the other builders.
         */
        @Override
        public AccountSecurityComponentBuilder appComponent(final com.jess.arms.di.component.AppComponent component) {
            // A null component throws NullPointerException here, before build() is reached.
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public AccountSecurityComponentBuilder view(final AccountSecurityContract.View2 module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Reads repositoryManager() from the AppComponent on each get() and keeps nothing else.
     */
    public static class RepositoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public RepositoryProvider(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads gson() from the AppComponent on every get(); the result is not cached here.
     */
    public static class CoreProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public CoreProvider(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads application() on each get(). Only the model and observer factories use this provider.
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
