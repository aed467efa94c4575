/*
 * Injects MainActivity with its presenter, permissions helper, update manager, user observer,
 * error handler and image loader. The builder supplies the view and the outer AppComponent. The
 * constructor runs initialize to link the providers in dependency order, then keeps the
 * AppComponent for the two values that injectMembers reads directly. Application-level objects
 * come through small forwarding providers, while the database, model, presenter, permissions
 * helper and update manager are built on demand from those forwarders and the view.
 */
package app.di.component;

import android.app.Application;

import app.contract.MainContract;
import app.di.AppDatabaseZetaFactory;
import app.di.UpdateManagerFactory;
import app.di.RxPermissionsFactoryA2;
import app.di.UserManageObserverFactoryB2;
import app.di.injector.MainActivityInjector;
import app.di.model.MainModelFactory;
import app.di.presenter.MainPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.MainModel;
import com.lorberex.beautifultv.mvp.presenter.MainPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.MainActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MainActivity's dependencies from the outer component plus the view given to the builder.
 * Providers wrapped in DoubleCheck hand out one instance per DaggerMainComponent, so repeated inject
 * calls on the same component share the presenter, model, database and observer.
 */
public final class DaggerMainComponent implements MainComponent {
    /**
     * Feeds both the model and the update manager.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

    private Provider<com.google.gson.Gson> coreProvider;

    private Provider<Application> applicationProvider;

    /**
     * One database per component, created from the application provider and shared by the model
     * and the presenter.
     */
    private Provider<AppDatabase> databaseProvider;

    private Provider<MainModel> mainModelProvider;

    /**
     * Holds the builder's view; the presenter, RxPermissions and the update manager all take it.
     */
    private Provider<MainContract.View2> mainView;

    /**
     * Used only by the presenter; injectMembers reads the error handler from appComponent instead.
     */
    private Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Shared by the presenter and the activity, so both see the same observer object.
     */
    private Provider<UserManageObserver> userManageObserverProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    /**
     * Built from the view and injected into the activity.
     */
    private Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Yields an UpdateAppManager built from the view and the repository; it is injected as the
     * activity's service helper.
     */
    private Provider<com.vector.update_app.UpdateAppManager> cacheProvider;

    /**
     * Final, so it is set only in the constructor; only injectMembers reads it.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Start here: both builder setters are mandatory before build().
     */
    public static MainComponent.Builder builder() {
        return new MainComponentBuilder();
    }

    /**
     * Reads only the parameters, never the appComponent field, because the constructor calls this
     * before that field is assigned. Each provider must be created after the ones it takes; for
     * example, mainModelProvider needs databaseProvider set first, or it captures null.
     */
    private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final MainContract.View2 viewParam) {
        // Not cached: every get() asks the outer component again and throws NullPointerException
        // if it returns null.
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        // These unscoped forwarders reach the model, presenter and update manager as providers
        // rather than as values.
        this.coreProvider = new CoreProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Needs only the application, so it can follow the three forwarders directly.
        this.databaseProvider = DoubleCheck.provider(AppDatabaseZetaFactory.create(applicationProvider));
        this.mainModelProvider = DoubleCheck.provider(MainModelFactory.create(repositoryProvider, coreProvider,
                applicationProvider, databaseProvider));
        // This one view instance is shared by the presenter, the permissions provider and
        // cacheProvider.
        this.mainView = InstanceFactory.create(viewParam);
        // Created after the view but needed only by the presenter below.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        // Also needs only the application; placed before the presenter, which takes it.
        this.userManageObserverProvider =
                DoubleCheck.provider(UserManageObserverFactoryB2.create(applicationProvider));
        // The model provider is passed as a raw Provider; all six arguments are assigned above.
        this.mainPresenterProvider = DoubleCheck.provider(MainPresenterFactory.create((Provider) mainModelProvider, mainView,
                errorHandlerProvider, applicationProvider, databaseProvider, userManageObserverProvider));
        this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactoryA2.create(mainView));
        // Built from the view and the repository forwarder, so it must follow both.
        this.cacheProvider = DoubleCheck.provider(UpdateManagerFactory.create(mainView, repositoryProvider));
    }

    /**
     * A DoubleCheck provider builds its object on the first get() only. The presenter comes first,
     * so building it also creates the model and the database.
     */
    private MainActivity injectMembers(final MainActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, mainPresenterProvider.get());
        // Cached per component, so repeated injections hand out the same RxPermissions.
        MainActivityInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        // Read straight from the outer component rather than through errorHandlerProvider. Both
        // call g(), so the activity and the presenter get the same source.
        MainActivityInjector.injectErrorHandler(instance,
                Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        // The update manager goes into the service helper slot.
        MainActivityInjector.injectServiceHelper(instance, cacheProvider.get());
        // The same observer instance the presenter received.
        MainActivityInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
        // Unlike the cached slots, this ImageLoader is fetched on every injection and fails with
        // NullPointerException if AppComponent returns null.
        MainActivityInjector.injectProgressHelper(instance,
                Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(final MainActivity activity) {
        // The return value is dropped; injection works purely by setting members on the activity.
        injectMembers(activity);
    }

    private DaggerMainComponent(final com.jess.arms.di.component.AppComponent appComponentParam,
                          final MainContract.View2 viewParam) {
        // initialize must not touch this.appComponent, which is still null at this point.
        initialize(appComponentParam, viewParam);
        // Stored for injectMembers; the field is final, so this is its only assignment.
        this.appComponent = appComponentParam;
    }

    /**
     * Holds the view and AppComponent until build(); the setters return this builder for chaining.
     */
    public static final class MainComponentBuilder implements MainComponent.Builder {
        private MainContract.View2 view;

        private com.jess.arms.di.component.AppComponent appComponent;

        private MainComponentBuilder() {
        }

        /**
         * Both setters must have been called, or Dagger's check throws IllegalStateException
         * naming the unset type.
         */
        @Override
        public MainComponent build() {
            Preconditions.checkBuilderRequirement(this.view, MainContract.View2.class);
            Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
            // Each build() creates a new component, so cached objects are not shared between
            // components.
            return new DaggerMainComponent(this.appComponent, this.view);
        }

        @Override
        public MainComponentBuilder appComponent(final com.jess.arms.di.component.AppComponent appComponent) {
            // A null argument fails here with NullPointerException instead of later at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MainComponentBuilder view(final MainContract.View2 view) {
            // Rejects null at once, like the appComponent setter.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Each of these wrappers holds only the outer component and re-reads it on every get().
     */
    public static class RepositoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        /**
         * Captured once at construction; the reference never changes.
         */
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
     * Supplies Gson to the model.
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
     * Supplies the Application used for the database, model, observer and presenter.
     */
    public static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ApplicationProvider(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null Application throws here each time get() is called, not once at build time.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the presenter gets this provider; the activity's error handler bypasses it.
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
}
