/*
 * Wires an AtlasActivity's dependencies in the form Dagger generates. Builder collects a View2 and
 * an AppComponent, and the constructor runs initialize to assemble providers. inject then pulls
 * values from those providers into the activity. App-wide objects come through small nested
 * providers that query the AppComponent on each get and reject null. The model, presenter,
 * RxPermissions and ShareObserver are wrapped in DoubleCheck, so each is made once per component
 * and shared by later inject calls.
 */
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

public final class AtlasActivityComponent implements AtlasComponent {
    private Provider<com.jess.arms.integration.AppManager> configProvider;
    private Provider<Application> applicationProvider;
    /**
     * Kept as a field because injectAtlasActivity asks it directly for the error handler and image
     * loader, without going through errorHandlerProvider or imageLoaderProvider.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;
    private Provider<AtlasModel> atlasModelProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<com.jess.arms.integration.IRepositoryManager> sessionProvider;
    private Provider<RxPermissions> rxPermissionsProvider;
    private Provider<ShareObserver> shareObserverProvider;
    private Provider<AtlasPresenter> atlasPresenterProvider;
    private Provider<AtlasContract.View2> viewProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked both
     * arguments. initialize runs here, so every provider exists before inject can be called.
     */
    private AtlasActivityComponent(com.jess.arms.di.component.AppComponent appComponent, AtlasContract.View2 view) {
        this.appComponent = appComponent;
        this.initialize(appComponent, view);

    }

    public static AtlasComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order, because a provider not yet assigned would be
     * passed to a factory as null. The repository, Gson and Application providers therefore
     * precede the model, and the model and view providers precede the presenter.
     */
    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final AtlasContract.View2 view) {
        this.sessionProvider = new SessionProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck keeps the first AtlasModel created, so the presenter sees one model for the
        // life of this component.
        this.atlasModelProvider = DoubleCheck.provider(AtlasModelFactory.create(sessionProvider, gsonProvider, applicationProvider));
        // InstanceFactory returns the exact view given to the builder on every get; the presenter,
        // RxPermissions and ShareObserver factories all read it.
        this.viewProvider = InstanceFactory.create(view);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.configProvider = new ConfigProvider(appComponent);
        // The model provider is passed as a raw Provider, so the compiler does not check its
        // element type here. DoubleCheck yields one presenter per component, reused if inject runs
        // again.
        this.atlasPresenterProvider = DoubleCheck.provider(AtlasPresenterFactory.create((Provider) atlasModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, configProvider));
        this.rxPermissionsProvider = DoubleCheck.provider(ActivityRxPermissionsFactory.create(viewProvider));
        // Like RxPermissions above, the ShareObserver is built from the view on first use and then
        // cached for this component.
        this.shareObserverProvider = DoubleCheck.provider(ActivityShareObserverFactory.create(viewProvider));
    }

    @Override
    public void inject(AtlasActivity atlasActivity) {
        this.injectAtlasActivity(atlasActivity);
    }


    /**
     * Fills fields in a fixed order: the presenter first through the shared base-activity
     * injector, then the Atlas-specific fields. The first call creates the model and presenter.
     * The error handler and ImageLoader are read fresh from appComponent each time, and that
     * ImageLoader is the value passed to injectProgressHelper.
     */
    private AtlasActivity injectAtlasActivity(AtlasActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, atlasPresenterProvider.get());
        AtlasActivityInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        AtlasActivityInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        AtlasActivityInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        AtlasActivityInjector.injectShareObserver(instance, shareObserverProvider.get());
        return instance;
    }


    /**
     * Both setters throw NullPointerException at once on null. build throws IllegalStateException
     * naming whichever of View2 or AppComponent was never set, so a component always starts with
     * both.
     */
    public static final class Builder implements AtlasComponent.Builder {
        private AtlasContract.View2 view;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }


        @Override
        public AtlasComponent build() {
            Preconditions.checkBuilderRequirement(view, AtlasContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new AtlasActivityComponent(appComponent, view);
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setView(AtlasContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

    }

    /**
     * Each get asks the AppComponent again with no caching, and throws NullPointerException with
     * the given message if the answer is null.
     */
    public static class ConfigProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern, here for the Application, which both the model and presenter factories take.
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
     * Supplies the repository manager to the model factory; like its siblings it caches nothing
     * itself.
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
     * Feeds only the presenter factory; injectAtlasActivity reads the error handler from
     * appComponent directly.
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
     * Also feeds only the presenter factory, while injectAtlasActivity bypasses it for the same
     * object.
     */
    public static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
