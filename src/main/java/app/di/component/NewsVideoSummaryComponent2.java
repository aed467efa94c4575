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
 * Wires NewsVideoSummaryFragment with its presenter, a builder, an engine and appComponent.f().
 * tangramEngineProvider and appComponent are kept as fields because injection reads them after
 * initialize.
 */
public final class NewsVideoSummaryComponent2 implements NewsVideoSummaryComponent {
  private final TangramEngineProvider tangramEngineProvider;

  private final f.r.a.d.a.a appComponent;

  private Provider<NewsVideoSummaryModel> modelProvider;

  private Provider<BroadcastRelateContract.View2> viewProvider;

  private Provider<f.r.a.f.l_2> repositoryProvider;

  private Provider<f.m.b.e_2> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Article> articleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<f.r.a.e.e.c_2> serviceProvider;

  private Provider<f.r.a.f.g_2> serviceProviderB;

  private Provider<f.e0.b.a.f_2.b> summaryPlayerProvider;

  private Provider<f.e0.b.a.g_2> summaryProvider;

  private Provider<NewsVideoSummaryPresenter> presenterProvider;

  private NewsVideoSummaryComponent2(TangramEngineProvider tangramEngineProviderParam,
      f.r.a.d.a.a appComponentParam, BroadcastRelateContract.View2 viewParam) {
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
      final f.r.a.d.a.a appComponentParam, final BroadcastRelateContract.View2 viewParam) {

    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(
            NewsVideoSummaryModelFactory.create(
                repositoryProvider, appManagerProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Cached, so the article is derived from the view once per component and reused from then on.
    this.articleProvider = DoubleCheck.provider(ArticleFactory4.create(viewProvider));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.serviceProvider = new ErrorHandlerServiceProvider(appComponentParam);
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
                serviceProvider,
                serviceProviderB,
                summaryProvider));
  }

  @Override
  public void inject(NewsVideoSummaryFragment fragment) {
    injectNewsVideoSummaryFragment(fragment);
  }

  /**
   * The builder and engine come from direct static calls on each injection, not from
   * summaryProvider. The presenter is cached and the rest are fetched anew.
   */
  private NewsVideoSummaryFragment injectNewsVideoSummaryFragment(NewsVideoSummaryFragment instance) {
    f.r.a.c.f_2.b(instance, presenterProvider.get());
    NewsVideoSummaryFragmentInjector.injectBuilder(
        instance, TangramEngineBuilderFactory.provideTangramBuilder(tangramEngineProvider));
    NewsVideoSummaryFragmentInjector.injectEngine(instance, provideSummaryPlayer());
    // Reads appComponent.f() directly, the same source AppManagerProvider uses, and throws
    // NullPointerException on null.
    NewsVideoSummaryFragmentInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.f(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Calls provideTangramBuilder again instead of reusing the builder injected into the fragment.
   * Whether the two are one object depends on that method.
   */
  private f.e0.b.a.g_2 provideSummaryPlayer() {
    return ModuleServiceFactory.provideService(
        tangramEngineProvider,
        TangramEngineBuilderFactory.provideTangramBuilder(tangramEngineProvider));
  }

  public static final class Builder implements NewsVideoSummaryComponentBuilder {
    private TangramEngineProvider tangramEngineProvider;

    private f.r.a.d.a.a appComponent;

    private BroadcastRelateContract.View2 view;

    private Builder() {}

    @Override
    public Builder tangramEngineProvider(TangramEngineProvider tangramEngineProvider) {
      this.tangramEngineProvider = Preconditions.checkNotNull(tangramEngineProvider);
      return this;
    }

    @Override
    public Builder appComponent(f.r.a.d.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BroadcastRelateContract.View2 view) {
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
      Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
      Preconditions.checkBuilderRequirement(tangramEngineProvider, TangramEngineProvider.class);
      return new NewsVideoSummaryComponent2(tangramEngineProvider, appComponent, view);
    }
  }

  /**
   * Not cached: each get() calls appComponent again and rejects null. The other nested providers
   * below behave the same way.
   */
  public static class RepositoryProvider implements Provider<f.r.a.f.l_2> {

    private final f.r.a.d.a.a appComponent;

    public RepositoryProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.l_2 get() {
      return Preconditions.checkNotNull(
          appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<f.m.b.e_2> {

    private final f.r.a.d.a.a appComponent;

    public AppManagerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.m.b.e_2 get() {
      return Preconditions.checkNotNull(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {

    private final f.r.a.d.a.a appComponent;

    public ApplicationProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

    private final f.r.a.d.a.a appComponent;

    public RxErrorHandlerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerServiceProvider implements Provider<f.r.a.e.e.c_2> {

    private final f.r.a.d.a.a appComponent;

    public ErrorHandlerServiceProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.e.e.c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ServiceProvider implements Provider<f.r.a.f.g_2> {

    private final f.r.a.d.a.a appComponent;

    public ServiceProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.g_2 get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
