/*
 * Builds and injects the dependencies of a MoreTemplateActivity in the form Dagger generates.
 * Builder takes a SpecialPageContract.View2 and an AppComponent, the constructor runs initialize
 * to assemble providers, and inject reads from them. App-wide objects come through nested
 * providers that query the AppComponent on each get and reject null. The database, model,
 * UserManageObserver, presenter and ShareObserver are wrapped in DoubleCheck, so each is made once
 * per component and shared by later inject calls.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.MoreTemplateModel;
import com.lorberex.beautifultv.mvp.presenter.MoreTemplatePresenter;
import com.lorberex.beautifultv.mvp.ui.activity.MoreTemplateActivity;

import app.contract.SpecialPageContract;
import app.di.MoreTemplateAppDatabaseFactory;
import app.di.MoreTemplateShareObserverFactory;
import app.di.MoreTemplateUserManageObserverFactory;
import app.di.model.MoreTemplateModelFactory;
import app.di.presenter.MoreTemplatePresenterFactory;
import app.di.injector.MoreTemplateActivityInjector;
import app.injection.BaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreTemplateActivityComponent implements MoreTemplateComponent {
    private Provider<SpecialPageContract.View2> viewProvider;
    private Provider<ShareObserver> shareObserverProvider;
    private Provider<MoreTemplateModel> moreTemplateModelProvider;
    private Provider<Application> applicationProvider;
    private Provider<AppDatabase> databaseProvider;
    private Provider<com.jess.arms.integration.IRepositoryManager> sessionProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<UserManageObserver> userManageObserverProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> configProvider;
    private Provider<MoreTemplatePresenter> presenterProvider;

    /**
     * The AppComponent is not stored as a field; everything that needs it reaches it through the
     * providers made in initialize.
     */
    private MoreTemplateActivityComponent(com.jess.arms.di.component.AppComponent appComponent, SpecialPageContract.View2 view) {
        this.initialize(appComponent, view);

    }

    public static MoreTemplateComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because a provider still unassigned would be passed to a factory as null.
     * applicationProvider must precede the database and UserManageObserver factories, and the
     * database provider must precede the model factory.
     */
    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final SpecialPageContract.View2 view) {
        this.viewProvider = InstanceFactory.create(view);
        this.sessionProvider = new SessionProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // One AppDatabase per component, built from the Application on first request, which
        // happens when the presenter first asks for the model.
        this.databaseProvider = DoubleCheck.provider(MoreTemplateAppDatabaseFactory.create(applicationProvider));
        // The model needs the repository manager, Gson, the database and the Application, and
        // DoubleCheck caches it once built.
        this.moreTemplateModelProvider = DoubleCheck.provider(MoreTemplateModelFactory.create(sessionProvider, gsonProvider, databaseProvider, applicationProvider));
        // Built from the Application alone and passed only to the presenter factory; the activity
        // never receives it directly.
        this.userManageObserverProvider = DoubleCheck.provider(MoreTemplateUserManageObserverFactory.create(applicationProvider));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.configProvider = new ConfigProvider(appComponent);
        // The model provider goes in as a raw Provider, so its element type is not checked by the
        // compiler here. The presenter takes seven inputs and is cached once per component.
        this.presenterProvider = DoubleCheck.provider(MoreTemplatePresenterFactory.create((Provider) moreTemplateModelProvider, viewProvider, userManageObserverProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, configProvider));
        // Assigned last because only inject reads it; the ShareObserver is created from the view
        // once and then reused.
        this.shareObserverProvider = DoubleCheck.provider(MoreTemplateShareObserverFactory.create(viewProvider));
    }

    @Override
    public void inject(MoreTemplateActivity moreTemplateActivity) {
        injectMoreTemplateActivity(moreTemplateActivity);
    }


    /**
     * Fills two fields: the presenter through the shared base-activity injector, then the
     * ShareObserver. The first presenter get also creates the database, model and
     * UserManageObserver along the way.
     */
    private MoreTemplateActivity injectMoreTemplateActivity(MoreTemplateActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        MoreTemplateActivityInjector.injectShareObserver(instance, shareObserverProvider.get());
        return instance;
    }


    /**
     * Both setters throw NullPointerException at once on null. build throws IllegalStateException
     * naming whichever of View2 or AppComponent is missing.
     */
    public static final class Builder implements MoreTemplateComponent.Builder {
        private SpecialPageContract.View2 view;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }


        @Override
        public MoreTemplateComponent build() {
            Preconditions.checkBuilderRequirement(view, SpecialPageContract.View2.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new MoreTemplateActivityComponent(appComponent, view);
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(SpecialPageContract.View2 view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

    }

    /**
     * Each get queries the AppComponent anew with no caching, and throws NullPointerException with
     * the given message on null.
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
     * Feeds only the presenter factory, reading the AppComponent on every get.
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
     * Also feeds only the presenter factory, with no caching of its own.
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

    /**
     * Gson for the model factory, fetched from the AppComponent on each get.
     */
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
     * The Application feeds the database, UserManageObserver, model and presenter factories.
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

    /**
     * The repository manager for the model factory; like its siblings it caches nothing.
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
}
