/*
 * Builds the graph for WebViewX5Fragment from a view and an AppComponent. initialize wraps six
 * AppComponent getters in Provider classes and memoizes a model made from the repository manager,
 * Gson and Application. It also memoizes a presenter that takes the model, view, error handler,
 * Application, image loader and app manager. Injection puts only the presenter into the fragment,
 * so repeated inject calls on one component share that presenter.
 */
package app.di.component;

import android.app.Application;

import app.contract.WebViewX5Contract;
import app.di.model.WebViewX5ModelFactory;
import app.di.presenter.WebViewX5PresenterFactory;
import app.injection.BaseFragmentMembersInjector;

import com.lorberex.beautifultv.mvp.model.WebViewX5Model;
import com.lorberex.beautifultv.mvp.presenter.WebViewX5Presenter;
import com.lorberex.beautifultv.mvp.ui.fragment.WebViewX5Fragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWebViewX5FragmentComponent implements WebViewX5Component {
    /**
     * DoubleCheck-wrapped, so the model is built on the first get() and the same object is
     * returned afterwards.
     */
    private Provider<WebViewX5Model> webViewX5Model;

    /**
     * InstanceFactory around the builder's view; get() returns that exact object each time.
     */
    private Provider<WebViewX5Contract.View2> view;

    private Provider<RxErrorHandler> rxErrorHandler;

    /**
     * A plain provider, not memoized, so each get() goes back to AppComponent.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

    private Provider<com.jess.arms.integration.AppManager> appManager;

    private Provider<WebViewX5Presenter> presenter;

    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

    private Provider<com.google.gson.Gson> gson;

    private Provider<Application> application;

    /**
     * Private; build() is the only caller and has already checked both arguments.
     */
    private DaggerWebViewX5FragmentComponent(com.jess.arms.di.component.AppComponent appComponent, WebViewX5Contract.View2 view) {

        initialize(appComponent, view);
    }

    /**
     * Returns an empty Builder; view and appComponent must both be set before build().
     */
    public static WebViewX5Component.Builder builder() {
        return new Builder();
    }

    /**
     * The model's three inputs are assigned before the model, and everything the presenter takes
     * is assigned before the presenter, since each factory call receives the field values at that
     * moment.
     */
    private void initialize(com.jess.arms.di.component.AppComponent appComponent, WebViewX5Contract.View2 view) {
        this.repositoryManager = new RepositoryManagerProvider(appComponent);
        this.gson = new GsonProvider(appComponent);
        this.application = new ApplicationProvider(appComponent);
        this.webViewX5Model = dagger.internal.DoubleCheck.provider(WebViewX5ModelFactory.create(this.repositoryManager, this.gson, this.application));
        this.view = dagger.internal.InstanceFactory.create(view);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.imageLoader = new ImageLoaderSourceProvider(appComponent);
        this.appManager = new AppManagerProvider(appComponent);
        // The presenter shares the application provider with the model. imageLoader and appManager
        // are used by the presenter only.
        this.presenter = dagger.internal.DoubleCheck.provider(WebViewX5PresenterFactory.create((Provider) this.webViewX5Model, this.view, this.rxErrorHandler, this.application, this.imageLoader, this.appManager));
    }

    /**
     * The presenter is the only member this component injects; its first get() builds it, and
     * later calls reuse it.
     */
    private WebViewX5Fragment injectFragment(WebViewX5Fragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    @Override
    public void inject(WebViewX5Fragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Each setter overwrites any earlier value. build() passes view and appComponent with their
     * types to dagger.internal.Preconditions.a before calling the constructor.
     */
    public static final class Builder implements WebViewX5Component.Builder {
        private WebViewX5Contract.View2 view;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder view(WebViewX5Contract.View2 view) {
            // A null argument throws NullPointerException at once, before build() is reached.
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Same null rule as view; a second call replaces the stored component.
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public WebViewX5Component build() {
            // A setter never called leaves its field null, which makes checkBuilderRequirement
            // throw IllegalStateException naming the type.
            dagger.internal.Preconditions.checkBuilderRequirement(view, WebViewX5Contract.View2.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerWebViewX5FragmentComponent(appComponent, view);
        }
    }

    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Each get() queries AppComponent again; a null result turns into a
            // NullPointerException with the message below.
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
            // A null image loader from AppComponent fails here with NullPointerException rather
            // than reaching the presenter.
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
            // The app manager is checked the same way, and each lookup through this provider calls
            // AppComponent afresh.
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Not memoized; the model factory is its only consumer in this component.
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
            // Same null check for Gson; this provider feeds only the model.
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each get() asks AppComponent again; no instance is kept here.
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
