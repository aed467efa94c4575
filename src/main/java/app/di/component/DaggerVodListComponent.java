package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.VodListModel;
import com.lorberex.beautifultv.mvp.presenter.VodListPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.VodListFragment;

import app.contract.SubjectContract2;
import app.di.ModuleServiceFactory;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.di.fragment.VodListFragmentInjector;
import app.di.model.VodListModelFactory;
import app.di.presenter.VodListPresenterFactory;
import app.injection.BaseFragmentMembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for VodListFragment. Unlike the activity components, it also holds a
 * TangramEngineProvider module. The module is kept in a field because injection reads it after
 * initialize returns.
 */
public final class DaggerVodListComponent implements VodListComponent {
  private Provider<f.r.a.f.l_2> repositoryManagerProvider;

  private Provider<f.m.b.e_2> commonServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<VodListModel> vodListModelProvider;

  private Provider<SubjectContract2.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<f.r.a.e.e.c_2> appManagerProvider;

  private Provider<f.r.a.f.g_2> imageLoaderProvider;

  private Provider<VodListPresenter> vodListPresenterProvider;

  private final TangramEngineProvider module;

  /**
   * module is stored before initialize runs. initialize does not use it, but provideVodCache and
   * injectVodListFragment do.
   */
  private DaggerVodListComponent(
      TangramEngineProvider module,
      f.r.a.d.a.a appComponent,
      SubjectContract2.View2 viewParam) {
    this.module = module;
    initialize(module, appComponent, viewParam);
  }

  public static VodListComponent.Builder builder() {
      return new Builder();
  }

  /**
   * Providers are assigned in dependency order, since each factory call receives the field values
   * at that moment. The model needs the three app-component providers. The presenter needs the
   * model provider, viewProvider and the rest.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final TangramEngineProvider module,
      final f.r.a.d.a.a appComponent,
      final SubjectContract2.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.commonServiceProvider = new CommonServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.vodListModelProvider =
        g.l.g_2.b(VodListModelFactory.create( repositoryManagerProvider,
            commonServiceProvider, applicationProvider));
    this.viewProvider = g.l.k_2.a(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.vodListPresenterProvider =
        g.l.g_2.b(VodListPresenterFactory.create( vodListModelProvider,
            viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider,
            imageLoaderProvider));
  }

  /**
   * Nothing is cached here. Each call asks TangramEngineBuilderFactory for a builder and passes it
   * with module to ModuleServiceFactory, so every injection gets a value made from a new call.
   */
  private f.e0.b.a.g_2 provideVodCache() {
    return ModuleServiceFactory.provideService(
        module, TangramEngineBuilderFactory.provideTangramBuilder(module));
  }

  /**
   * Injection runs in three steps: presenter first, then the builder, then the engine.
   * provideTangramBuilder(module) is called twice per injection, here and inside provideVodCache.
   * Whether the fragment's builder and the one behind its engine are the same object depends on
   * that factory.
   */
  private VodListFragment injectVodListFragment(VodListFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance,
        vodListPresenterProvider.get());
    VodListFragmentInjector.injectBuilder(instance,
        TangramEngineBuilderFactory.provideTangramBuilder(module));
    VodListFragmentInjector.injectEngine(instance, provideVodCache());
    return instance;
  }

  @Override
  public void inject(VodListFragment fragment) {
    injectVodListFragment(fragment);
  }

  public static final class Builder implements VodListComponent.Builder {
    private SubjectContract2.View2 view;

    private f.r.a.d.a.a appComponent;

    private TangramEngineProvider module;

    private Builder() {
    }

    @Override
    public Builder setModule(TangramEngineProvider module) {
      this.module = g.l.s_2.b(module);
      return this;
    }

    @Override
    public Builder setView(SubjectContract2.View2 view) {
      this.view = g.l.s_2.b(view);
      return this;
    }

    @Override
    public Builder setAppComponent(f.r.a.d.a.a appComponent) {
      this.appComponent = g.l.s_2.b(appComponent);
      return this;
    }

    /**
     * build reads the values from all three setters. view, appComponent and module are each passed
     * with their class to g.l.s_2.a before construction.
     */
    @Override
    public VodListComponent build() {
      g.l.s_2.a(view, SubjectContract2.View2.class);
      g.l.s_2.a(appComponent, f.r.a.d.a.a.class);
      g.l.s_2.a(module, TangramEngineProvider.class);
      return new DaggerVodListComponent(module, appComponent, view);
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

  public static class AppManagerProvider implements Provider<f.r.a.e.e.c_2> {
    private final f.r.a.d.a.a appComponent;

    public AppManagerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.e.e.c_2 get() {
      return g.l.s_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CommonServiceProvider implements Provider<f.m.b.e_2> {
    private final f.r.a.d.a.a appComponent;

    public CommonServiceProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.m.b.e_2 get() {
      return g.l.s_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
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
}
