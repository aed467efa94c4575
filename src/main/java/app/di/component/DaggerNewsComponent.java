/*
 * Wires a NewsFragment to its presenter, a Tangram engine and the image loader, combining a
 * jess.arms AppComponent, a TangramEngineProvider module and the view handed to the Builder. build
 * checks that all three are present, then initialize links the Provider chain once. In that chain
 * the AppComponent-backed providers feed a per-component AppDatabase, the NewsModel provider, the
 * Tangram builder and engine providers, a NewsAsyncLoader, and finally the memoized presenter.
 * inject fills the fragment, getting its engine through the module's methods rather than from the
 * cache provider.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsModel;
import com.lorberex.beautifultv.mvp.model.entity.proxy.NewsAsyncLoader;
import com.lorberex.beautifultv.mvp.model.entity.proxy.NewsAsyncLoader_Factory;
import com.lorberex.beautifultv.mvp.presenter.NewsPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.NewsFragment;

import app.contract.ArticleListContract;
import app.di.AppDatabaseFactoryE2;
import app.di.ModuleServiceFactory;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.di.model.NewsModelFactory;
import app.di.presenter.NewsPresenterFactory;
import app.di.fragment.NewsFragmentInjector;
import app.injection.BaseFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNewsComponent implements NewsComponent {
  /**
   * Kept for getCacheService, which asks it for an engine on each injection.
   */
  private final TangramEngineProvider module;

  private final com.jess.arms.di.component.AppComponent appComponent;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<AppDatabase> appDatabase;

  private Provider<NewsModel> newsModel;

  private Provider<ArticleListContract.View2> view;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<com.tmall.wireless.tangram.TangramBuilder.InnerBuilder> cacheBuilder;

  private Provider<com.tmall.wireless.tangram.TangramEngine> cache;

  private Provider<NewsAsyncLoader> newsAsyncLoader;

  private Provider<NewsPresenter> presenter;

  private DaggerNewsComponent(TangramEngineProvider moduleParam, com.jess.arms.di.component.AppComponent appComponentParam, ArticleListContract.View2 viewParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
    initialize(moduleParam, appComponentParam, viewParam);
  }

  public static NewsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module's static provide methods directly: it asks the module for a builder and hands
   * that builder to the module's engine method on every call, without touching the cacheBuilder or
   * cache fields.
   */
  private com.tmall.wireless.tangram.TangramEngine getCacheService() {
    return ModuleServiceFactory.provideService(module, TangramEngineBuilderFactory.provideTangramBuilder(module));
  }

  /**
   * A provider must be assigned before any factory that takes it, because create captures the
   * field value at that moment. That is why cacheBuilder precedes cache, and both precede
   * newsAsyncLoader and the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final TangramEngineProvider moduleParam, final com.jess.arms.di.component.AppComponent appComponentParam,
      final ArticleListContract.View2 viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // Memoized, so one AppDatabase object reaches every NewsModel and the presenter.
    this.appDatabase = DoubleCheck.provider(AppDatabaseFactoryE2.create(application));
    // Not wrapped in DoubleCheck, so nothing here caches the result; each get goes back to the
    // factory.
    this.newsModel = NewsModelFactory.create(repositoryManager, gson, appDatabase);
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // Neither the builder provider nor the engine provider is memoized, so each get of cache asks
    // the module again, with a builder taken from cacheBuilder at that moment.
    this.cacheBuilder = TangramEngineBuilderFactory.create(moduleParam);
    this.cache = ModuleServiceFactory.create(moduleParam, cacheBuilder);
    // Unscoped, so the presenter factory receives a provider of loaders rather than one fixed
    // loader; each loader gets the model, engine, view and error handler providers.
    this.newsAsyncLoader = NewsAsyncLoader_Factory.create((Provider) newsModel, cache, view, rxErrorHandler);
    // The presenter factory takes eleven providers, including both cacheBuilder and cache and the
    // shared appDatabase. The raw cast on newsModel fits its provider to the factory's parameter.
    this.presenter = DoubleCheck.provider(NewsPresenterFactory.create((Provider) newsModel, view, rxErrorHandler, application, imageLoader, appManager, gson, newsAsyncLoader, cacheBuilder, cache, appDatabase));
  }

  /**
   * The presenter goes in first, then the engine from getCacheService, then the image loader. The
   * image loader is read straight from the AppComponent; the imageLoader field is passed only to
   * the presenter.
   */
  private NewsFragment injectNewsFragment(NewsFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
    NewsFragmentInjector.injectEngine(instance, getCacheService());
    NewsFragmentInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(NewsFragment fragment) {
    injectNewsFragment(fragment);
  }

  /**
   * Collects three required inputs. Each setter throws NullPointerException on null, and build
   * throws IllegalStateException for whichever of view, AppComponent or module is unset, checking
   * them in that order.
   */
  public static final class Builder implements NewsComponent.Builder {
    private TangramEngineProvider module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private ArticleListContract.View2 view;

    private Builder() {
    }

    @Override
    public Builder setModule(TangramEngineProvider module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(ArticleListContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NewsComponent build() {
      Preconditions.checkBuilderRequirement(view, ArticleListContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      Preconditions.checkBuilderRequirement(module, TangramEngineProvider.class);
      return new DaggerNewsComponent(module, appComponent, view);
    }
  }

  /**
   * These providers forward every get to the AppComponent without caching, and turn a null result
   * into NullPointerException.
   */
  public static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
