package app.di.component;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.mvp.model.LivePushModel;
import com.lorberex.beautifultv.mvp.presenter.LivePushPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.LivePushActivity;
import com.lorberex.beautifultv.mvp.ui.activity.LivePushLandscapeActivity;

import app.contract.LiveContract;
import app.di.ShareObserverFactory3;
import app.di.model.LivePushModelFactory;
import app.di.injector.LivePushLandscapeMembersInjector;
import app.di.injector.LivePushMembersInjector;
import app.di.presenter.LivePushPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One component serves both LivePushActivity and LivePushLandscapeActivity. Both inject paths read
 * the same presenter and shareObserver fields, so any wiring change here affects both activities.
 */
public final class DaggerLivePushComponent implements LivePushComponent {
    private Provider<LivePushModel> livePushModel;

    private Provider<LiveContract.View2> view;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<LivePushPresenter> presenter;

    private Provider<ShareObserver> shareObserver;

    private Provider<f.r.a.f.l_2> repositoryManager;

    private DaggerLivePushComponent(f.r.a.d.a.a appComponent, LiveContract.View2 view) {

        initialize(appComponent, view);
    }

    public static LivePushComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Steps follow their dependencies. repositoryManager comes before the model, and view and
     * rxErrorHandler come before the presenter. view also comes before shareObserver. A field read
     * before its line runs is still null.
     */
    private void initialize(f.r.a.d.a.a appComponent, LiveContract.View2 view) {
        this.repositoryManager = new RepositoryManagerProvider(appComponent);
        this.livePushModel = g.l.g_2.b(LivePushModelFactory.create(this.repositoryManager));
        this.view = g.l.k_2.a(view);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.presenter = g.l.g_2.b(LivePushPresenterFactory.create(this.livePushModel, this.view, this.rxErrorHandler));
        // Built from the view provider alone, not from the presenter.
        this.shareObserver = g.l.g_2.b(ShareObserverFactory3.create(this.view));
    }

    private LivePushActivity injectLivePush(LivePushActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
        LivePushMembersInjector.setShareObserver(instance, shareObserver.get());
        return instance;
    }

    private LivePushLandscapeActivity injectLivePushLandscape(LivePushLandscapeActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
        LivePushLandscapeMembersInjector.setShareObserver(instance, shareObserver.get());
        return instance;
    }

    @Override
    public void inject(LivePushActivity activity) {
        injectLivePush(activity);
    }

    @Override
    public void inject(LivePushLandscapeActivity activity) {
        injectLivePushLandscape(activity);
    }

    /**
     * Setters overwrite earlier values and return this, so they can be chained in any order.
     * Nothing is built until build().
     */
    public static final class Builder implements LivePushComponent.Builder {
        private LiveContract.View2 view;

        private f.r.a.d.a.a appComponent;

        private Builder() {
        }

        @Override
        public Builder view(LiveContract.View2 view) {
            this.view = g.l.s_2.b(view);
            return this;
        }

        @Override
        public Builder setAppComponent(f.r.a.d.a.a appComponent) {
            this.appComponent = g.l.s_2.b(appComponent);
            return this;
        }

        @Override
        public LivePushComponent build() {
            g.l.s_2.a(view, LiveContract.View2.class);
            g.l.s_2.a(appComponent, f.r.a.d.a.a.class);
            return new DaggerLivePushComponent(appComponent, view);
        }
    }

    /**
     * Calls appComponent.g() on every get(). Nothing is cached in this class.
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
}
