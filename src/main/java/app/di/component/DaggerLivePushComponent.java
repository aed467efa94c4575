/*
 * Builds the dependency graph for the portrait and landscape live-push activities from a view and
 * an AppComponent. The constructor runs initialize once, which wraps AppComponent getters in small
 * Provider classes and layers a memoized model, presenter and share observer on top. Both inject
 * methods read the same presenter and shareObserver fields, so activities injected through one
 * component instance receive the same objects.
 */
package app.di.component;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.mvp.model.LivePushModel;
import com.lorberex.beautifultv.mvp.presenter.LivePushPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.LivePushActivity;
import com.lorberex.beautifultv.mvp.ui.activity.LivePushLandscapeActivity;

import app.contract.LivePushContract;
import app.di.ShareObserverFactory3;
import app.di.model.LivePushModelFactory;
import app.di.injector.LivePushLandscapeMembersInjector;
import app.di.injector.LivePushMembersInjector;
import app.di.presenter.LivePushPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLivePushComponent implements LivePushComponent {
    /**
     * Wrapped in DoubleCheck, so the model is created at most once per component instance.
     */
    private Provider<LivePushModel> livePushModel;

    private Provider<LivePushContract.View2> view;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<LivePushPresenter> presenter;

    private Provider<ShareObserver> shareObserver;

    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

    private DaggerLivePushComponent(com.jess.arms.di.component.AppComponent appComponent, LivePushContract.View2 view) {

        initialize(appComponent, view);
    }

    public static LivePushComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each provider must be assigned before a later line passes it to a factory, because a factory
     * call receives the field's value at that moment; swapping the repositoryManager and
     * livePushModel lines, for example, would hand null to LivePushModelFactory.create.
     */
    private void initialize(com.jess.arms.di.component.AppComponent appComponent, LivePushContract.View2 view) {
        this.repositoryManager = new RepositoryManagerProvider(appComponent);
        this.livePushModel = dagger.internal.DoubleCheck.provider(LivePushModelFactory.create(this.repositoryManager));
        this.view = dagger.internal.InstanceFactory.create(view);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        // The presenter depends on the model, view and error handler; DoubleCheck makes the first
        // get() build it, and later calls return that same presenter.
        this.presenter = dagger.internal.DoubleCheck.provider(LivePushPresenterFactory.create((Provider) this.livePushModel, this.view, this.rxErrorHandler));
        this.shareObserver = dagger.internal.DoubleCheck.provider(ShareObserverFactory3.create(this.view));
    }

    /**
     * The presenter goes in before the share observer; on a first injection each get() triggers
     * construction, and later injections reuse the cached objects.
     */
    private LivePushActivity injectLivePush(LivePushActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
        LivePushMembersInjector.injectShareObserver(instance, shareObserver.get());
        return instance;
    }

    /**
     * Same steps and same providers as the portrait variant, so both activity types share one
     * presenter per component.
     */
    private LivePushLandscapeActivity injectLivePushLandscape(LivePushLandscapeActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
        LivePushLandscapeMembersInjector.injectShareObserver(instance, shareObserver.get());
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

    public static final class Builder implements LivePushComponent.Builder {
        private LivePushContract.View2 view;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder view(LivePushContract.View2 view) {
            // A null view throws NullPointerException here, at the call, rather than later in
            // build().
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public LivePushComponent build() {
            // If view or appComponent was never set, the field is still null and
            // checkBuilderRequirement throws IllegalStateException naming the missing type.
            dagger.internal.Preconditions.checkBuilderRequirement(view, LivePushContract.View2.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerLivePushComponent(appComponent, view);
        }
    }

    /**
     * Calls appComponent.rxErrorHandler() on every get(). Nothing is cached in this class.
     */
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // A null from AppComponent becomes a NullPointerException carrying the message below,
            // rather than flowing into the presenter.
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Same pattern: each get() asks AppComponent anew, so any reuse comes only from the
            // DoubleCheck wrapper around the model.
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
