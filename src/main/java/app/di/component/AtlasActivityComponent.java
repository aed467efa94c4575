package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.mvp.model.AtlasModel;
import com.lorberex.beautifultv.mvp.presenter.AtlasPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.AtlasActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.AtlasContract;
import app.di.ActivityRxPermissionsFactory;
import app.di.ActivityShareObserverFactory;
import app.di.model.AtlasModelFactory;
import app.di.presenter.AtlasPresenterFactory;
import app.di.injector.AtlasActivityInjector;
import app.injection.BaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the Atlas screen. Each built component owns one model, presenter, RxPermissions and share
 * observer, because those providers are wrapped in DoubleCheck.
 */
public final class AtlasActivityComponent implements AtlasComponent {
    private Provider<f.r.a.f.g_2> configProvider;
    private Provider<Application> applicationProvider;
    /**
     * Kept as a field only because injectAtlasActivity reads the error handler and the progress
     * helper straight from it.
     */
    private final f.r.a.d.a.a appComponent;
    private Provider<AtlasModel> atlasModelProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<f.m.b.e_2> gsonProvider;
    private Provider<f.r.a.e.e.c_2> repositoryProvider;
    private Provider<f.r.a.f.l_2> sessionProvider;
    private Provider<RxPermissions> rxPermissionsProvider;
    private Provider<ShareObserver> shareObserverProvider;
    private Provider<AtlasPresenter> atlasPresenterProvider;
    private Provider<AtlasContract.View> viewProvider;

    private AtlasActivityComponent(f.r.a.d.a.a appComponent, AtlasContract.View view) {
        this.appComponent = appComponent;
        this.initialize(appComponent, view);

    }

    public static AtlasComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory captures the provider fields passed to it at create time. A
     * field assigned later would be captured as null.
     */
    private void initialize(final f.r.a.d.a.a appComponent, final AtlasContract.View view) {
        // These adapters cache nothing. Every get() goes back to the app component.
        this.sessionProvider = new SessionProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.atlasModelProvider = DoubleCheck.provider(AtlasModelFactory.create(sessionProvider, gsonProvider, applicationProvider));
        // Builder.build has already rejected a null view, so this always wraps a non-null
        // instance.
        this.viewProvider = InstanceFactory.create(view);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.repositoryProvider = new RepositoryProvider(appComponent);
        this.configProvider = new ConfigProvider(appComponent);
        // The presenter must come after the model, view, error handler, application, repository
        // and config providers, all of which it captures.
        this.atlasPresenterProvider = DoubleCheck.provider(AtlasPresenterFactory.create(atlasModelProvider, viewProvider, errorHandlerProvider, applicationProvider, repositoryProvider, configProvider));
        // Both factories take only the view, so they are tied to this activity rather than to the
        // application.
        this.rxPermissionsProvider = DoubleCheck.provider(ActivityRxPermissionsFactory.create(viewProvider));
        this.shareObserverProvider = DoubleCheck.provider(ActivityShareObserverFactory.create(viewProvider));
    }

    @Override
    public void inject(AtlasActivity atlasActivity) {
        this.injectAtlasActivity(atlasActivity);
    }


    private AtlasActivity injectAtlasActivity(AtlasActivity instance) {
        // Calling get() here creates the presenter, and through it the model, on first injection.
        // Later injections reuse them.
        BaseActivityMembersInjector.injectPresenter(instance, atlasPresenterProvider.get());
        AtlasActivityInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        // Read from the app component at each injection, not through a stored provider. A null
        // result throws NullPointerException with this message.
        AtlasActivityInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method"));
        AtlasActivityInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method"));
        AtlasActivityInjector.injectShareObserver(instance, shareObserverProvider.get());
        return instance;
    }


    public static final class Builder implements AtlasComponent.Builder {
        private AtlasContract.View view;
        private f.r.a.d.a.a appComponent;

        private Builder() {
        }


        @Override
        public AtlasComponent build() {
            // Both the view and the app component are required. A missing one makes build throw
            // IllegalStateException naming that type.
            Preconditions.checkBuilderRequirement(view, AtlasContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
            return new AtlasActivityComponent(appComponent, view);
        }

        @Override
        public Builder setAppComponent(f.r.a.d.a.a appComponent) {
            // Null is rejected at set time, so a failure points at the caller, not at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setView(AtlasContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

    }

    /**
     * Each adapter below forwards get() to one app component accessor and turns a null result into
     * a NullPointerException.
     */
    public static class ConfigProvider implements Provider<f.r.a.f.g_2> {
        private final f.r.a.d.a.a appComponent;

        public ConfigProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.r.a.f.g_2 get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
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

    public static class RepositoryProvider implements Provider<f.r.a.e.e.c_2> {
        private final f.r.a.d.a.a appComponent;

        public RepositoryProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.r.a.e.e.c_2 get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
