package app.di.component;

import android.app.Application;

import app.contract.HomeSettingsContract;
import app.di.AppDatabaseZetaFactory;
import app.di.PairedDependencyFactory;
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
 * Providers wrapped in DoubleCheck hand out one instance per MainComponent, so repeated inject
 * calls on the same component share the presenter, model, database and observer.
 */
public final class MainComponent implements MainComponent2 {
    private Provider<f.r.a.f.l_2> repositoryProvider;

    private Provider<f.m.b.e_2> coreProvider;

    private Provider<Application> applicationProvider;

    private Provider<AppDatabase> databaseProvider;

    private Provider<MainModel> mainModelProvider;

    private Provider<HomeSettingsContract.View2> mainView;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<UserManageObserver> userManageObserverProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    private Provider<RxPermissions> rxPermissionsProvider;

    private Provider<f.f0.a.c_2> cacheProvider;

    private final f.r.a.d.a.a appComponent;

    public static MainComponent2.Builder builder() {
        return new MainComponentBuilder();
    }

    /**
     * Reads only the parameters, never the appComponent field, because the constructor calls this
     * before that field is assigned. Each provider must be created after the ones it takes; for
     * example, mainModelProvider needs databaseProvider set first, or it captures null.
     */
    private void initialize(final f.r.a.d.a.a appComponentParam, final HomeSettingsContract.View2 viewParam) {
        // Not cached: every get() asks the outer component again and throws NullPointerException
        // if it returns null.
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.coreProvider = new CoreProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.databaseProvider = DoubleCheck.provider(AppDatabaseZetaFactory.create(applicationProvider));
        this.mainModelProvider = DoubleCheck.provider(MainModelFactory.create(repositoryProvider, coreProvider,
                applicationProvider, databaseProvider));
        // This one view instance is shared by the presenter, the permissions provider and
        // cacheProvider.
        this.mainView = InstanceFactory.create(viewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.userManageObserverProvider =
                DoubleCheck.provider(UserManageObserverFactoryB2.create(applicationProvider));
        this.mainPresenterProvider = DoubleCheck.provider(MainPresenterFactory.create(mainModelProvider, mainView,
                errorHandlerProvider, applicationProvider, databaseProvider, userManageObserverProvider));
        this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactoryA2.create(mainView));
        this.cacheProvider = DoubleCheck.provider(PairedDependencyFactory.create(mainView, repositoryProvider));
    }

    /**
     * A DoubleCheck provider builds its object on the first get() only. The presenter comes first,
     * so building it also creates the model and the database.
     */
    private MainActivity injectMembers(final MainActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, mainPresenterProvider.get());
        MainActivityInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        // Read straight from the outer component rather than through errorHandlerProvider. Both
        // call g(), so the activity and the presenter get the same source.
        MainActivityInjector.injectErrorHandler(instance,
                Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method"));
        MainActivityInjector.injectServiceHelper(instance, cacheProvider.get());
        MainActivityInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
        MainActivityInjector.injectProgressHelper(instance,
                Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(final MainActivity activity) {
        injectMembers(activity);
    }

    private MainComponent(final f.r.a.d.a.a appComponentParam,
                          final HomeSettingsContract.View2 viewParam) {
        // initialize must not touch this.appComponent, which is still null at this point.
        initialize(appComponentParam, viewParam);
        this.appComponent = appComponentParam;
    }

    public static final class MainComponentBuilder implements MainComponent2.Builder {
        private HomeSettingsContract.View2 view;

        private f.r.a.d.a.a appComponent;

        private MainComponentBuilder() {
        }

        /**
         * Both setters must have been called, or Dagger's check throws IllegalStateException
         * naming the unset type.
         */
        @Override
        public MainComponent2 build() {
            Preconditions.checkBuilderRequirement(this.view, HomeSettingsContract.View2.class);
            Preconditions.checkBuilderRequirement(this.appComponent, f.r.a.d.a.a.class);
            return new MainComponent(this.appComponent, this.view);
        }

        @Override
        public MainComponentBuilder setAppComponent(final f.r.a.d.a.a appComponent) {
            // A null argument fails here with NullPointerException instead of later at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MainComponentBuilder setView(final HomeSettingsContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Each of these wrappers holds only the outer component and re-reads it on every get().
     */
    public static class RepositoryProvider implements Provider<f.r.a.f.l_2> {
        private final f.r.a.d.a.a appComponent;

        public RepositoryProvider(final f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.r.a.f.l_2 get() {
            return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class CoreProvider implements Provider<f.m.b.e_2> {
        private final f.r.a.d.a.a appComponent;

        public CoreProvider(final f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.m.b.e_2 get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        private final f.r.a.d.a.a appComponent;

        public ApplicationProvider(final f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final f.r.a.d.a.a appComponent;

        public ErrorHandlerProvider(final f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
