/*
 * Wires the news-details activity's dependencies in Dagger component form. The builder collects a
 * view, the AppComponent and a TangramEngineProvider module, checks all three and passes them to
 * the private constructor, which creates every provider once in initialize. App-wide objects
 * (repository manager, Gson, Application, error handler) are fetched from the AppComponent on each
 * request through the small nested providers, while most locally built objects are wrapped so each
 * is created once per component instance. inject then pushes the presenter, Gson, the observers
 * and a freshly built Tangram engine into the activity's fields.
 */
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

public final class NewsDetailsComponentImpl implements NewsDetailsComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> dataManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<NewsDetailsModel> newsDetailsModelProvider;

  private Provider<VideoDetailContract.View2> viewProvider;

  private Provider<UserManageObserver> userManageObserverProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.tmall.wireless.tangram.TangramBuilder.InnerBuilder> cacheProvider;

  private Provider<com.tmall.wireless.tangram.TangramEngine> cacheSourceProvider;

  private Provider<ShareObserver> shareObserverProvider;

  private Provider<NewsDetailsPresenter> presenterProvider;

  /**
   * Kept after construction because createCacheSource needs it at injection time, not only during
   * initialize.
   */
  private final TangramEngineProvider module;

  /**
   * Retained so injection can still read app-wide objects after initialize has finished.
   */
  private final com.jess.arms.di.component.AppComponent appComponent;

  private NewsDetailsComponentImpl(TangramEngineProvider moduleParam, com.jess.arms.di.component.AppComponent appComponentParam,
      VideoDetailContract.View2 viewParam) {
    this.appComponent = appComponentParam;
    this.module = moduleParam;
    // initialize runs inside the constructor, so every provider field is set before build returns
    // the component and before any inject call.
    initialize(moduleParam, appComponentParam, viewParam);
  }

  public static NewsDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Calls the two factory methods directly instead of going through cacheSourceProvider, so each
   * call makes a new InnerBuilder from module and a new TangramEngine from it; two inject calls
   * yield two separate engines.
   */
  private com.tmall.wireless.tangram.TangramEngine createCacheSource() {
    return ModuleServiceFactory.provideService(module, TangramEngineBuilderFactory.provideTangramBuilder(module));
  }

  /**
   * Order matters: each create call receives a field's value at that moment, so a provider must be
   * assigned before any line that passes it on; moving appDatabaseProvider below
   * newsDetailsModelProvider, for example, would hand the model factory a null.
   */
  private void initialize(final TangramEngineProvider moduleParam, final com.jess.arms.di.component.AppComponent appComponentParam,
      final VideoDetailContract.View2 viewParam) {
    this.dataManagerProvider = new DataManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes: the first get() builds the database from the Application, and later
    // calls, from any thread, return that same object for this component.
    this.appDatabaseProvider = dagger.internal.DoubleCheck.provider(AppDatabaseNewsDetailsFactory.create(applicationProvider));
    this.newsDetailsModelProvider = dagger.internal.DoubleCheck.provider(NewsDetailsModel_Factory.create(dataManagerProvider, gsonProvider, appDatabaseProvider));
    // The builder has already rejected a null view; InstanceFactory just returns it on every
    // get().
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.userManageObserverProvider = dagger.internal.DoubleCheck.provider(UserObserverBetaFactory.create(applicationProvider));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    // These two come straight from their factories, without the dagger.internal.DoubleCheck.b wrapping applied to the
    // other bound providers.
    this.cacheProvider = TangramEngineBuilderFactory.create(moduleParam);
    this.cacheSourceProvider = ModuleServiceFactory.create(moduleParam, cacheProvider);
    this.shareObserverProvider = dagger.internal.DoubleCheck.provider(ShareObserverNewsDetailsFactory.create(viewProvider));
    // The model provider is passed as a raw Provider, so its element type is not checked against
    // the factory parameter at compile time. Because the presenter is memoized, repeated inject
    // calls on this component all receive the same presenter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(NewsDetailsPresenterFactory.create((Provider) newsDetailsModelProvider, viewProvider, userManageObserverProvider, errorHandlerProvider, cacheProvider, cacheSourceProvider, appDatabaseProvider, shareObserverProvider));
  }

  @Override
  public void inject(NewsDetailsActivity activity) {
    injectActivity(activity);
  }

  private NewsDetailsActivity injectActivity(NewsDetailsActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Reads the app component's f() result on each injection, the same call GsonProvider makes.
    NewsDetailsActivityInjector.injectHelper(instance, dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // Both observers come from the same memoized providers handed to the presenter factory, so any
    // instance the presenter obtains from them is the one injected here.
    NewsDetailsActivityInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    NewsDetailsActivityInjector.injectShareObserver(instance, shareObserverProvider.get());
    // Unlike the other fields, the loader is not cached: each injection gets a new engine from
    // createCacheSource.
    NewsDetailsActivityInjector.injectLoader(instance, createCacheSource());
    return instance;
  }

  /**
   * Setters reject null at once through checkNotNull; build throws IllegalStateException naming
   * the type if any of the three was never set.
   */
  public static final class Builder implements NewsDetailsComponent.Builder {
    private VideoDetailContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    private TangramEngineProvider module;

    private Builder() {
    }

    @Override
    public Builder view(VideoDetailContract.View2 view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(TangramEngineProvider module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public NewsDetailsComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(view, VideoDetailContract.View2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      dagger.internal.Preconditions.checkBuilderRequirement(module, TangramEngineProvider.class);
      // Arguments follow the constructor's order (module, appComponent, view), not the order of
      // the setters.
      return new NewsDetailsComponentImpl(module, appComponent, view);
    }
  }

  /**
   * Not memoized: each get() asks the AppComponent again, and a null result throws
   * NullPointerException carrying the message shown.
   */
  public static class DataManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public DataManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lookup-and-check pattern for Gson; here only the model factory consumes it.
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

  /**
   * Same pattern for the Application, which the database and user-observer factories consume.
   */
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
   * Same pattern; it is passed unwrapped to the presenter factory, so every get() repeats the
   * lookup.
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
