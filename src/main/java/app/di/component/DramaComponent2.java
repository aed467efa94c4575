package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.DramaModel;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.DramaPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.DramaActivity;

import app.contract.VodDetailContract;
import app.di.module.AppDatabaseDramaFactory;
import app.di.module.ArticleDramaFactory;
import app.di.module.ShareObserverDramaFactory;
import app.di.module.UserManageObserverDramaFactory;
import app.di.ModuleServiceFactory;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.di.model.DramaModelFactory;
import app.di.presenter.DramaPresenterFactory;
import app.di.injector.DramaActivityInjector;
import app.injection.BaseActivityMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds DramaActivity's graph from a view, the app component and a TangramEngineProvider.
 * DoubleCheck bindings live as long as this component, so build one per activity.
 */
public final class DramaComponent2 implements DramaComponent {
    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<f.e0.b.a.g_2> cacheServiceProvider;

    private Provider<f.m.b.e_2> imageLoaderProvider;

    private Provider<Application> applicationProvider;

    private Provider<f.r.a.f.l_2> repositoryManagerProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<Article> articleProvider;

    private Provider<VodDetailContract.View2> viewProvider;

    private Provider<UserManageObserver> userManageObserverProvider;

    private Provider<ShareObserver> shareObserverProvider;

    private Provider<f.e0.b.a.f_2.b> payChannelProvider;

    private Provider<DramaModel> dramaModelProvider;

    private Provider<DramaPresenter> dramaPresenterProvider;

    /**
     * Kept so buildStore() can run after construction. The app component is not kept, because
     * nothing read after initialize needs it directly.
     */
    private final TangramEngineProvider tangramEngineProvider;

    private DramaComponent2(TangramEngineProvider tangramEngineProviderParam, f.r.a.d.a.a appComponentParam, VodDetailContract.View2 viewParam) {
      this.tangramEngineProvider = tangramEngineProviderParam;
      initialize(tangramEngineProviderParam, appComponentParam, viewParam);
    }

    public static DramaComponent.Builder builder() {
      return new Builder();
    }

    /**
     * Calls the factory statics directly instead of going through cacheServiceProvider. Each call
     * runs provideTangramBuilder and provideService again, and injectActivity calls it once per
     * injection.
     */
    private f.e0.b.a.g_2 buildStore() {
      return ModuleServiceFactory.provideService(tangramEngineProvider, TangramEngineBuilderFactory.provideTangramBuilder(tangramEngineProvider));
    }

    /**
     * Each factory captures provider fields when create runs, so assignment order is fixed by
     * dependencies. applicationProvider must come before appDatabaseProvider and the observer,
     * viewProvider before articleProvider and shareObserverProvider, and payChannelProvider before
     * cacheServiceProvider.
     */
    private void initialize(final TangramEngineProvider tangramEngineProviderParam, final f.r.a.d.a.a appComponentParam, final VodDetailContract.View2 viewParam) {

      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.appDatabaseProvider = DoubleCheck.provider(AppDatabaseDramaFactory.create(applicationProvider));
      this.dramaModelProvider =
          DoubleCheck.provider(
              DramaModelFactory.create(
                  repositoryManagerProvider, imageLoaderProvider, appDatabaseProvider, applicationProvider));
      this.viewProvider =
          InstanceFactory.create(viewParam);
      this.userManageObserverProvider = DoubleCheck.provider(UserManageObserverDramaFactory.create(applicationProvider));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      // Neither payChannelProvider nor cacheServiceProvider is wrapped in DoubleCheck. Any reuse
      // across get() calls is left to their factories.
      this.payChannelProvider = TangramEngineBuilderFactory.create(tangramEngineProviderParam);
      this.cacheServiceProvider = ModuleServiceFactory.create(tangramEngineProviderParam, payChannelProvider);
      // Cached after the first get(), so the article derived from the view is fixed for this
      // component's life.
      this.articleProvider =
          DoubleCheck.provider(ArticleDramaFactory.create(viewProvider));
      this.shareObserverProvider =
          DoubleCheck.provider(ShareObserverDramaFactory.create(viewProvider));
      // The presenter factory receives the DoubleCheck providers. Any get() it makes returns the
      // same Article, UserManageObserver, ShareObserver and AppDatabase objects the activity
      // receives.
      this.dramaPresenterProvider =
          DoubleCheck.provider(
              DramaPresenterFactory.create(
                  dramaModelProvider,
                  viewProvider,
                  userManageObserverProvider,
                  rxErrorHandlerProvider,
                  cacheServiceProvider,
                  articleProvider,
                  appDatabaseProvider,
                  shareObserverProvider));
    }

    /**
     * The presenter is fetched first. Its first get() creates the cached model, article and
     * observers that the later injections reuse.
     */
    private DramaActivity injectActivity(DramaActivity instance) {
      BaseActivityMembersInjector.injectPresenter(instance, dramaPresenterProvider.get());
      DramaActivityInjector.injectArticle(instance, articleProvider.get());
      DramaActivityInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
      DramaActivityInjector.injectShareObserver(instance, shareObserverProvider.get());
      DramaActivityInjector.injectLoader(instance, buildStore());
      return instance;
    }

    @Override
    public void inject(DramaActivity dramaActivity) {
      injectActivity(dramaActivity);
    }

    /**
     * Setters reject null at once. build() throws IllegalStateException for any of the three
     * inputs left unset.
     */
    public static final class Builder implements DramaComponent.Builder {
      private VodDetailContract.View2 view;

      private f.r.a.d.a.a appComponent;

      private TangramEngineProvider tangramEngineProvider;

      private Builder() {
      }

      @Override
      public Builder setDramaModule(VodDetailContract.View2 view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public Builder setAppComponent(f.r.a.d.a.a appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
      }

      @Override
      public Builder setCommonModule(TangramEngineProvider tangramEngineProvider) {
        this.tangramEngineProvider = Preconditions.checkNotNull(tangramEngineProvider);
        return this;
      }

      @Override
      public DramaComponent build() {
        Preconditions.checkBuilderRequirement(view, VodDetailContract.View2.class);
        Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
        Preconditions.checkBuilderRequirement(tangramEngineProvider, TangramEngineProvider.class);
        return new DramaComponent2(tangramEngineProvider, appComponent, view);
      }
    }

  /**
   * Each get() queries the app component again, with no caching. A null result throws
   * NullPointerException, and the three providers below behave the same way.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final f.r.a.d.a.a appComponent;

    public RxErrorHandlerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final f.r.a.d.a.a appComponent;

    public ApplicationProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<f.m.b.e_2> {
    private final f.r.a.d.a.a appComponent;

    public ImageLoaderProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.m.b.e_2 get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryManagerProvider implements Provider<f.r.a.f.l_2> {
    private final f.r.a.d.a.a appComponent;

    public RepositoryManagerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.l_2 get() {
      return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
