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

/**
 * Wires ProgramListFragment. Unlike the other generated components here, it needs a
 * TangramEngineProvider module as a third builder input.
 */
public final class DaggerProgramListComponent implements ProgramListComponent {
    private Provider<ProgramListModel> programListModel;

    private Provider<ProgramContract.View2> view;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<f.e0.b.a.f_2.b> imageLoaderAdapter;

    private Provider<f.e0.b.a.g_2> tabFragmentAdapter;

    private Provider<ProgramListPresenter> presenter;

    private Provider<f.r.a.f.l_2> repositoryManager;

    private Provider<f.m.b.e_2> imageLoader;

    private Provider<Application> application;

    /**
     * Kept after construction because provideTabFragmentAdapter() still needs the module at each
     * injection, long after initialize returns.
     */
    private final TangramEngineProvider module;

    private DaggerProgramListComponent(TangramEngineProvider module, f.r.a.d.a.a appComponent, ProgramContract.View2 view) {

        this.module = module;
        initialize(module, appComponent, view);
    }

    public static ProgramListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Calls both factory methods again on every call, and nothing here caches the result.
     */
    private f.e0.b.a.g_2 provideTabFragmentAdapter() {
        return ModuleServiceFactory.provideService(module, TangramEngineBuilderFactory.provideTangramBuilder(module));
    }

    private void initialize(TangramEngineProvider module, f.r.a.d.a.a appComponent, ProgramContract.View2 view) {
        this.repositoryManager = new RepositoryManagerProvider(appComponent);
        this.imageLoader = new GsonProvider(appComponent);
        this.application = new ApplicationProvider(appComponent);
        this.programListModel = g.l.g_2.b(ProgramListModel_Factory.create(this.repositoryManager, this.imageLoader, this.application));
        this.view = g.l.k_2.a(view);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        // imageLoaderAdapter must be assigned before tabFragmentAdapter, which takes it as input.
        // Both must exist before the presenter factory runs.
        this.imageLoaderAdapter = TangramEngineBuilderFactory.create(module);
        this.tabFragmentAdapter = ModuleServiceFactory.create(module, imageLoaderAdapter);
        this.presenter = g.l.g_2.b(ProgramListPresenterFactory.create(this.programListModel, this.view, this.rxErrorHandler, tabFragmentAdapter));
    }

    /**
     * The presenter's tabFragmentAdapter provider and the engine injected here come from separate
     * calls. Whether they share one object depends on ModuleServiceFactory.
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

        private f.r.a.d.a.a appComponent;

        private Builder() {
        }

        @Override
        public Builder view(ProgramContract.View2 view) {
            this.view = g.l.s_2.b(view);
            return this;
        }

        @Override
        public Builder appComponent(f.r.a.d.a.a appComponent) {
            this.appComponent = g.l.s_2.b(appComponent);
            return this;
        }

        @Override
        public Builder module(TangramEngineProvider module) {
            this.module = g.l.s_2.b(module);
            return this;
        }

        /**
         * All three inputs are passed with their types to g.l.s_2.a before the constructor. module
         * joins view and appComponent here.
         */
        @Override
        public ProgramListComponent build() {
            g.l.s_2.a(view, ProgramContract.View2.class);
            g.l.s_2.a(appComponent, f.r.a.d.a.a.class);
            g.l.s_2.a(module, TangramEngineProvider.class);
            return new DaggerProgramListComponent(module, appComponent, view);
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
