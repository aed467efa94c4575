/*
 * Builds the graph for X5WebViewActivity from a UserReadContract view and an AppComponent. Six
 * Provider classes forward AppComponent getters, and the model is memoized over the repository
 * manager, Gson and Application. The presenter is memoized over the model, view, error handler,
 * Application, image loader and app manager. A memoized share observer built from the view
 * completes the graph, and injection sets the presenter and then the share observer on the
 * activity.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.mvp.model.X5WebViewModel;
import com.lorberex.beautifultv.mvp.presenter.X5WebViewPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.X5WebViewActivity;

import app.contract.UserReadContract;
import app.di.ShareObserverX5WebViewFactory;
import app.di.injector.X5WebViewActivityInjector;
import app.di.model.X5WebViewModel_Factory;
import app.di.presenter.X5WebViewPresenterFactory;
import app.injection.BaseAgentWebX5ActivityMembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerX5WebViewComponent implements X5WebViewComponent {
    /**
     * Memoized by DoubleCheck: built on the first get(), then the same model is returned.
     */
    private Provider<X5WebViewModel> x5WebViewModel;

    /**
     * Holds the builder's view; both the presenter factory and the share observer factory read it.
     */
    private Provider<UserReadContract.View2> view;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

    /**
     * Not memoized; only the presenter factory receives it.
     */
    private Provider<com.jess.arms.integration.AppManager> appManager;

    private Provider<X5WebViewPresenter> presenter;

    /**
     * Memoized, so repeated injections through one component hand out the same share observer.
     */
    private Provider<ShareObserver> shareObserver;

    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

    private Provider<com.google.gson.Gson> gson;

    /**
     * Feeds both the model and the presenter.
     */
    private Provider<Application> application;

    /**
     * Private; only build() calls it, after both arguments were checked.
     */
    private DaggerX5WebViewComponent(com.jess.arms.di.component.AppComponent appComponent, UserReadContract.View2 view) {

        initialize(appComponent, view);
    }

    /**
     * Returns an empty Builder; setView and setAppComponent must both run before build().
     */
    public static X5WebViewComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The order follows use. repositoryManager, gson and application come before the model.
     * view, rxErrorHandler, imageLoader and appManager come before the presenter. A field read
     * before its line runs is still null.
     */
    private void initialize(com.jess.arms.di.component.AppComponent appComponent, UserReadContract.View2 view) {
        this.repositoryManager = new RepositoryManagerProvider(appComponent);
        this.gson = new GsonProvider(appComponent);
        this.application = new ApplicationProvider(appComponent);
        // Wrapping the factory in DoubleCheck means this component builds at most one model.
        this.x5WebViewModel = dagger.internal.DoubleCheck.provider(X5WebViewModel_Factory.create(this.repositoryManager, this.gson, this.application));
        this.view = dagger.internal.InstanceFactory.create(view);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.imageLoader = new ImageLoaderSourceProvider(appComponent);
        this.appManager = new AppManagerProvider(appComponent);
        // The Application provider passed here is the same object given to the model factory
        // above.
        this.presenter = dagger.internal.DoubleCheck.provider(X5WebViewPresenterFactory.create((Provider) this.x5WebViewModel, this.view, this.rxErrorHandler, this.application, this.imageLoader, this.appManager));
        // Needs only the view; DoubleCheck builds it once, on first use.
        this.shareObserver = dagger.internal.DoubleCheck.provider(ShareObserverX5WebViewFactory.create(this.view));
    }

    /**
     * On a first injection, presenter.get() and then shareObserver.get() create their objects in
     * that order; a second injection through the same component reuses both.
     */
    private X5WebViewActivity injectX5WebView(X5WebViewActivity instance) {
        BaseAgentWebX5ActivityMembersInjector.injectPresenter(instance, presenter.get());
        X5WebViewActivityInjector.injectShareObserver(instance, shareObserver.get());
        return instance;
    }

    /**
     * Returns nothing; the activity is changed in place by the injector calls.
     */
    @Override
    public void inject(X5WebViewActivity activity) {
        injectX5WebView(activity);
    }

    /**
     * Setters overwrite earlier values and return this. build() passes both inputs with their
     * types to dagger.internal.Preconditions.a first.
     */
    public static final class Builder implements X5WebViewComponent.Builder {
        private UserReadContract.View2 view;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder setView(UserReadContract.View2 view) {
            // A null argument throws NullPointerException immediately, so build() only sees null
            // for a setter that was never called.
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public X5WebViewComponent build() {
            // That unset case throws IllegalStateException naming View2 or AppComponent, and no
            // component is built.
            dagger.internal.Preconditions.checkBuilderRequirement(view, UserReadContract.View2.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerX5WebViewComponent(appComponent, view);
        }
    }

    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Each get() asks AppComponent again; a null result throws NullPointerException with
            // the message below.
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appComponent.imageLoader(), and the result lands in the imageLoader field.
     */
    public static class ImageLoaderSourceProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ImageLoaderSourceProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            // A null image loader from AppComponent fails here instead of inside the presenter.
            return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appComponent.appManager(), and the result lands in the appManager field.
     */
    public static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // Same null check for the app manager, another input used only by the presenter.
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Not memoized; only the model factory uses it in this component.
     */
    public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // A null repository manager throws NullPointerException with this message.
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appComponent.gson(), and the result lands in the gson field.
     */
    public static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            // Same check for Gson, another input used only by the model.
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * No instance is kept; each get() asks AppComponent, and the result feeds both the model and
     * the presenter.
     */
    public static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null Application throws NullPointerException with the message below.
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
