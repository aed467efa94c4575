/*
 * Assembles the graph for NewsVideoSummaryFragment from a TangramEngineProvider, the app component
 * and a BroadcastRelateContract.View2. The Builder checks all three, and initialize chains the
 * nested app-component providers, the view and the Tangram factories into a cached presenter
 * provider. The model and article are cached too, but they are reached only through the presenter
 * factory. On each injection, the builder and engine set on the fragment do not come from a
 * provider field. They come from fresh static calls that use the stored TangramEngineProvider.
 */
package app.di.component;

import android.app.Application;

import app.contract.BroadcastRelateContract;
import app.di.ArticleFactory4;
import app.di.ModuleServiceFactory;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.di.fragment.NewsVideoSummaryFragmentInjector;
import app.di.model.NewsVideoSummaryModelFactory;
import app.di.presenter.NewsVideoSummaryPresenterFactory;

import com.lorberex.beautifultv.mvp.model.NewsVideoSummaryModel;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.NewsVideoSummaryPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.NewsVideoSummaryFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires NewsVideoSummaryFragment with its presenter, a builder, an engine and appComponent.gson().
 * tangramEngineProvider and appComponent are kept as fields because injection reads them after
 * initialize.
 */
public final class DaggerNewsVideoSummaryComponent implements NewsVideoSummaryComponent {
  /**
   * This field is read on every injection, twice per call: once for the builder and once inside
   * provideSummaryPlayer.
   */
  private final TangramEngineProvider tangramEngineProvider;

  private final com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Cached, so the presenter factory always sees one model per component.
   */
  private Provider<NewsVideoSummaryModel> modelProvider;

  /**
   * Wraps the View2 from the builder. The article factory derives its value from it.
   */
  private Provider<BroadcastRelateContract.View2> viewProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<Article> articleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Holds the AppManager provider. Only the presenter factory receives it.
   */
  private Provider<com.jess.arms.integration.AppManager> serviceProviderB;

  /**
   * This builder provider is uncached and is used only to build summaryProvider.
   */
  private Provider<com.tmall.wireless.tangram.TangramBuilder.InnerBuilder> summaryPlayerProvider;

  /**
   * This engine provider is handed to the presenter. The fragment's engine comes from
   * provideSummaryPlayer instead.
   */
  private Provider<com.tmall.wireless.tangram.TangramEngine> summaryProvider;

  private Provider<NewsVideoSummaryPresenter> presenterProvider;

  private DaggerNewsVideoSummaryComponent(TangramEngineProvider tangramEngineProviderParam,
      com.jess.arms.di.component.AppComponent appComponentParam, BroadcastRelateContract.View2 viewParam) {
    // Both fields are set before initialize. initialize itself works only from its parameters, and
    // injection later reads these fields.
    this.tangramEngineProvider = tangramEngineProviderParam;
    this.appComponent = appComponentParam;

    initialize(tangramEngineProviderParam, appComponentParam, viewParam);
  }

  public static NewsVideoSummaryComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters, because factories take the provider fields as they stand.
   * articleProvider needs viewProvider, summaryProvider needs summaryPlayerProvider, and the
   * presenter needs all of them set first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final TangramEngineProvider tangramEngineProviderParam,
      final com.jess.arms.di.component.AppComponent appComponentParam, final BroadcastRelateContract.View2 viewParam) {

    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model factory captures the three uncached providers assigned just above, so they must
    // come first.
    this.modelProvider =
        DoubleCheck.provider(
            NewsVideoSummaryModelFactory.create(
                repositoryProvider, gsonProvider, applicationProvider));
    // Every get() returns the same view instance.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Cached, so the article is derived from the view once per component and reused from then on.
    this.articleProvider = DoubleCheck.provider(ArticleFactory4.create(viewProvider));
    // These three nested providers call the app component on every get(). They go only to the
    // presenter factory.
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.serviceProviderB = new ServiceProvider(appComponentParam);
    // Neither summaryPlayerProvider nor summaryProvider is wrapped in DoubleCheck. Any reuse of
    // their values depends on the factories themselves.
    this.summaryPlayerProvider = TangramEngineBuilderFactory.create(tangramEngineProviderParam);
    this.summaryProvider =
        ModuleServiceFactory.create(tangramEngineProviderParam, summaryPlayerProvider);
    // The raw Provider cast, under the unchecked suppression, skips the generic check on the model
    // provider. A mismatch would only show when the presenter is first built.
    this.presenterProvider =
        DoubleCheck.provider(
            NewsVideoSummaryPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                articleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                serviceProviderB,
                summaryProvider));
  }

  @Override
  public void inject(NewsVideoSummaryFragment fragment) {
    // The instance returned by the helper is ignored.
    injectNewsVideoSummaryFragment(fragment);
  }

  /**
   * The builder and engine come from direct static calls on each injection, not from
   * summaryProvider. The presenter is cached and the rest are fetched anew.
   */
  private NewsVideoSummaryFragment injectNewsVideoSummaryFragment(NewsVideoSummaryFragment instance) {
    // The cached presenter is injected first. If building it throws, the fragment is left with no
    // fields set.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // provideTangramBuilder is called on each injection, so any reuse of the builder across
    // fragments depends on that method.
    NewsVideoSummaryFragmentInjector.injectBuilder(
        instance, TangramEngineBuilderFactory.provideTangramBuilder(tangramEngineProvider));
    // The engine comes from a second, separate provideTangramBuilder call plus provideService, not
    // from summaryProvider.
    NewsVideoSummaryFragmentInjector.injectEngine(instance, provideSummaryPlayer());
    // Reads appComponent.gson() directly, the same source GsonProvider uses, and throws
    // NullPointerException on null.
    NewsVideoSummaryFragmentInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    // By this point the presenter, builder, engine and Gson are all set.
    return instance;
  }

  /**
   * Calls provideTangramBuilder again instead of reusing the builder injected into the fragment.
   * Whether the two are one object depends on that method.
   */
  private com.tmall.wireless.tangram.TangramEngine provideSummaryPlayer() {
    // The engine is built from the stored engine provider and a builder obtained anew, not from
    // the one set on the fragment.
    return ModuleServiceFactory.provideService(
        tangramEngineProvider,
        TangramEngineBuilderFactory.provideTangramBuilder(tangramEngineProvider));
  }

  public static final class Builder implements NewsVideoSummaryComponentBuilder {
    private TangramEngineProvider tangramEngineProvider;

    private com.jess.arms.di.component.AppComponent appComponent;

    private BroadcastRelateContract.View2 view;

    private Builder() {}

    @Override
    public Builder setTangramEngineProvider(TangramEngineProvider tangramEngineProvider) {
      // Passing null throws NullPointerException here, so build() only ever sees unset values,
      // never null ones.
      this.tangramEngineProvider = Preconditions.checkNotNull(tangramEngineProvider);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(BroadcastRelateContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The checks run in the order view, appComponent, tangramEngineProvider. That order decides
     * which missing value the error reports.
     */
    @Override
    public NewsVideoSummaryComponent build() {
      Preconditions.checkBuilderRequirement(view, BroadcastRelateContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      Preconditions.checkBuilderRequirement(tangramEngineProvider, TangramEngineProvider.class);
      // Example: with only setView and setAppComponent called, build() fails on the
      // engine-provider check and this constructor is never reached.
      return new DaggerNewsVideoSummaryComponent(tangramEngineProvider, appComponent, view);
    }
  }

  /**
   * Not cached: each get() calls appComponent again and rejects null. The other nested providers
   * below behave the same way.
   */
  public static class RepositoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {

    /**
     * This reference is set once in the constructor. Each get() calls repositoryManager() through
     * it.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This provider feeds the model factory. The fragment's own Gson comes from a direct call during
   * injection.
   */
  public static class GsonProvider implements Provider<com.google.gson.Gson> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This provider feeds both the model factory and the presenter factory, with no caching in
   * between.
   */
  public static class ApplicationProvider implements Provider<Application> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The image loader provider goes only to the presenter factory. The fragment here gets no image
   * loader.
   */
  public static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    public ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() returns appManager() from the app component, and this is stored as
   * serviceProviderB.
   */
  public static class ServiceProvider implements Provider<com.jess.arms.integration.AppManager> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    public ServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
