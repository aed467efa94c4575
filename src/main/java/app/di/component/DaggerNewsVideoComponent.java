/*
 * Assembles the graph for NewsVideoActivity from three builder inputs: a TangramEngineProvider,
 * the app component and a BroadcastDetailContract2.View2. build() checks all three and passes them
 * to the constructor. The constructor runs initialize, which chains the nested app-component
 * providers, the view instance and the Tangram factories into a cached presenter provider. inject
 * then sets the presenter, article, image loader, user observer and share observer on the
 * activity. Every field except the image loader comes from a DoubleCheck cache.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsVideoModel;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.NewsVideoPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.NewsVideoActivity;

import app.contract.BroadcastDetailContract2;
import app.di.module.AppDatabaseNewsVideoFactory;
import app.di.module.ArticleNewsVideoFactory;
import app.di.NewsShareObserverFactory;
import app.di.ArticleUserManageObserverFactory;
import app.di.ModuleServiceFactory;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.di.model.NewsVideoModelFactory;
import app.di.presenter.NewsVideoPresenterFactory;
import app.di.injector.NewsVideoActivityInjector;
import app.injection.BaseActivityMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds NewsVideoActivity's graph. DoubleCheck bindings are held per component, so one component
 * should serve one activity; reusing it would share the presenter and article.
 */
public final class DaggerNewsVideoComponent implements NewsVideoComponent {
    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Cached per component, and built from the Application through the factory on first use. It is
     * read only by the model factory.
     */
    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<UserManageObserver> userManageObserverProvider;

    /**
     * This provider is cached, and the presenter factory reaches it only through a raw cast.
     */
    private Provider<NewsVideoModel> newsVideoModelProvider;

    private Provider<Article> articleProvider;

    /**
     * Wraps the View2 from the builder. The article and share observer are both derived from this
     * one instance.
     */
    private Provider<BroadcastDetailContract2.View2> viewProvider;

    /**
     * This provider is built from the engine provider and the payChannelProvider builder. It is
     * not cached here.
     */
    private Provider<com.tmall.wireless.tangram.TangramEngine> cacheServiceProvider;

    private Provider<ShareObserver> shareObserverProvider;

    /**
     * The builder provider comes from TangramEngineBuilderFactory. It is shared by
     * cacheServiceProvider and the presenter.
     */
    private Provider<com.tmall.wireless.tangram.TangramBuilder.InnerBuilder> payChannelProvider;

    /**
     * Cached, so repeated inject calls on this component hand every activity the same presenter.
     */
    private Provider<NewsVideoPresenter> newsVideoPresenterProvider;

    /**
     * Kept because injectActivity reads h() after construction. The TangramEngineProvider is not
     * kept, since it is only needed while initialize wires the factories.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    private DaggerNewsVideoComponent(TangramEngineProvider tangramEngineProviderParam, com.jess.arms.di.component.AppComponent appComponentParam, BroadcastDetailContract2.View2 viewParam) {
      this.appComponent = appComponentParam;
      // The constructor receives its arguments in the order engine, app component, view. That
      // differs from the order in which build() checks them.
      initialize(tangramEngineProviderParam, appComponentParam, viewParam);
    }

    public static NewsVideoComponent.NewsVideoComponentBuilder builder() {
      return new Builder();
    }

    /**
     * Each factory captures the provider fields at its create call, so every provider must be
     * assigned before the factories that take it. viewProvider precedes articleProvider and
     * shareObserverProvider, and payChannelProvider precedes cacheServiceProvider.
     */
    private void initialize(final TangramEngineProvider tangramEngineProviderParam, final com.jess.arms.di.component.AppComponent appComponentParam, final BroadcastDetailContract2.View2 viewParam) {

      // These three call the app component on every get(), with no caching in this class.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // This must be assigned before the model line below. The model factory captures
      // appDatabaseProvider, and it would capture null otherwise.
      this.appDatabaseProvider =
          DoubleCheck.provider(AppDatabaseNewsVideoFactory.create(applicationProvider));
      // The model takes the repository manager, Gson, database and Application providers. It is
      // built once, on the first get().
      this.newsVideoModelProvider =
          DoubleCheck.provider(
              NewsVideoModelFactory.create(
                  repositoryManagerProvider, gsonProvider, appDatabaseProvider, applicationProvider));
      this.viewProvider =
          InstanceFactory.create(viewParam);
      // Cached after the first get(), so the article taken from the view stays fixed while this
      // component lives.
      this.articleProvider =
          DoubleCheck.provider(ArticleNewsVideoFactory.create(viewProvider));
      // This provider is shared by the presenter factory and injectActivity. With DoubleCheck,
      // both receive a single observer.
      this.userManageObserverProvider =
          DoubleCheck.provider(ArticleUserManageObserverFactory.create(applicationProvider));
      // This can sit anywhere before the presenter line, since only the presenter factory takes
      // it.
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      // Not wrapped in DoubleCheck, so whether repeated get() calls share an object depends on the
      // factories.
      this.payChannelProvider = TangramEngineBuilderFactory.create(tangramEngineProviderParam);
      this.cacheServiceProvider = ModuleServiceFactory.create(tangramEngineProviderParam, payChannelProvider);
      // Cached and derived from the view. The activity and presenter factory share this provider,
      // so they get one share observer.
      this.shareObserverProvider =
          DoubleCheck.provider(NewsShareObserverFactory.create(viewProvider));
      // The presenter gets the uncached imageLoader, payChannel and cacheService providers
      // alongside the cached ones. Only the DoubleCheck providers are guaranteed to return the
      // same object the activity sees.
      this.newsVideoPresenterProvider =
          DoubleCheck.provider(
              NewsVideoPresenterFactory.create(
                  (Provider) newsVideoModelProvider,
                  viewProvider,
                  articleProvider,
                  userManageObserverProvider,
                  rxErrorHandlerProvider,
                  gsonProvider,
                  payChannelProvider,
                  cacheServiceProvider,
                  shareObserverProvider));
    }

    /**
     * h() is read on every injection and must not return null, or NullPointerException is thrown
     * with the given message.
     */
    private NewsVideoActivity injectActivity(NewsVideoActivity instance) {
      // The presenter is fetched before anything is set. If its construction throws, the activity
      // gets none of these fields.
      BaseActivityMembersInjector.injectPresenter(instance, newsVideoPresenterProvider.get());
      // This returns the article cached in articleProvider. It is the same object the presenter
      // factory's provider yields.
      NewsVideoActivityInjector.injectArticle(instance, articleProvider.get());
      // There is no provider field for the image loader, so imageLoader() is called on each
      // inject. A null here throws after the presenter and article are already set.
      NewsVideoActivityInjector.injectData(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
      NewsVideoActivityInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
      // The share observer is injected last. A failure anywhere above leaves it unset.
      NewsVideoActivityInjector.injectShareObserver(instance, shareObserverProvider.get());
      return instance;
    }

    @Override
    public void inject(NewsVideoActivity newsVideoActivity) {
      // The instance returned by the helper is discarded.
      injectActivity(newsVideoActivity);
    }

    /**
     * Unlike the other builders, the setters here are named view and appComponent. build() throws
     * IllegalStateException for any of the three left unset.
     */
    public static final class Builder implements NewsVideoComponent.NewsVideoComponentBuilder {
      /**
       * Each field stays null until its setter is called. build() rejects any that remain null.
       */
      private TangramEngineProvider tangramEngineProvider;

      private BroadcastDetailContract2.View2 view;

      private com.jess.arms.di.component.AppComponent appComponent;

      private Builder() {
      }

      @Override
      public Builder tangramEngineProvider(TangramEngineProvider tangramEngineProvider) {
        // Passing null throws NullPointerException at once rather than deferring the failure to
        // build().
        this.tangramEngineProvider = Preconditions.checkNotNull(tangramEngineProvider);
        return this;
      }

      @Override
      public Builder view(BroadcastDetailContract2.View2 view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
      }

      @Override
      public NewsVideoComponent build() {
        // checkBuilderRequirement throws IllegalStateException for the first null it meets.
        // Example: with nothing set, the error names View2, and the later checks do not run.
        Preconditions.checkBuilderRequirement(view, BroadcastDetailContract2.View2.class);
        Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
        Preconditions.checkBuilderRequirement(tangramEngineProvider, TangramEngineProvider.class);
        // The arguments follow the constructor's parameter order.
        return new DaggerNewsVideoComponent(tangramEngineProvider, appComponent, view);
      }
    }

  /**
   * Fresh lookup on every get(). A null return fails with NullPointerException, and the same holds
   * for the providers below.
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
   * This provider feeds the database, model and user observer factories. The app component is
   * called on each get() these make.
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
   * This provider is passed to both the model factory and the presenter factory, and each get()
   * reads gson() anew.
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
   * The repository manager provider goes only to the model factory.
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
