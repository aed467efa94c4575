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
public final class SpecialTopicActivityComponent implements SpecialTopicComponent {
    /**
     * Kept so injection can call module-backed factories directly, outside the provider graph.
     */
    private final TangramEngineProvider module;
    private Provider<SubjectContract.View> viewProvider;
    private Provider<UserManageObserver> userManageObserverProvider;
    private Provider<ShareObserver> shareObserverProvider;
    private Provider<Application> applicationProvider;
    private Provider<AppDatabase> databaseProvider;
    private Provider<SpecialTopicModel> specialTopicModelProvider;
    private Provider<SpecialTopicPresenter> presenterProvider;
    private Provider<f.r.a.f.l_2> sessionProvider;
    private Provider<f.m.b.e_2> gsonProvider;
    private Provider<f.e0.b.a.f_2.b> analyticsProvider;
    private Provider<f.e0.b.a.g_2> analyticsModuleProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;

    private SpecialTopicActivityComponent(TangramEngineProvider module, f.r.a.d.a.a appComponent, SubjectContract.View view) {
        this.module = module;
        this.initialize(module, appComponent, view);

    }

    public static SpecialTopicComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new value on every call. Its builder comes from its own provideTangramBuilder call,
     * separate from any other.
     */
    private f.e0.b.a.g_2 getAnalyticsModule() {
        return ModuleServiceFactory.provideService(module, TangramEngineBuilderFactory.provideTangramBuilder(module));
    }

    /**
     * The module is passed in rather than read from the field, but both hold the same instance set
     * by the constructor.
     */
    private void initialize(final TangramEngineProvider module, final f.r.a.d.a.a appComponent, final SubjectContract.View view) {
        this.viewProvider = InstanceFactory.create(view);
        this.sessionProvider = new SessionProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.databaseProvider = DoubleCheck.provider(SpecialTopicAppDatabaseFactory.create(applicationProvider));
        // Must follow databaseProvider, sessionProvider, gsonProvider and applicationProvider,
        // which the model factory captures.
        this.specialTopicModelProvider = DoubleCheck.provider(SpecialTopicModelFactory.create(sessionProvider, gsonProvider, databaseProvider, applicationProvider));
        this.userManageObserverProvider = DoubleCheck.provider(SpecialTopicUserManageObserverFactory.create(applicationProvider));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        // Not wrapped in DoubleCheck, so each get() asks the module again.
        this.analyticsProvider = TangramEngineBuilderFactory.create(module);
        // Unscoped as well: each get() combines the module with a fresh value from
        // analyticsProvider.
        this.analyticsModuleProvider = ModuleServiceFactory.create(module, analyticsProvider);
        // The presenter is scoped, so it keeps the analytics values it first receives, whatever
        // later calls to the unscoped providers return.
        this.presenterProvider = DoubleCheck.provider(SpecialTopicPresenterFactory.create(specialTopicModelProvider, viewProvider, userManageObserverProvider, errorHandlerProvider, gsonProvider, analyticsProvider, analyticsModuleProvider));
        this.shareObserverProvider = DoubleCheck.provider(SpecialTopicShareObserverFactory.create(viewProvider));
    }

    @Override
    public void inject(SpecialTopicActivity specialTopicActivity) {
        injectSpecialTopicActivity(specialTopicActivity);
    }


    private SpecialTopicActivity injectSpecialTopicActivity(SpecialTopicActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        // This call and the one inside getAnalyticsModule are separate. The callback and the
        // handler get the same builder only if the module returns one.
        SpecialTopicMembersInjector.setCallback(instance, TangramEngineBuilderFactory.provideTangramBuilder(module));
        SpecialTopicMembersInjector.setHandler(instance, getAnalyticsModule());
        // Injected last, after the presenter; the same scoped share observer is reused on any
        // later injection.
        SpecialTopicMembersInjector.setShareObserver(instance, shareObserverProvider.get());
        return instance;
    }


    public static final class Builder implements SpecialTopicComponent.Builder {
        private SubjectContract.View view;
        private f.r.a.d.a.a appComponent;
        private TangramEngineProvider module;

        private Builder() {
        }


        @Override
        public SpecialTopicComponent build() {
            Preconditions.checkBuilderRequirement(view, SubjectContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
            // The module is required here, unlike the other activity components in this package.
            // build throws if setModule was skipped.
            Preconditions.checkBuilderRequirement(module, TangramEngineProvider.class);
            return new SpecialTopicActivityComponent(module, appComponent, view);
        }

        @Override
        public Builder setAppComponent(f.r.a.d.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setModule(TangramEngineProvider module) {
            // Null is rejected at once, so build never sees a null module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder setView(SubjectContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

    }

    /**
     * These adapters forward to the app component on each get() and reject null results.
     */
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
}
