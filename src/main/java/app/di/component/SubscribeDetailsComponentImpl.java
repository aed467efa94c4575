package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SubscribeDetailsModel;
import com.lorberex.beautifultv.mvp.presenter.SubscribeDetailsPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.SubscribeDetailsActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.SubscribeArticleContract;
import app.di.AppDatabaseListFactory;
import app.di.ModuleServiceFactory;
import app.di.RxPermissionsListFactory;
import app.di.ShareObserverAlphaFactory;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.di.UserObserverIotaFactory;
import app.di.injector.SubscribeDetailsActivityMembersInjector;
import app.di.model.SubscribeDetailsModelFactory;
import app.di.presenter.SubscribeDetailsPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires SubscribeDetailsActivity. Like the news details component, it keeps the app component and
 * the Tangram module for values read at injection time.
 */
public final class SubscribeDetailsComponentImpl implements SubscribeDetailsComponent {
  private Provider<f.r.a.f.l_2> dataManagerProvider;

  private Provider<f.m.b.e_2> contextProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<SubscribeDetailsModel> subscribeDetailsModelProvider;

  private Provider<SubscribeArticleContract.View2> viewProvider;

  private Provider<UserManageObserver> userManageObserverProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<f.e0.b.a.f_2.b> cacheProvider;

  private Provider<f.e0.b.a.g_2> cacheSourceProvider;

  private Provider<SubscribeDetailsPresenter> presenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<ShareObserver> shareObserverProvider;

  private final TangramEngineProvider module;

  private final f.r.a.d.a.a appComponent;

  private SubscribeDetailsComponentImpl(TangramEngineProvider moduleParam, f.r.a.d.a.a appComponentParam,
      SubscribeArticleContract.View2 viewParam) {
    // Stored before initialize, because injectActivity and createCacheSource read these fields
    // while initialize uses the parameters.
    this.appComponent = appComponentParam;
    this.module = moduleParam;
    initialize(moduleParam, appComponentParam, viewParam);
  }

  public static SubscribeDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call goes straight to the module and builds its value again, bypassing
   * cacheSourceProvider.
   */
  private f.e0.b.a.g_2 createCacheSource() {
    return ModuleServiceFactory.provideService(module, TangramEngineBuilderFactory.provideTangramBuilder(module));
  }

  /**
   * Keep this order: every factory receives providers assigned above it, and a field read before
   * assignment is still null. For example, the model needs appDatabaseProvider, and
   * cacheSourceProvider needs cacheProvider.
   */
  private void initialize(final TangramEngineProvider moduleParam, final f.r.a.d.a.a appComponentParam,
      final SubscribeArticleContract.View2 viewParam) {
    this.dataManagerProvider = new DataManagerProvider(appComponentParam);
    this.contextProvider = new ContextProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.appDatabaseProvider = g.l.g_2.b(AppDatabaseListFactory.create(applicationProvider));
    this.subscribeDetailsModelProvider = g.l.g_2.b(SubscribeDetailsModelFactory.create(dataManagerProvider, contextProvider, appDatabaseProvider));
    this.viewProvider = g.l.k_2.a(viewParam);
    this.userManageObserverProvider = g.l.g_2.b(UserObserverIotaFactory.create(applicationProvider));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.cacheProvider = TangramEngineBuilderFactory.create(moduleParam);
    this.cacheSourceProvider = ModuleServiceFactory.create(moduleParam, cacheProvider);
    // The presenter gets no permissions or share observer. Those two are built after it from the
    // view and go only to the activity.
    this.presenterProvider = g.l.g_2.b(SubscribeDetailsPresenterFactory.create(subscribeDetailsModelProvider, viewProvider, userManageObserverProvider, errorHandlerProvider, cacheProvider, cacheSourceProvider));
    this.rxPermissionsProvider = g.l.g_2.b(RxPermissionsListFactory.create(viewProvider));
    this.shareObserverProvider = g.l.g_2.b(ShareObserverAlphaFactory.create(viewProvider));
  }

  @Override
  public void inject(SubscribeDetailsActivity activity) {
    injectActivity(activity);
  }

  /**
   * The details helper and the details plugin come from separate provideTangramBuilder calls on
   * the module, one made directly and one inside createCacheSource.
   */
  private SubscribeDetailsActivity injectActivity(SubscribeDetailsActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    SubscribeDetailsActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // Read from the app component on every injection; no provider field holds it.
    SubscribeDetailsActivityMembersInjector.injectImageLoader(instance, g.l.s_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method"));
    SubscribeDetailsActivityMembersInjector.injectDetailsHelper(instance, TangramEngineBuilderFactory.provideTangramBuilder(module));
    SubscribeDetailsActivityMembersInjector.injectDetailsPlugin(instance, createCacheSource());
    SubscribeDetailsActivityMembersInjector.injectShareObserver(instance, shareObserverProvider.get());
    SubscribeDetailsActivityMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    return instance;
  }

  /**
   * Setters replace any earlier value and return the builder for chaining. build passes the view,
   * app component and module to the private constructor.
   */
  public static final class Builder implements SubscribeDetailsComponent.Builder {
    private SubscribeArticleContract.View2 view;

    private f.r.a.d.a.a appComponent;

    private TangramEngineProvider module;

    private Builder() {
    }

    @Override
    public Builder view(SubscribeArticleContract.View2 view) {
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
    public SubscribeDetailsComponent build() {
      g.l.s_2.a(view, SubscribeArticleContract.View2.class);
      g.l.s_2.a(appComponent, f.r.a.d.a.a.class);
      g.l.s_2.a(module, TangramEngineProvider.class);
      return new SubscribeDetailsComponentImpl(module, appComponent, view);
    }
  }

  /**
   * Each nested provider forwards get() to one app component method, so nothing is held between
   * calls.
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
