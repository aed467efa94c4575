/*
 * Wires a DramaActivity from three inputs: a VodDetailContract.View2, the app component and a
 * TangramEngineProvider. Builder checks all three. The constructor keeps the TangramEngineProvider
 * and runs initialize, which creates app-level pass-throughs, the cached database, model, article,
 * observers and presenter, and two uncached Tangram providers. injectActivity sets the presenter,
 * article, both observers and a TangramEngine on the activity. The engine comes from buildStore(),
 * not from the provider handed to the presenter.
 */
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
public final class DaggerDramaComponent implements DramaComponent {
    /**
     * Error-handler pass-through; the presenter factory is its only consumer.
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Supplies the TangramEngine the presenter factory receives; built from payChannelProvider and
     * the TangramEngineProvider.
     */
    private Provider<com.tmall.wireless.tangram.TangramEngine> cacheServiceProvider;

    /**
     * Gson pass-through for the model factory.
     */
    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    /**
     * Cached database built from the application; the model and the presenter share it.
     */
    private Provider<AppDatabase> appDatabaseProvider;

    /**
     * Cached article derived from the view, shared by the presenter and the activity.
     */
    private Provider<Article> articleProvider;

    private Provider<VodDetailContract.View2> viewProvider;

    private Provider<UserManageObserver> userManageObserverProvider;

    private Provider<ShareObserver> shareObserverProvider;

    /**
     * Supplies a TangramBuilder.InnerBuilder made from the TangramEngineProvider; only the engine
     * provider consumes it.
     */
    private Provider<com.tmall.wireless.tangram.TangramBuilder.InnerBuilder> payChannelProvider;

    /**
     * Cached model; the presenter factory receives it through a raw Provider cast.
     */
    private Provider<DramaModel> dramaModelProvider;

    /**
     * Top binding; it is assigned last in initialize because its factory captures eight other
     * providers.
     */
    private Provider<DramaPresenter> dramaPresenterProvider;

    /**
     * Kept so buildStore() can run after construction. The app component is not kept, because
     * nothing read after initialize needs it directly.
     */
    private final TangramEngineProvider tangramEngineProvider;

    /**
     * Parameter order is TangramEngineProvider, app component, view, which is how build() passes
     * them.
     */
    private DaggerDramaComponent(TangramEngineProvider tangramEngineProviderParam, com.jess.arms.di.component.AppComponent appComponentParam, VodDetailContract.View2 viewParam) {
      this.tangramEngineProvider = tangramEngineProviderParam;
      initialize(tangramEngineProviderParam, appComponentParam, viewParam);
    }

    /**
     * Returns a new, empty builder on each call.
     */
    public static DramaComponent.Builder builder() {
      return new Builder();
    }

    /**
     * Calls the factory statics directly instead of going through cacheServiceProvider. Each call
     * runs provideTangramBuilder and provideService again, and injectActivity calls it once per
     * injection.
     */
    private com.tmall.wireless.tangram.TangramEngine buildStore() {
      // Builds the builder first, then the engine from that builder: the same two steps
      // cacheServiceProvider is wired from.
      return ModuleServiceFactory.provideService(tangramEngineProvider, TangramEngineBuilderFactory.provideTangramBuilder(tangramEngineProvider));
    }

    /**
     * Each factory captures provider fields when create runs, so assignment order is fixed by
     * dependencies. applicationProvider must come before appDatabaseProvider and the observer,
     * viewProvider before articleProvider and shareObserverProvider, and payChannelProvider before
     * cacheServiceProvider.
     */
    private void initialize(final TangramEngineProvider tangramEngineProviderParam, final com.jess.arms.di.component.AppComponent appComponentParam, final VodDetailContract.View2 viewParam) {

      // The model's pass-throughs come first so its factory captures non-null providers.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Cached because both the model and the presenter take it, so they end up with one database.
      this.appDatabaseProvider = DoubleCheck.provider(AppDatabaseDramaFactory.create(applicationProvider));
      // Four arguments in the factory's order: repository manager, Gson, database, application.
      this.dramaModelProvider =
          DoubleCheck.provider(
              DramaModelFactory.create(
                  repositoryManagerProvider, gsonProvider, appDatabaseProvider, applicationProvider));
      // InstanceFactory returns the builder's view on every get(); the article, share observer and
      // presenter all read it.
      this.viewProvider =
          InstanceFactory.create(viewParam);
      // Depends only on the application; cached so the presenter and the activity get one
      // observer.
      this.userManageObserverProvider = DoubleCheck.provider(UserManageObserverDramaFactory.create(applicationProvider));
      // Assigned before the presenter factory below captures it.
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      // Neither payChannelProvider nor cacheServiceProvider is wrapped in DoubleCheck. Any reuse
      // across get() calls is left to their factories.
      this.payChannelProvider = TangramEngineBuilderFactory.create(tangramEngineProviderParam);
      // Takes the builder provider, so payChannelProvider must already be assigned.
      this.cacheServiceProvider = ModuleServiceFactory.create(tangramEngineProviderParam, payChannelProvider);
      // Cached after the first get(), so the article derived from the view is fixed for this
      // component's life.
      this.articleProvider =
          DoubleCheck.provider(ArticleDramaFactory.create(viewProvider));
      // Derived from the view and cached, so the presenter and the activity share one
      // ShareObserver.
      this.shareObserverProvider =
          DoubleCheck.provider(ShareObserverDramaFactory.create(viewProvider));
      // The presenter factory receives the DoubleCheck providers. Any get() it makes returns the
      // same Article, UserManageObserver, ShareObserver and AppDatabase objects the activity
      // receives.
      this.dramaPresenterProvider =
          DoubleCheck.provider(
              DramaPresenterFactory.create(
                  (Provider) dramaModelProvider,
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
      // This engine comes from a separate pair of factory calls, not from cacheServiceProvider, so
      // whether it matches the presenter's engine depends on those factories.
      DramaActivityInjector.injectLoader(instance, buildStore());
      return instance;
    }

    /**
     * Ignores the returned activity; only the field writes matter.
     */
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

      private com.jess.arms.di.component.AppComponent appComponent;

      private TangramEngineProvider tangramEngineProvider;

      private Builder() {
      }

      @Override
      public Builder setActivity(VodDetailContract.View2 view) {
        // Stores the view that viewProvider will return; a null throws NullPointerException here.
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Same immediate null check for the app component.
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
      }

      @Override
      public Builder setCommonModule(TangramEngineProvider tangramEngineProvider) {
        // Stores the TangramEngineProvider used by both Tangram providers and by buildStore().
        this.tangramEngineProvider = Preconditions.checkNotNull(tangramEngineProvider);
        return this;
      }

      @Override
      public DramaComponent build() {
        // Checks run view, app component, TangramEngineProvider, so when several are unset the
        // view is reported first.
        Preconditions.checkBuilderRequirement(view, VodDetailContract.View2.class);
        Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
        Preconditions.checkBuilderRequirement(tangramEngineProvider, TangramEngineProvider.class);
        // Passes the inputs in the constructor's order, the reverse of the checks.
        return new DaggerDramaComponent(tangramEngineProvider, appComponent, view);
      }
    }

  /**
   * Each get() queries the app component again, with no caching. A null result throws
   * NullPointerException, and the three providers below behave the same way.
   */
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

  /**
   * Feeds the database, user-observer and model factories.
   */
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

  /**
   * Consumed only by the model factory.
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

  /**
   * Consumed only by the model factory; a null throws when the model is first built.
   */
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
}
