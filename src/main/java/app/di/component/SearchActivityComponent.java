package app.di.component;

import android.app.Application;

import app.di.AppDatabaseProviderFactory;
import app.di.ModuleServiceFactory;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.di.module.UserManageObserverProviderFactory;
import app.injection.BaseActivityMembersInjector;
import app.contract.SearchContract;
import app.di.model.SearchModelFactory;
import app.di.presenter.SearchPresenterFactory;
import app.di.injector.SearchMembersInjector;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SearchModel;
import com.lorberex.beautifultv.mvp.presenter.SearchPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.SearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-activity graph for SearchActivity. Bindings wrapped in DoubleCheck are created once per
 * component instance, so each new component produces its own presenter, model and database.
 */
public final class SearchActivityComponent implements SearchComponent {
    private Provider<f.r.a.f.l_2> sessionProvider;
    private Provider<f.m.b.e_2> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<AppDatabase> databaseProvider;
    private Provider<SearchModel> searchModelProvider;
    private Provider<SearchContract.View2> searchModuleProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<UserManageObserver> userManageObserverProvider;
    private Provider<f.r.a.e.e.c_2> configProvider;
    private Provider<f.r.a.f.g_2> serviceProvider;
    private Provider<f.e0.b.a.f_2.b> imageLoaderProvider;
    private Provider<f.e0.b.a.g_2> repositoryProvider;
    private Provider<SearchPresenter> searchPresenterProvider;
    /**
     * Kept because injection calls the module's provide methods directly on every inject call,
     * outside any provider.
     */
    private final TangramEngineProvider activityModule;

    /**
     * Kept for the tracker lookup during injection. The nested provider classes hold their own
     * reference.
     */
    private final f.r.a.d.a.a appComponent;

    private SearchActivityComponent(TangramEngineProvider activityModuleParam, f.r.a.d.a.a appComponentParam, SearchContract.View2 searchModuleParam) {
        this.activityModule = activityModuleParam;
        this.appComponent = appComponentParam;
        // Runs in the constructor so that every provider field is assigned before inject can be
        // reached.
        initialize(activityModuleParam, appComponentParam, searchModuleParam);
    }

    public static SearchComponent.Builder builder () {
        return new Builder();
    }

    /**
     * Not cached: each call asks the module for a new builder result and passes it to
     * provideService.
     */
    private f.e0.b.a.g_2 getSearchService() {
        return ModuleServiceFactory.provideService(activityModule, TangramEngineBuilderFactory.provideTangramBuilder(activityModule));
    }

    private void initialize(final TangramEngineProvider activityModuleParam, final f.r.a.d.a.a appComponentParam, final SearchContract.View2 searchModuleParam) {
        // Order matters. Each factory keeps the provider reference it receives at this moment, so
        // a field must be assigned before any line that passes it, or that factory holds null.
        this.sessionProvider = new SessionProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.databaseProvider = DoubleCheck.provider(AppDatabaseProviderFactory.create(applicationProvider));
        this.searchModelProvider = DoubleCheck.provider(SearchModelFactory.create(sessionProvider, gsonProvider, databaseProvider, applicationProvider));
        // Wraps the view supplied through the builder, which is already checked for null. Every
        // get returns that same instance.
        this.searchModuleProvider = InstanceFactory.create(searchModuleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.userManageObserverProvider = DoubleCheck.provider(UserManageObserverProviderFactory.create(applicationProvider));
        this.configProvider = new ConfigProvider(appComponentParam);
        this.serviceProvider = new ServiceProvider(appComponentParam);
        // Neither of these is memoized, so every get on repositoryProvider goes back through the
        // module.
        this.imageLoaderProvider = TangramEngineBuilderFactory.create(activityModuleParam);
        this.repositoryProvider = ModuleServiceFactory.create(activityModuleParam, imageLoaderProvider);
        this.searchPresenterProvider = DoubleCheck.provider(SearchPresenterFactory.create(searchModelProvider, searchModuleProvider, applicationProvider, errorHandlerProvider, userManageObserverProvider, configProvider, serviceProvider, repositoryProvider));
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
        // The presenter is memoized, so repeated inject calls on one component hand out the same
        // presenter.
        BaseActivityMembersInjector.injectPresenter(instance, searchPresenterProvider.get());
        // Callback and handler come from direct module calls rather than from imageLoaderProvider
        // or repositoryProvider. They are rebuilt on every inject.
        SearchMembersInjector.setCallback(instance, TangramEngineBuilderFactory.provideTangramBuilder(activityModule));
        SearchMembersInjector.setHandler(instance, getSearchService());
        // Reads f(), the same accessor GsonProvider uses. A null result throws
        // NullPointerException here instead of leaving the field null.
        SearchMembersInjector.setTracker(instance, Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
        injectSearchActivity(activity);
    }

    public static final class Builder implements SearchComponent.Builder {
        private SearchContract.View2 searchModule;

        private f.r.a.d.a.a appComponent;

        private TangramEngineProvider activityModule;

        private Builder() {
        }

        @Override
        public SearchComponent build() {
            // All three inputs are required. A missing one throws IllegalStateException naming its
            // type, before any provider is built.
            Preconditions.checkBuilderRequirement(searchModule, SearchContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
            Preconditions.checkBuilderRequirement(activityModule, TangramEngineProvider.class);
            return new SearchActivityComponent(activityModule, appComponent, searchModule);
        }

        @Override
        public Builder setAppComponent(f.r.a.d.a.a appComponent) {
            // Null is rejected at set time with NullPointerException, so build only has to detect
            // values that were never set.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setActivityModule(TangramEngineProvider activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        @Override
        public Builder setSearchModule(SearchContract.View2 search) {
            this.searchModule = Preconditions.checkNotNull(search);
            return this;
        }
    }

    /**
     * Adapters over the parent component. Each get calls it again without caching, and a null
     * answer throws NullPointerException with this message.
     */
    public static class GsonProvider implements Provider<f.m.b.e_2> {
        private final f.r.a.d.a.a appComponent;

        public GsonProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.m.b.e_2 get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ServiceProvider implements Provider<f.r.a.f.g_2> {
        private final f.r.a.d.a.a appComponent;

        public ServiceProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.r.a.f.g_2 get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ConfigProvider implements Provider<f.r.a.e.e.c_2> {
        private final f.r.a.d.a.a appComponent;

        public ConfigProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.r.a.e.e.c_2 get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final f.r.a.d.a.a appComponent;

        public ErrorHandlerProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        private final f.r.a.d.a.a appComponent;

        public ApplicationProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class SessionProvider implements Provider<f.r.a.f.l_2> {
        private final f.r.a.d.a.a appComponent;

        public SessionProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.r.a.f.l_2 get() {
            return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
