/*
 * Supplies MessageFragment with its presenter. The builder takes the private-message view and the
 * outer AppComponent, the constructor runs initialize once, and inject then fetches the presenter.
 * Six providers forward to AppComponent on each request; only the model and presenter are wrapped
 * in DoubleCheck and live as long as this component. Unlike DaggerMainComponent, no AppComponent
 * field is kept, because nothing after initialize needs it.
 */
package app.di.component;

import android.app.Application;

import app.contract.PrivateMessageContract;
import app.di.model.MessageModelFactory;
import app.di.presenter.MessagePresenterFactory;
import app.injection.BaseFragmentMembersInjector;

import com.lorberex.beautifultv.mvp.model.MessageModel;
import com.lorberex.beautifultv.mvp.presenter.MessagePresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.MessageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fragment counterpart of the activity components. The presenter is cached per component, and it
 * is the only thing injected into the fragment.
 */
public final class DaggerMessageComponent implements MessageComponent {
    /**
     * Forwarder for the repository manager; given only to the model factory.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

    /**
     * Gson forwarder, also consumed only by the model.
     */
    private Provider<com.google.gson.Gson> coreProvider;

    /**
     * Application forwarder, passed to both the model and the presenter factories.
     */
    private Provider<Application> applicationProvider;

    /**
     * Cached model; the presenter receives it through a raw Provider cast.
     */
    private Provider<MessageModel> messageModelProvider;

    /**
     * Constant provider around the PrivateMessageContract view from the builder.
     */
    private Provider<PrivateMessageContract.View2> messageView;

    /**
     * Unscoped error-handler forwarder used by the presenter.
     */
    private Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Forwards AppComponent's ImageLoader to the presenter.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> progressProvider;

    /**
     * Forwards AppComponent's AppManager to the presenter.
     */
    private Provider<com.jess.arms.integration.AppManager> serviceProvider;

    /**
     * Cached presenter, created on the first inject.
     */
    private Provider<MessagePresenter> messagePresenterProvider;

    /**
     * Start point: call setView and setAppComponent, then build().
     */
    public static MessageComponent.Builder builder() {
        return new MessageComponentBuilder();
    }

    /**
     * The error handler, progress and service providers feed only the presenter. They are left
     * unscoped, so each get() asks the outer component again.
     */
    private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
                            final PrivateMessageContract.View2 viewParam) {
        // Forwarders first; the model factory below captures these fields as they stand.
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.coreProvider = new CoreProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Created once per component. It needs the repository, core and application providers
        // assigned just above.
        this.messageModelProvider = DoubleCheck.provider(MessageModelFactory.create(repositoryProvider, coreProvider,
                applicationProvider));
        // The view is needed only by the presenter, so it can be wrapped anywhere before the
        // presenter is created.
        this.messageView = InstanceFactory.create(viewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.progressProvider = new ProgressProvider(appComponentParam);
        // Last of the forwarders; after it, every input of the presenter factory exists.
        this.serviceProvider = new ServiceProvider(appComponentParam);
        // Must come after every provider it takes, because a field still null here would be
        // captured as null.
        this.messagePresenterProvider = DoubleCheck.provider(MessagePresenterFactory.create((Provider) messageModelProvider,
                messageView, errorHandlerProvider, applicationProvider, progressProvider, serviceProvider));
    }

    /**
     * The first call builds the presenter, and every later inject on this component reuses it.
     */
    private MessageFragment injectFragment(final MessageFragment instance) {
        // injectPresenter receives the same instance on every call through this component.
        BaseFragmentMembersInjector.injectPresenter(instance, messagePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(final MessageFragment fragment) {
        // Discards the returned fragment; the effect is the assignment inside injectFragment.
        injectFragment(fragment);
    }

    private DaggerMessageComponent(final com.jess.arms.di.component.AppComponent appComponentParam,
                             final PrivateMessageContract.View2 viewParam) {
        // The arguments are used only during initialize and are not stored.
        initialize(appComponentParam, viewParam);
    }

    /**
     * Setter names here are setView and setAppComponent, matching MessageComponent.Builder.
     */
    public static final class MessageComponentBuilder implements MessageComponent.Builder {
        private PrivateMessageContract.View2 view;

        private com.jess.arms.di.component.AppComponent appComponent;

        private MessageComponentBuilder() {
        }

        /**
         * Throws IllegalStateException if the view or the outer component was never set. The
         * setters reject null earlier.
         */
        @Override
        public MessageComponent build() {
            Preconditions.checkBuilderRequirement(this.view, PrivateMessageContract.View2.class);
            Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
            // A new component per build(), each with its own model and presenter.
            return new DaggerMessageComponent(this.appComponent, this.view);
        }

        @Override
        public MessageComponentBuilder setAppComponent(final com.jess.arms.di.component.AppComponent appComponent) {
            // A null argument fails at once with NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MessageComponentBuilder setView(final PrivateMessageContract.View2 view) {
            // The same immediate null check applies to the view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Each forwarder stores only AppComponent and calls its accessor on every get(), so nothing is
     * cached here.
     */
    public static class RepositoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public RepositoryProvider(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Returns the repository manager, or throws NullPointerException with this message if
            // AppComponent yields null.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class CoreProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public CoreProvider(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Application source for the model and the presenter alike.
     */
    public static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ApplicationProvider(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads h(), the same accessor DaggerMainComponent uses for injectProgressHelper. It is not cached.
     */
    public static class ProgressProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ProgressProvider(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            // Throws NullPointerException with the message when AppComponent returns no
            // ImageLoader.
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the presenter only; a null handler fails at get() time rather than at build.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ErrorHandlerProvider(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads a(), which DaggerAccountSecurityComponent also passes to setCacheManager. It is re-read on
     * every get().
     */
    public static class ServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
        /**
         * The AppComponent reference is fixed for the life of this provider.
         */
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ServiceProvider(final com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // The same null check as the other forwarders, applied to the AppManager.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
