/*
 * Wires SpecialTopicActivity from three inputs collected by the builder: a SubjectContract.View2,
 * an AppComponent and a TangramEngineProvider module. initialize turns the app component into
 * forwarding providers for the repository manager, Gson, application and error handler. It feeds
 * them, along with two unscoped Tangram providers built from the module, into scoped providers for
 * the database, model, user-manage observer, presenter and share observer. Injection sets four
 * members: the scoped presenter, a Tangram builder and engine made directly from the module on
 * each call, and the scoped share observer. Build needs all three inputs, and initialize must
 * assign each provider before any factory that captures it.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SpecialTopicModel;
import com.lorberex.beautifultv.mvp.presenter.SpecialTopicPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.SpecialTopicActivity;

import app.contract.SubjectContract;
import app.di.ModuleServiceFactory;
import app.di.SpecialTopicAppDatabaseFactory;
import app.di.SpecialTopicShareObserverFactory;
import app.di.SpecialTopicUserManageObserverFactory;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.di.model.SpecialTopicModelFactory;
import app.di.presenter.SpecialTopicPresenterFactory;
import app.di.injector.SpecialTopicMembersInjector;
import app.injection.BaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the SpecialTopic screen. Unlike the other components here, it also needs a
 * TangramEngineProvider instance from the caller.
 */
public final class DaggerSpecialTopicComponent implements SpecialTopicComponent {
    /**
     * Kept so injection can call module-backed factories directly, outside the provider graph.
     */
    private final TangramEngineProvider module;
    /**
     * Returns the builder's view. Both the presenter factory and the share observer factory read
     * it.
     */
    private Provider<SubjectContract.View2> viewProvider;
    private Provider<UserManageObserver> userManageObserverProvider;
    private Provider<ShareObserver> shareObserverProvider;
    private Provider<Application> applicationProvider;
    /**
     * Scoped, so the database is built once from the application and then reused by the model.
     */
    private Provider<AppDatabase> databaseProvider;
    private Provider<SpecialTopicModel> specialTopicModelProvider;
    private Provider<SpecialTopicPresenter> presenterProvider;
    /**
     * Supplies the app component's repository manager, and only to the model factory.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> sessionProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    /**
     * Held only to feed analyticsModuleProvider and the presenter factory.
     */
    private Provider<com.tmall.wireless.tangram.TangramBuilder.InnerBuilder> analyticsProvider;
    private Provider<com.tmall.wireless.tangram.TangramEngine> analyticsModuleProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Stores the module before initialize, so the direct module calls made later during injection
     * find it set.
     */
    private DaggerSpecialTopicComponent(TangramEngineProvider module, com.jess.arms.di.component.AppComponent appComponent, SubjectContract.View2 view) {
        this.module = module;
        this.initialize(module, appComponent, view);

    }

    /**
     * Returns a fresh Builder, and all three setters must be called before build.
     */
    public static SpecialTopicComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new value on every call. Its builder comes from its own provideTangramBuilder call,
     * separate from any other.
     */
    private com.tmall.wireless.tangram.TangramEngine getAnalyticsModule() {
        // provideTangramBuilder runs first, and its result is passed with the module to
        // provideService.
        return ModuleServiceFactory.provideService(module, TangramEngineBuilderFactory.provideTangramBuilder(module));
    }

    /**
     * The module is passed in rather than read from the field, but both hold the same instance set
     * by the constructor.
     */
    private void initialize(final TangramEngineProvider module, final com.jess.arms.di.component.AppComponent appComponent, final SubjectContract.View2 view) {
        // InstanceFactory returns the builder's non-null view on every get().
        this.viewProvider = InstanceFactory.create(view);
        this.sessionProvider = new SessionProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.databaseProvider = DoubleCheck.provider(SpecialTopicAppDatabaseFactory.create(applicationProvider));
        // Must follow databaseProvider, sessionProvider, gsonProvider and applicationProvider,
        // which the model factory captures.
        this.specialTopicModelProvider = DoubleCheck.provider(SpecialTopicModelFactory.create(sessionProvider, gsonProvider, databaseProvider, applicationProvider));
        // Only the presenter receives this observer. The activity is not given it here.
        this.userManageObserverProvider = DoubleCheck.provider(SpecialTopicUserManageObserverFactory.create(applicationProvider));
        // Not cached: the app component is asked when the presenter is first built.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        // Not wrapped in DoubleCheck, so each get() asks the module again.
        this.analyticsProvider = TangramEngineBuilderFactory.create(module);
        // Unscoped as well: each get() combines the module with a fresh value from
        // analyticsProvider.
        this.analyticsModuleProvider = ModuleServiceFactory.create(module, analyticsProvider);
        // The presenter is scoped, so it keeps the analytics values it first receives, whatever
        // later calls to the unscoped providers return.
        this.presenterProvider = DoubleCheck.provider(SpecialTopicPresenterFactory.create((Provider) specialTopicModelProvider, viewProvider, userManageObserverProvider, errorHandlerProvider, gsonProvider, analyticsProvider, analyticsModuleProvider));
        // Built from the view and cached. It can come last because no other factory here takes it.
        this.shareObserverProvider = DoubleCheck.provider(SpecialTopicShareObserverFactory.create(viewProvider));
    }

    @Override
    public void inject(SpecialTopicActivity specialTopicActivity) {
        // The returned instance is discarded, because injection changes the activity in place.
        injectSpecialTopicActivity(specialTopicActivity);
    }


    private SpecialTopicActivity injectSpecialTopicActivity(SpecialTopicActivity instance) {
        // The first get() builds the presenter and, through it, the database, model and
        // user-manage observer.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        // This call and the one inside getAnalyticsModule are separate. The callback and the
        // handler get the same builder only if the module returns one.
        SpecialTopicMembersInjector.injectCallback(instance, TangramEngineBuilderFactory.provideTangramBuilder(module));
        // This engine is built again on every injection by a call separate from the one
        // analyticsModuleProvider made for the presenter.
        SpecialTopicMembersInjector.injectHandler(instance, getAnalyticsModule());
        // Injected last, after the presenter; the same scoped share observer is reused on any
        // later injection.
        SpecialTopicMembersInjector.injectShareObserver(instance, shareObserverProvider.get());
        return instance;
    }


    public static final class Builder implements SpecialTopicComponent.Builder {
        private SubjectContract.View2 view;
        private com.jess.arms.di.component.AppComponent appComponent;
        private TangramEngineProvider module;

        private Builder() {
        }


        @Override
        public SpecialTopicComponent build() {
            // The checks run view, app component, module. The first unset one throws
            // IllegalStateException naming the missing type.
            Preconditions.checkBuilderRequirement(view, SubjectContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            // The module is required here, unlike the other activity components in this package.
            // build throws if setModule was skipped.
            Preconditions.checkBuilderRequirement(module, TangramEngineProvider.class);
            // The arguments follow the private constructor's order: module, app component, view.
            return new DaggerSpecialTopicComponent(module, appComponent, view);
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // checkNotNull throws NullPointerException at once on null. A second call replaces the
            // stored app component.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setTangramEngineProvider(TangramEngineProvider module) {
            // Null is rejected at once, so build never sees a null module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder view(SubjectContract.View2 view) {
            // A null view fails here with NullPointerException, not later in build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

    }

    /**
     * These adapters forward to the app component on each get() and reject null results.
     */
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

    /**
     * Asks the app component's gson() on every get(). Both the model factory and the presenter
     * factory take it.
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
     * Returns the app component's repository manager, which only the model factory takes.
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

    /**
     * Forwards application(). The database, model and user-manage observer factories all take it.
     */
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
}
