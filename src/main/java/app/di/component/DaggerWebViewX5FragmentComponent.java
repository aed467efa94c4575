package app.di.component;

import android.app.Application;

import app.contract.SilentContract;
import app.di.model.WebViewX5ModelFactory;
import app.di.presenter.WebViewX5PresenterFactory;
import app.injection.BaseFragmentMembersInjector;

import com.lorberex.beautifultv.mvp.model.WebViewX5Model;
import com.lorberex.beautifultv.mvp.presenter.WebViewX5Presenter;
import com.lorberex.beautifultv.mvp.ui.fragment.WebViewX5Fragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires WebViewX5Fragment to a WebViewX5Presenter from an app component and a view. The
 * constructor is private, so Builder is the only way to create one.
 */
public final class DaggerWebViewX5FragmentComponent implements DaggerWebViewX5Component {
    private Provider<WebViewX5Model> webViewX5Model;

    private Provider<SilentContract.View2> view;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<f.r.a.e.e.c_2> appManager;

    private Provider<f.r.a.f.g_2> dataManager;

    private Provider<WebViewX5Presenter> presenter;

    private Provider<f.r.a.f.l_2> repositoryManager;

    private Provider<f.m.b.e_2> imageLoader;

    private Provider<Application> application;

    private DaggerWebViewX5FragmentComponent(f.r.a.d.a.a appComponent, SilentContract.View2 view) {

        initialize(appComponent, view);
    }

    public static DaggerWebViewX5Component.Builder builder() {
        return new Builder();
    }

    /**
     * The order is required. Each provider field is read when it is passed to a factory, so it
     * must be assigned on an earlier line. Moving the model or presenter line up would hand that
     * factory a null.
     */
    private void initialize(f.r.a.d.a.a appComponent, SilentContract.View2 view) {
        this.repositoryManager = new RepositoryManagerProvider(appComponent);
        this.imageLoader = new GsonProvider(appComponent);
        this.application = new ApplicationProvider(appComponent);
        this.webViewX5Model = g.l.g_2.b(WebViewX5ModelFactory.create(this.repositoryManager, this.imageLoader, this.application));
        this.view = g.l.k_2.a(view);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.appManager = new ImageLoaderSourceProvider(appComponent);
        this.dataManager = new ImageLoaderProvider(appComponent);
        // The presenter shares the application provider with the model. appManager and dataManager
        // are used by the presenter only.
        this.presenter = g.l.g_2.b(WebViewX5PresenterFactory.create(this.webViewX5Model, this.view, this.rxErrorHandler, this.application, this.appManager, this.dataManager));
    }

    /**
     * Sets only the presenter. It returns the same instance it was given, and inject ignores that
     * result.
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
     * types to g.l.s_2.a before calling the constructor.
     */
    public static final class Builder implements DaggerWebViewX5Component.Builder {
        private SilentContract.View2 view;

        private f.r.a.d.a.a appComponent;

        private Builder() {
        }

        @Override
        public Builder view(SilentContract.View2 view) {
            this.view = g.l.s_2.b(view);
            return this;
        }

        @Override
        public Builder setAppComponent(f.r.a.d.a.a appComponent) {
            this.appComponent = g.l.s_2.b(appComponent);
            return this;
        }

        @Override
        public DaggerWebViewX5Component build() {
            g.l.s_2.a(view, SilentContract.View2.class);
            g.l.s_2.a(appComponent, f.r.a.d.a.a.class);
            return new DaggerWebViewX5FragmentComponent(appComponent, view);
        }
    }

    /**
     * Each provider below holds the app component and calls its accessor on every get(). It keeps
     * no value of its own.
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
