/*
 * Wires SubscribeDetailsActivity from a SubscribeArticleContract.View2, an AppComponent and a
 * TangramEngineProvider module. initialize turns the app component into forwarding providers and
 * chains them into scoped providers for the database, model, user-manage observer, presenter,
 * RxPermissions and share observer. Two unscoped providers built from the module feed the
 * presenter. injectActivity then sets seven members. It reads the image loader straight from the
 * stored app component and builds a fresh Tangram builder and engine from the stored module on
 * every call. The builder needs all three inputs.
 */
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
public final class DaggerSubscribeDetailsComponent implements SubscribeDetailsComponent {
  /**
   * Repository manager provider, consumed only by the model factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> dataManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Scoped: one database per component, built from the application and handed to the model.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<SubscribeDetailsModel> subscribeDetailsModelProvider;

  /**
   * Returns the builder's view. The presenter, RxPermissions and share observer factories read it.
   */
  private Provider<SubscribeArticleContract.View2> viewProvider;

  /**
   * Scoped, so the presenter and the activity's observer field get the same instance.
   */
  private Provider<UserManageObserver> userManageObserverProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Unscoped Tangram builder provider from the module. It feeds cacheSourceProvider and the
   * presenter.
   */
  private Provider<com.tmall.wireless.tangram.TangramBuilder.InnerBuilder> cacheProvider;

  /**
   * Unscoped engine provider. Each get() pairs the module with a new value from cacheProvider.
   */
  private Provider<com.tmall.wireless.tangram.TangramEngine> cacheSourceProvider;

  private Provider<SubscribeDetailsPresenter> presenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<ShareObserver> shareObserverProvider;

  /**
   * Used by createCacheSource and injectActivity, which call module factories directly.
   */
  private final TangramEngineProvider module;

  /**
   * Kept only for injectActivity's image loader lookup. Every other app component binding goes
   * through a provider.
   */
  private final com.jess.arms.di.component.AppComponent appComponent;

  private DaggerSubscribeDetailsComponent(TangramEngineProvider moduleParam, com.jess.arms.di.component.AppComponent appComponentParam,
      SubscribeArticleContract.View2 viewParam) {
    // Stored before initialize, because injectActivity and createCacheSource read these fields
    // while initialize uses the parameters.
    this.appComponent = appComponentParam;
    this.module = moduleParam;
    initialize(moduleParam, appComponentParam, viewParam);
  }

  /**
   * Returns a fresh builder. setPresenterModule, setComponent and setActivityModule must all be
   * called before build.
   */
  public static SubscribeDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call goes straight to the module and builds its value again, bypassing
   * cacheSourceProvider.
   */
  private com.tmall.wireless.tangram.TangramEngine createCacheSource() {
    // provideTangramBuilder runs first, and its result and the module go to provideService.
    return ModuleServiceFactory.provideService(module, TangramEngineBuilderFactory.provideTangramBuilder(module));
  }

  /**
   * Keep this order: every factory receives providers assigned above it, and a field read before
   * assignment is still null. For example, the model needs appDatabaseProvider, and
   * cacheSourceProvider needs cacheProvider.
   */
  private void initialize(final TangramEngineProvider moduleParam, final com.jess.arms.di.component.AppComponent appComponentParam,
      final SubscribeArticleContract.View2 viewParam) {
    this.dataManagerProvider = new DataManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Application is read once, when the scoped database is first built.
    this.appDatabaseProvider = dagger.internal.DoubleCheck.provider(AppDatabaseListFactory.create(applicationProvider));
    this.subscribeDetailsModelProvider = dagger.internal.DoubleCheck.provider(SubscribeDetailsModelFactory.create(dataManagerProvider, gsonProvider, appDatabaseProvider));
    // InstanceFactory gives back the builder's non-null view on every get().
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.userManageObserverProvider = dagger.internal.DoubleCheck.provider(UserObserverIotaFactory.create(applicationProvider));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.cacheProvider = TangramEngineBuilderFactory.create(moduleParam);
    // Must follow cacheProvider, which it captures.
    this.cacheSourceProvider = ModuleServiceFactory.create(moduleParam, cacheProvider);
    // The presenter gets no permissions or share observer. Those two are built after it from the
    // view and go only to the activity.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(SubscribeDetailsPresenterFactory.create((Provider) subscribeDetailsModelProvider, viewProvider, userManageObserverProvider, errorHandlerProvider, cacheProvider, cacheSourceProvider));
    this.rxPermissionsProvider = dagger.internal.DoubleCheck.provider(RxPermissionsListFactory.create(viewProvider));
    this.shareObserverProvider = dagger.internal.DoubleCheck.provider(ShareObserverAlphaFactory.create(viewProvider));
  }

  @Override
  public void inject(SubscribeDetailsActivity activity) {
    // The result is discarded, and the fields are set on the activity in place.
    injectActivity(activity);
  }

  /**
   * The details helper and the details plugin come from separate provideTangramBuilder calls on
   * the module, one made directly and one inside createCacheSource.
   */
  private SubscribeDetailsActivity injectActivity(SubscribeDetailsActivity instance) {
    // The first get() builds the presenter, the model and database behind it, and the user-manage
    // observer.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    SubscribeDetailsActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    // Read from the app component on every injection; no provider field holds it.
    SubscribeDetailsActivityMembersInjector.injectImageLoader(instance, dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    SubscribeDetailsActivityMembersInjector.injectDetailsHelper(instance, TangramEngineBuilderFactory.provideTangramBuilder(module));
    // A different call from the one cacheSourceProvider made for the presenter, since both build
    // their engine anew.
    SubscribeDetailsActivityMembersInjector.injectDetailsPlugin(instance, createCacheSource());
    SubscribeDetailsActivityMembersInjector.injectShareObserver(instance, shareObserverProvider.get());
    // The same observer the presenter holds, because the provider is scoped.
    SubscribeDetailsActivityMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    return instance;
  }

  /**
   * Setters replace any earlier value and return the builder for chaining. build passes the view,
   * app component and module to the private constructor.
   */
  public static final class Builder implements SubscribeDetailsComponent.Builder {
    private SubscribeArticleContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    private TangramEngineProvider module;

    private Builder() {
    }

    @Override
    public Builder setPresenterModule(SubscribeArticleContract.View2 view) {
      // Null throws NullPointerException here rather than in build. A later call replaces the
      // view.
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setActivityModule(TangramEngineProvider module) {
      // A null module fails at once, so build's module check only catches a skipped call.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SubscribeDetailsComponent build() {
      // The checks run view, app component, module. The first missing one throws
      // IllegalStateException.
      dagger.internal.Preconditions.checkBuilderRequirement(view, SubscribeArticleContract.View2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      dagger.internal.Preconditions.checkBuilderRequirement(module, TangramEngineProvider.class);
      // The arguments follow the constructor's order: module, app component, view.
      return new DaggerSubscribeDetailsComponent(module, appComponent, view);
    }
  }

  /**
   * Each nested provider forwards get() to one app component method, so nothing is held between
   * calls.
   */
  public static class DataManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public DataManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null repository manager throws NullPointerException with this message.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson for the model factory, asked for again on each get().
   */
  public static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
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
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read when the presenter is first built, and never cached here.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
