/*
 * Wires the settings screen: builder() collects an app-level component and a
 * SettingContract.View2, the private constructor turns them into providers, and inject sets the
 * activity's presenter, user observer, RxPermissions and error handler. App-wide objects are read
 * lazily from the app component through nested provider classes that reject null. The database,
 * model, user observer, presenter and RxPermissions providers are memoized with DoubleCheck, and
 * each component hands out one of each. So the observer injected into the activity is the one the
 * presenter's observer provider yields.
 */
package app.di.component;

import android.app.Application;

import app.di.AppDatabaseCommonFactory;
import app.di.RxPermissionsCommonFactory;
import app.di.UserManageObserverCommonFactory;
import app.injection.BaseActivityMembersInjector;
import app.contract.SettingContract;
import app.di.model.SettingModelFactory;
import app.di.presenter.SettingPresenterFactory;
import app.di.injector.SettingMembersInjector;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SettingModel;
import com.lorberex.beautifultv.mvp.presenter.SettingPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.SettingActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingActivityComponent implements SettingComponent {
    private Provider<com.jess.arms.integration.IRepositoryManager> sessionProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<AppDatabase> databaseProvider;
    private Provider<SettingModel> settingModelProvider;
    /**
     * Wraps the view given to the builder. It feeds both the presenter factory and the
     * RxPermissions factory.
     */
    private Provider<SettingContract.View2> settingModuleProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;
    private Provider<com.jess.arms.integration.AppManager> serviceProvider;
    /**
     * Cached, so the presenter and the activity share one observer per component.
     */
    private Provider<UserManageObserver> userManageObserverProvider;
    private Provider<SettingPresenter> settingPresenterProvider;
    private Provider<RxPermissions> rxPermissionsProvider;
    /**
     * Kept because injectSettingActivity reads the error handler straight from it.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    private SettingActivityComponent(com.jess.arms.di.component.AppComponent appComponentParam, SettingContract.View2 settingModuleParam) {
        this.appComponent = appComponentParam;
        initialize(appComponentParam, settingModuleParam);
    }

    public static SettingComponent.Builder builder () {
        return new Builder();
    }

    /**
     * Each factory call reads the provider fields as they stand at that moment, so a provider must
     * be assigned before any line that passes it on. The observer line, for example, must stay
     * above the presenter line.
     */
    private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final SettingContract.View2 settingModuleParam) {
        this.sessionProvider = new SessionProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The database is made from the application provider and cached, so the model sees one
        // database object for the life of this component.
        this.databaseProvider = DoubleCheck.provider(AppDatabaseCommonFactory.create(applicationProvider));
        // The model factory takes four providers in this order: repository manager, Gson,
        // application, database.
        this.settingModelProvider = DoubleCheck.provider(SettingModelFactory.create(sessionProvider, gsonProvider, applicationProvider, databaseProvider));
        this.settingModuleProvider = InstanceFactory.create(settingModuleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        this.serviceProvider = new ServiceProvider(appComponentParam);
        this.userManageObserverProvider = DoubleCheck.provider(UserManageObserverCommonFactory.create(applicationProvider));
        // Seven providers go to the presenter in its factory's order: model, view, application,
        // error handler, image loader, app manager and user observer. DoubleCheck keeps one
        // presenter per component.
        this.settingPresenterProvider = DoubleCheck.provider(SettingPresenterFactory.create((Provider) settingModelProvider, settingModuleProvider, applicationProvider, errorHandlerProvider, configProvider, serviceProvider, userManageObserverProvider));
        // RxPermissions is made from the view provider and cached, so every activity injected by
        // this component gets the same instance.
        this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsCommonFactory.create(settingModuleProvider));
    }

    /**
     * Sets four members and returns the activity. The presenter, observer and RxPermissions come
     * from cached providers, while the error handler is read from the app component on each call;
     * a null there throws NullPointerException with the message shown.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, settingPresenterProvider.get());
        SettingMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
        SettingMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        SettingMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(SettingActivity activity) {
        injectSettingActivity(activity);
    }

    /**
     * Collects the two required inputs. setAppComponent and setModule throw NullPointerException
     * at once on null and return the builder for chaining, and a later call replaces an earlier
     * value.
     */
    public static final class Builder implements SettingComponent.Builder {
        private SettingContract.View2 settingModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        @Override
        public SettingComponent build() {
            // build throws IllegalStateException if either value was never set, checking the view
            // first.
            Preconditions.checkBuilderRequirement(settingModule, SettingContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new SettingActivityComponent(appComponent, settingModule);
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setModule(SettingContract.View2 module) {
            this.settingModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Reads Gson from the app component on every get() without caching, failing with
     * NullPointerException on a null result. The other nested provider classes follow the same
     * pattern.
     */
    public static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Yields the app component's AppManager.
     */
    public static class ServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Yields the app component's ImageLoader.
     */
    public static class ConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Yields the app component's IRepositoryManager, the model factory's first input.
     */
    public static class SessionProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public SessionProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
