/*
 * Wires the live-detail list screen. The constructor keeps the view, the AppComponent and the
 * Tangram module, and initialize builds a provider graph in which the model, article, adapter,
 * presenter and news object are each created once per component through DoubleCheck.
 * Application-wide services are fetched from AppComponent on every get by the nested providers.
 * inject fills a LiveDetailListFragment with the presenter, a newly built async loader, the
 * article and the adapter; the loader in turn receives the same model the presenter uses, plus a
 * new Tangram engine. The Builder must be given all three inputs before build.
 */
package app.di.component;

import android.app.Application;

import app.di.BaseNewsFactory;
import app.di.LiveDetailAdapterFactory;
import app.di.ModuleServiceFactory;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.di.VideoArticleFactory;
import app.contract.ImageTextContract;
import app.di.model.LiveDetailListModel_Factory;
import app.di.presenter.LiveDetailListPresenterFactory;
import app.di.fragment.LiveDetailListFragmentInjector;

import com.lorberex.beautifultv.mvp.model.LiveDetailListModel;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.BaseNews;
import com.lorberex.beautifultv.mvp.model.entity.proxy.LiveDetailListAsyncLoader;
import com.lorberex.beautifultv.mvp.model.entity.proxy.LiveDetailListAsyncLoader_Factory;
import com.lorberex.beautifultv.mvp.model.entity.proxy.LiveDetailListAsyncLoader_MembersInjector;
import com.lorberex.beautifultv.mvp.presenter.LiveDetailListPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.LiveDetailAdapter;
import com.lorberex.beautifultv.mvp.ui.fragment.LiveDetailListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * {@link DaggerLiveDetailListComponent} 的实现,依赖AppComponent,
 * 给目标提供方法以获取Module函数中初始化好的实例
 *
 * ================================================
 */
public final class LiveDetailListComponent implements DaggerLiveDetailListComponent {
  private Provider<Application> applicationProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> dataManagerProvider;

  /**
   * Scoped: one model per component, shared by the presenter and by every loader that
   * injectFragment creates.
   */
  private Provider<LiveDetailListModel> modelProvider;

  private Provider<ImageTextContract.View2> viewProvider;

  /**
   * Scoped Article built from the view; the presenter and the fragment receive the same instance.
   */
  private Provider<Article> articleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Scoped adapter; the presenter and the fragment hold one and the same object.
   */
  private Provider<LiveDetailAdapter> adapterProvider;

  private Provider<LiveDetailListPresenter> presenterProvider;

  /**
   * Scoped news object used only by injectLoader; it is a separate instance from the Article that
   * the fragment receives.
   */
  private Provider<BaseNews> baseNewsProvider;

  /**
   * Kept, along with appComponent and module, because injectLoader and createEngine run at each
   * inject, long after initialize has finished.
   */
  private final ImageTextContract.View2 view;

  private final com.jess.arms.di.component.AppComponent appComponent;

  private final TangramEngineProvider module;

  public static DaggerLiveDetailListComponent.Builder builder() {
    return new Builder();
  }

  private LiveDetailListComponent(TangramEngineProvider moduleParam, com.jess.arms.di.component.AppComponent appComponentParam, ImageTextContract.View2 viewParam) {
    this.view = viewParam;
    this.appComponent = appComponentParam;
    this.module = moduleParam;
    initialize(moduleParam, appComponentParam, viewParam);
  }

  /**
   * Order matters: each factory receives provider objects as arguments when it is created, so
   * every provider must be assigned before the line that passes it on. Moving modelProvider below
   * presenterProvider, for example, would hand the presenter factory a null provider.
   */
  private void initialize(final TangramEngineProvider moduleParam, final com.jess.arms.di.component.AppComponent appComponentParam, final ImageTextContract.View2 viewParam) {
    this.dataManagerProvider = new DataManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes the first get with double-checked locking, so later calls return the
    // same model.
    this.modelProvider = DoubleCheck.provider(LiveDetailListModel_Factory.create(dataManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the view given to the builder on every get.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.articleProvider = DoubleCheck.provider(VideoArticleFactory.create(viewProvider));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.adapterProvider = DoubleCheck.provider(LiveDetailAdapterFactory.getInstance());
    this.presenterProvider = DoubleCheck.provider(LiveDetailListPresenterFactory.create((Provider) modelProvider, viewProvider, articleProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider));
    this.baseNewsProvider = DoubleCheck.provider(BaseNewsFactory.getInstance());
  }

  @Override
  public void inject(LiveDetailListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each call takes the scoped presenter, article and adapter but creates a new loader, and with
   * it a new Tangram engine; injecting two fragments yields two loaders that share one model.
   */
  private LiveDetailListFragment injectFragment(LiveDetailListFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    LiveDetailListFragmentInjector.injectAsyncLoader(instance, createLoader());
    LiveDetailListFragmentInjector.injectBaseNews(instance, articleProvider.get());
    LiveDetailListFragmentInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  private LiveDetailListAsyncLoader injectLoader(LiveDetailListAsyncLoader instance) {
    LiveDetailListAsyncLoader_MembersInjector.injectMRootView(instance, view);
    // The error handler is read straight from appComponent rather than through
    // errorHandlerProvider; a null result throws NullPointerException with this message.
    LiveDetailListAsyncLoader_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    LiveDetailListAsyncLoader_MembersInjector.injectMModel(instance, modelProvider.get());
    LiveDetailListAsyncLoader_MembersInjector.injectBaseNews(instance, baseNewsProvider.get());
    LiveDetailListAsyncLoader_MembersInjector.injectEngine(instance, createEngine());
    return instance;
  }

  /**
   * Not scoped: every call asks the module for a builder and builds a new engine from it, both
   * using the module stored at construction.
   */
  private com.tmall.wireless.tangram.TangramEngine createEngine() {
    return ModuleServiceFactory.provideService(module, TangramEngineBuilderFactory.provideTangramBuilder(module));
  }

  /**
   * newInstance creates the bare loader, and injectLoader sets its fields before the fragment
   * receives it.
   */
  private LiveDetailListAsyncLoader createLoader() {
    return injectLoader(LiveDetailListAsyncLoader_Factory.newInstance());
  }

  /**
   * Collects the three inputs. The setters reject null at once with NullPointerException, and
   * build throws IllegalStateException naming the type of any input left unset.
   */
  public static final class Builder implements DaggerLiveDetailListComponent.Builder {
    private ImageTextContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    private TangramEngineProvider module;

    private Builder() {
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder setView(ImageTextContract.View2 viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public Builder setModule(TangramEngineProvider moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public DaggerLiveDetailListComponent build() {
      Preconditions.checkBuilderRequirement(view, ImageTextContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      Preconditions.checkBuilderRequirement(module, TangramEngineProvider.class);
      // The argument order here (module, appComponent, view) follows the constructor, not the
      // setter order.
      return new LiveDetailListComponent(module, appComponent, view);
    }
  }

  /**
   * Like each nested provider below, this caches nothing: get asks AppComponent every time and
   * throws NullPointerException if it returns null. A scoped consumer such as the model therefore
   * reads the value only once.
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

  public static class DataManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public DataManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
