package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsDetailsModel;
import com.lorberex.beautifultv.mvp.presenter.NewsDetailsPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.NewsDetailsActivity;

import app.contract.VideoDetailContract;
import app.di.AppDatabaseNewsDetailsFactory;
import app.di.ModuleServiceFactory;
import app.di.ShareObserverNewsDetailsFactory;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.di.UserObserverBetaFactory;
import app.di.injector.NewsDetailsActivityInjector;
import app.di.model.NewsDetailsModel_Factory;
import app.di.presenter.NewsDetailsPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires NewsDetailsActivity. It keeps both the app component and the Tangram module, because
 * injection reads from them directly and not only through provider fields.
 */
public final class NewsDetailsComponentImpl implements NewsDetailsComponent {
  private Provider<f.r.a.f.l_2> dataManagerProvider;

  private Provider<f.m.b.e_2> contextProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<NewsDetailsModel> newsDetailsModelProvider;

  private Provider<VideoDetailContract.View2> viewProvider;

  private Provider<UserManageObserver> userManageObserverProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<f.e0.b.a.f_2.b> cacheProvider;

  private Provider<f.e0.b.a.g_2> cacheSourceProvider;

  private Provider<ShareObserver> shareObserverProvider;

  private Provider<NewsDetailsPresenter> presenterProvider;

  private final TangramEngineProvider module;

  private final f.r.a.d.a.a appComponent;

  /**
   * The fields are set before initialize so that createCacheSource and injectActivity can read
   * them later; initialize itself uses the parameters.
   */
  private NewsDetailsComponentImpl(TangramEngineProvider moduleParam, f.r.a.d.a.a appComponentParam,
      VideoDetailContract.View2 viewParam) {
    this.appComponent = appComponentParam;
    this.module = moduleParam;
    initialize(moduleParam, appComponentParam, viewParam);
  }

  public static NewsDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds its value on each call straight from the module, not through cacheSourceProvider. So
   * the loader given to the activity comes from a separate call, not from the provider the
   * presenter receives.
   */
  private f.e0.b.a.g_2 createCacheSource() {
    return ModuleServiceFactory.provideService(module, TangramEngineBuilderFactory.provideTangramBuilder(module));
  }

  /**
   * Keep this order, since each factory takes providers assigned above it. The database comes
   * before the model, cacheProvider before cacheSourceProvider, and the view before the share
   * observer, all before the presenter.
   */
  private void initialize(final TangramEngineProvider moduleParam, final f.r.a.d.a.a appComponentParam,
      final VideoDetailContract.View2 viewParam) {
    this.dataManagerProvider = new DataManagerProvider(appComponentParam);
    this.contextProvider = new ContextProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.appDatabaseProvider = g.l.g_2.b(AppDatabaseNewsDetailsFactory.create(applicationProvider));
    this.newsDetailsModelProvider = g.l.g_2.b(NewsDetailsModel_Factory.create(dataManagerProvider, contextProvider, appDatabaseProvider));
    this.viewProvider = g.l.k_2.a(viewParam);
    this.userManageObserverProvider = g.l.g_2.b(UserObserverBetaFactory.create(applicationProvider));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    // These two come straight from their factories, without the g.l.g_2.b wrapping applied to the
    // other bound providers.
    this.cacheProvider = TangramEngineBuilderFactory.create(moduleParam);
    this.cacheSourceProvider = ModuleServiceFactory.create(moduleParam, cacheProvider);
    this.shareObserverProvider = g.l.g_2.b(ShareObserverNewsDetailsFactory.create(viewProvider));
    // The presenter takes eight providers, including the same appDatabaseProvider the model was
    // built with.
    this.presenterProvider = g.l.g_2.b(NewsDetailsPresenterFactory.create(newsDetailsModelProvider, viewProvider, userManageObserverProvider, errorHandlerProvider, cacheProvider, cacheSourceProvider, appDatabaseProvider, shareObserverProvider));
  }

  @Override
  public void inject(NewsDetailsActivity activity) {
    injectActivity(activity);
  }

  private NewsDetailsActivity injectActivity(NewsDetailsActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Reads the app component's f() result on each injection, the same call ContextProvider makes.
    NewsDetailsActivityInjector.injectHelper(instance, g.l.s_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method"));
    NewsDetailsActivityInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    NewsDetailsActivityInjector.injectShareObserver(instance, shareObserverProvider.get());
    NewsDetailsActivityInjector.injectLoader(instance, createCacheSource());
    return instance;
  }

  public static final class Builder implements NewsDetailsComponent.Builder {
    private VideoDetailContract.View2 view;

    private f.r.a.d.a.a appComponent;

    private TangramEngineProvider module;

    private Builder() {
    }

    @Override
    public Builder view(VideoDetailContract.View2 view) {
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

    @Override
    public NewsDetailsComponent build() {
      g.l.s_2.a(view, VideoDetailContract.View2.class);
      g.l.s_2.a(appComponent, f.r.a.d.a.a.class);
      // All three values go to the constructor. The module field stays null unless module() was
      // called.
      g.l.s_2.a(module, TangramEngineProvider.class);
      return new NewsDetailsComponentImpl(module, appComponent, view);
    }
  }

  /**
   * Each nested provider forwards get() to one app component method on every call and stores
   * nothing.
   */
  public static class DataManagerProvider implements Provider<f.r.a.f.l_2> {
    private final f.r.a.d.a.a appComponent;

    public DataManagerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.l_2 get() {
      return g.l.s_2.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ContextProvider implements Provider<f.m.b.e_2> {
    private final f.r.a.d.a.a appComponent;

    public ContextProvider(f.r.a.d.a.a appComponent) {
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

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final f.r.a.d.a.a appComponent;

    public ErrorHandlerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return g.l.s_2.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
