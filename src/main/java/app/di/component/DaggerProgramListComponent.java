/*
 * Wires the graph for ProgramListFragment from a view, a TangramEngineProvider module and an
 * AppComponent, all three required by the Builder. initialize turns AppComponent getters into
 * providers, memoizes the model and presenter, and chains the module's Tangram builder into an
 * engine provider that is handed to the presenter factory. On injection the fragment gets the
 * cached presenter plus an engine from provideTabFragmentAdapter, which calls the module directly
 * instead of going through the engine provider field.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.ProgramListModel;
import com.lorberex.beautifultv.mvp.presenter.ProgramListPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.ProgramListFragment;

import app.contract.ProgramContract;
import app.di.ModuleServiceFactory;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.di.fragment.ProgramListFragmentInjector;
import app.di.model.ProgramListModel_Factory;
import app.di.presenter.ProgramListPresenterFactory;
import app.injection.BaseFragmentMembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerProgramListComponent implements ProgramListComponent {
    /**
     * Memoized: the model is built from repositoryManager, gson and application on the first get()
     * and reused afterwards.
     */
    private Provider<ProgramListModel> programListModel;

    private Provider<ProgramContract.View2> view;

    private Provider<RxErrorHandler> rxErrorHandler;

    /**
     * Not wrapped in DoubleCheck, so nothing in this class caches the builder it yields.
     */
    private Provider<com.tmall.wireless.tangram.TangramBuilder.InnerBuilder> imageLoaderAdapter;

    /**
     * Also not memoized; it is built from module and imageLoaderAdapter, and the presenter factory
     * receives this provider itself.
     */
    private Provider<com.tmall.wireless.tangram.TangramEngine> tabFragmentAdapter;

    private Provider<ProgramListPresenter> presenter;

    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

    private Provider<com.google.gson.Gson> gson;

    private Provider<Application> application;

    /**
     * Kept as a field because provideTabFragmentAdapter still needs it after initialize has
     * returned.
     */
    private final TangramEngineProvider module;

    private DaggerProgramListComponent(TangramEngineProvider module, com.jess.arms.di.component.AppComponent appComponent, ProgramContract.View2 view) {

        this.module = module;
        initialize(module, appComponent, view);
    }

    public static ProgramListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * No caching here: each injection makes both module calls again, the builder call first
     * because its result is the second call's argument.
     */
    private com.tmall.wireless.tangram.TangramEngine provideTabFragmentAdapter() {
        return ModuleServiceFactory.provideService(module, TangramEngineBuilderFactory.provideTangramBuilder(module));
    }

    /**
     * Fields are assigned in dependency order, the three AppComponent providers before the model
     * and imageLoaderAdapter before tabFragmentAdapter, since each factory call receives the field
     * values at that moment and a later assignment would leave null behind.
     */
    private void initialize(TangramEngineProvider module, com.jess.arms.di.component.AppComponent appComponent, ProgramContract.View2 view) {
        this.repositoryManager = new RepositoryManagerProvider(appComponent);
        this.gson = new GsonProvider(appComponent);
        this.application = new ApplicationProvider(appComponent);
        this.programListModel = dagger.internal.DoubleCheck.provider(ProgramListModel_Factory.create(this.repositoryManager, this.gson, this.application));
        this.view = dagger.internal.InstanceFactory.create(view);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderAdapter = TangramEngineBuilderFactory.create(module);
        this.tabFragmentAdapter = ModuleServiceFactory.create(module, imageLoaderAdapter);
        // The presenter receives the engine provider itself, so when and how often an engine is
        // requested is left to the presenter side.
        this.presenter = dagger.internal.DoubleCheck.provider(ProgramListPresenterFactory.create((Provider) this.programListModel, this.view, this.rxErrorHandler, tabFragmentAdapter));
    }

    /**
     * The presenter goes in first, then an engine from provideTabFragmentAdapter; injecting a
     * second fragment reuses the presenter but repeats the engine calls.
     */
    private ProgramListFragment injectProgramList(ProgramListFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
        ProgramListFragmentInjector.injectEngine(instance, provideTabFragmentAdapter());
        return instance;
    }

    @Override
    public void inject(ProgramListFragment fragment) {
        injectProgramList(fragment);
    }

    public static final class Builder implements ProgramListComponent.Builder {
        private ProgramContract.View2 view;

        private TangramEngineProvider module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder setView(ProgramContract.View2 view) {
            // Rejects null at once with NullPointerException; calling a setter twice keeps the
            // latest value.
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder setModule(TangramEngineProvider module) {
            // Unlike the other two inputs, the module is stored by the component itself as well as
            // passed to initialize.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * All three inputs are passed with their types to dagger.internal.Preconditions.a before the constructor. module
         * joins view and appComponent here.
         */
        @Override
        public ProgramListComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(view, ProgramContract.View2.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            dagger.internal.Preconditions.checkBuilderRequirement(module, TangramEngineProvider.class);
            return new DaggerProgramListComponent(module, appComponent, view);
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
            // A null from AppComponent becomes a NullPointerException with this message instead of
            // reaching the presenter.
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
            // Not cached; each get() queries AppComponent again and rejects null with the message
            // below.
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class GsonProvider implements Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            // Same pattern for Gson, one of the model's inputs here.
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Same pattern for the Application, also a model input.
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
