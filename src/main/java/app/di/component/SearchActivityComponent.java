/*
 * Wires the search screen from three builder inputs: an app-level component, a
 * SearchContract.View2 and a TangramEngineProvider module. initialize turns them into providers,
 * memoizing the database, model, user observer and presenter with DoubleCheck, while the Tangram
 * builder and engine providers stay uncached. inject sets the presenter, then a Tangram builder, a
 * Tangram engine and Gson on the activity. The builder and engine are requested from the module
 * again at that point rather than taken from the presenter's providers, so this component does not
 * itself share them between the two.
 */
package app.di.component;

import android.app.Application;

import app.di.AppDatabaseProviderFactory;
import app.di.ModuleServiceFactory;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.di.SearchUserManageObserverFactory;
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

public final class SearchActivityComponent implements SearchComponent {
    private Provider<com.jess.arms.integration.IRepositoryManager> sessionProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<AppDatabase> databaseProvider;
    private Provider<SearchModel> searchModelProvider;
    private Provider<SearchContract.View2> searchModuleProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<UserManageObserver> userManageObserverProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;
    private Provider<com.jess.arms.integration.AppManager> serviceProvider;
    /**
     * Yields a TangramBuilder.InnerBuilder from the activity module. It has no DoubleCheck, so
     * each get() asks the module again.
     */
    private Provider<com.tmall.wireless.tangram.TangramBuilder.InnerBuilder> imageLoaderProvider;
    /**
     * Yields the TangramEngine that the module makes from such a builder. It is also uncached and
     * is passed only to the presenter.
     */
    private Provider<com.tmall.wireless.tangram.TangramEngine> repositoryProvider;
    private Provider<SearchPresenter> searchPresenterProvider;
    /**
     * Kept because inject and getSearchService call the module's provide methods directly.
     */
    private final TangramEngineProvider activityModule;

    /**
     * Kept only for the Gson read in injectSearchActivity.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Parameter order differs from the builder's setters. build passes module, app component and
     * view in that order, all already checked for null.
     */
    private SearchActivityComponent(TangramEngineProvider activityModuleParam, com.jess.arms.di.component.AppComponent appComponentParam, SearchContract.View2 searchModuleParam) {
        this.activityModule = activityModuleParam;
        this.appComponent = appComponentParam;
        initialize(activityModuleParam, appComponentParam, searchModuleParam);
    }

    public static SearchComponent.Builder builder () {
        return new Builder();
    }

    /**
     * Asks the module for a Tangram builder and hands it to the module's service method to get an
     * engine. Nothing is cached, so every call repeats both steps.
     */
    private com.tmall.wireless.tangram.TangramEngine getSearchService() {
        return ModuleServiceFactory.provideService(activityModule, TangramEngineBuilderFactory.provideTangramBuilder(activityModule));
    }

    /**
     * Each factory call reads the provider fields as they stand at that moment, so a provider must
     * be assigned before any line that passes it on. The engine line, for example, must follow the
     * builder line it chains to.
     */
    private void initialize(final TangramEngineProvider activityModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam, final SearchContract.View2 searchModuleParam) {
        this.sessionProvider = new SessionProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Cached with DoubleCheck, so the model sees one database object for the life of this
        // component.
        this.databaseProvider = DoubleCheck.provider(AppDatabaseProviderFactory.create(applicationProvider));
        // The model factory takes four providers: repository manager, Gson, database and
        // application.
        this.searchModelProvider = DoubleCheck.provider(SearchModelFactory.create(sessionProvider, gsonProvider, databaseProvider, applicationProvider));
        this.searchModuleProvider = InstanceFactory.create(searchModuleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        // The user observer is built from the application provider and cached, and only the
        // presenter receives it.
        this.userManageObserverProvider = DoubleCheck.provider(SearchUserManageObserverFactory.create(applicationProvider));
        this.configProvider = new ConfigProvider(appComponentParam);
        this.serviceProvider = new ServiceProvider(appComponentParam);
        this.imageLoaderProvider = TangramEngineBuilderFactory.create(activityModuleParam);
        this.repositoryProvider = ModuleServiceFactory.create(activityModuleParam, imageLoaderProvider);
        // Eight providers go to the presenter in the order its factory expects: model, view,
        // application, error handler, user observer, image loader, app manager and engine.
        this.searchPresenterProvider = DoubleCheck.provider(SearchPresenterFactory.create((Provider) searchModelProvider, searchModuleProvider, applicationProvider, errorHandlerProvider, userManageObserverProvider, configProvider, serviceProvider, repositoryProvider));
    }

    /**
     * Sets four members and returns the activity. Only the presenter comes from a cached provider;
     * the Tangram builder, the engine and Gson are requested anew from the module and app
     * component on each call.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, searchPresenterProvider.get());
        SearchMembersInjector.injectCallback(instance, TangramEngineBuilderFactory.provideTangramBuilder(activityModule));
        SearchMembersInjector.injectHandler(instance, getSearchService());
        // A null Gson from the app component throws NullPointerException with the message shown.
        SearchMembersInjector.injectTracker(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
        injectSearchActivity(activity);
    }

    /**
     * Collects three required inputs. Each setter throws NullPointerException at once on null and
     * returns the builder for chaining, and a later call replaces an earlier value.
     */
    public static final class Builder implements SearchComponent.Builder {
        private SearchContract.View2 searchModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private TangramEngineProvider activityModule;

        private Builder() {
        }

        @Override
        public SearchComponent build() {
            // build throws IllegalStateException for the first of the three that was never set,
            // checking the view, then the app component, then the module.
            Preconditions.checkBuilderRequirement(searchModule, SearchContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            Preconditions.checkBuilderRequirement(activityModule, TangramEngineProvider.class);
            return new SearchActivityComponent(activityModule, appComponent, searchModule);
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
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
