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

/**
 * Wires X5WebViewActivity with a presenter and a ShareObserver. Model and presenter take the same
 * inputs as in the WebViewX5 fragment component.
 */
public final class DaggerX5WebViewComponent implements X5WebViewComponent {
    private Provider<X5WebViewModel> x5WebViewModel;

    private Provider<UserReadContract.View2> view;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<f.r.a.e.e.c_2> appManager;

    private Provider<f.r.a.f.g_2> dataManager;

    private Provider<X5WebViewPresenter> presenter;

    private Provider<ShareObserver> shareObserver;

    private Provider<f.r.a.f.l_2> repositoryManager;

    private Provider<f.m.b.e_2> imageLoader;

    private Provider<Application> application;

    private DaggerX5WebViewComponent(f.r.a.d.a.a appComponent, UserReadContract.View2 view) {

        initialize(appComponent, view);
    }

    public static X5WebViewComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The order follows use. repositoryManager, imageLoader and application come before the model.
     * view, rxErrorHandler, appManager and dataManager come before the presenter. A field read
     * before its line runs is still null.
     */
    private void initialize(f.r.a.d.a.a appComponent, UserReadContract.View2 view) {
        this.repositoryManager = new RepositoryManagerProvider(appComponent);
        this.imageLoader = new GsonProvider(appComponent);
        this.application = new ApplicationProvider(appComponent);
        this.x5WebViewModel = g.l.g_2.b(X5WebViewModel_Factory.create(this.repositoryManager, this.imageLoader, this.application));
        this.view = g.l.k_2.a(view);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.appManager = new ImageLoaderSourceProvider(appComponent);
        this.dataManager = new ImageLoaderProvider(appComponent);
        this.presenter = g.l.g_2.b(X5WebViewPresenterFactory.create(this.x5WebViewModel, this.view, this.rxErrorHandler, this.application, this.appManager, this.dataManager));
        // Needs only the view provider, so this line must stay after view is assigned.
        this.shareObserver = g.l.g_2.b(ShareObserverX5WebViewFactory.create(this.view));
    }

    /**
     * Fills two members. It returns the same instance it was given, and inject ignores that
     * result.
     */
    private X5WebViewActivity injectX5WebView(X5WebViewActivity instance) {
        BaseAgentWebX5ActivityMembersInjector.injectPresenter(instance, presenter.get());
        X5WebViewActivityInjector.injectShareObserver(instance, shareObserver.get());
        return instance;
    }

    @Override
    public void inject(X5WebViewActivity activity) {
        injectX5WebView(activity);
    }

    /**
     * Setters overwrite earlier values and return this. build() passes both inputs with their
     * types to g.l.s_2.a first.
     */
    public static final class Builder implements X5WebViewComponent.Builder {
        private UserReadContract.View2 view;

        private f.r.a.d.a.a appComponent;

        private Builder() {
        }

        @Override
        public Builder view(UserReadContract.View2 view) {
            this.view = g.l.s_2.b(view);
            return this;
        }

        @Override
        public Builder setAppComponent(f.r.a.d.a.a appComponent) {
            this.appComponent = g.l.s_2.b(appComponent);
            return this;
        }

        @Override
        public X5WebViewComponent build() {
            g.l.s_2.a(view, UserReadContract.View2.class);
            g.l.s_2.a(appComponent, f.r.a.d.a.a.class);
            return new DaggerX5WebViewComponent(appComponent, view);
        }
    }

    /**
     * Each provider below calls its appComponent accessor on every get() and stores nothing else.
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final f.r.a.d.a.a appComponent;

        public RxErrorHandlerProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return g.l.s_2.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appComponent.h(), and the result lands in the appManager field.
     */
    public static class ImageLoaderSourceProvider implements Provider<f.r.a.e.e.c_2> {
        private final f.r.a.d.a.a appComponent;

        public ImageLoaderSourceProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.r.a.e.e.c_2 get() {
            return g.l.s_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appComponent.a(), and the result lands in the dataManager field.
     */
    public static class ImageLoaderProvider implements Provider<f.r.a.f.g_2> {
        private final f.r.a.d.a.a appComponent;

        public ImageLoaderProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.r.a.f.g_2 get() {
            return g.l.s_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RepositoryManagerProvider implements Provider<f.r.a.f.l_2> {
        private final f.r.a.d.a.a appComponent;

        public RepositoryManagerProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.r.a.f.l_2 get() {
            return g.l.s_2.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appComponent.f(), and the result lands in the imageLoader field.
     */
    public static class GsonProvider implements Provider<f.m.b.e_2> {
        private final f.r.a.d.a.a appComponent;

        public GsonProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f.m.b.e_2 get() {
            return g.l.s_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        private final f.r.a.d.a.a appComponent;

        public ApplicationProvider(f.r.a.d.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return g.l.s_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
