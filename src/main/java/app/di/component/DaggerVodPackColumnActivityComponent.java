/*
 * Builds and injects the object graph for VodPackColumnActivity. The Builder collects the
 * AppComponent and the screen's View2, and build checks both before calling initialize. initialize
 * wires providers in dependency order: pass-through providers read shared objects from the
 * AppComponent, InstanceFactory wraps the view, and DoubleCheck wraps the screen-level objects so
 * each is made once per component. inject then pulls the presenter, UserManageObserver and
 * ShareObserver from those providers and stores them on the activity.
 */
package app.di.component;

import android.app.Application;

import app.di.AppDatabaseProviderFactory2;
import app.di.ArticleFactory;
import app.di.ShareObserverFactory;
import app.di.TangramEngineProvider;
import app.di.UserManageObserverFactoryA;
import app.injection.BaseActivityMembersInjector;
import app.contract.VodPackColumnContract;
import app.di.model.VodPackColumnModelFactory;
import app.di.presenter.VodPackColumnPresenterFactory;
import app.di.injector.VodPackColumnActivityInjector;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.VodPackColumnModel;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.VodPackColumnPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.VodPackColumnActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVodPackColumnActivityComponent implements VodPackColumnActivityComponent {
  /**
   * The providers for the repository manager, Gson, Application, RxErrorHandler, ImageLoader and
   * AppManager forward each get to the AppComponent without caching.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck: the first get builds the database through
   * AppDatabaseProviderFactory2, and later gets return that same object.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<VodPackColumnModel> vodPackColumnModelProvider;

  /**
   * Always returns the View2 passed to the builder; the Article, presenter and ShareObserver
   * providers all read the view from here.
   */
  private Provider<VodPackColumnContract.View2> viewProvider;

  /**
   * One UserManageObserver per component: the presenter and the activity field both receive the
   * same object from this memoized provider.
   */
  private Provider<UserManageObserver> userManageObserverProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;

  private Provider<com.jess.arms.integration.AppManager> articleServiceProvider;

  private Provider<Article> articleProvider;

  private Provider<VodPackColumnPresenter> vodPackColumnPresenterProvider;

  private Provider<ShareObserver> shareObserverProvider;

  /**
   * Private, so the only way in is the Builder, whose build checks that both arguments were set.
   */
  private DaggerVodPackColumnActivityComponent(com.jess.arms.di.component.AppComponent appComponent, VodPackColumnContract.View2 view2) {
    initialize(appComponent, view2);
  }

  public static VodPackColumnActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final VodPackColumnContract.View2 view2) {
    // Each provider is created before any factory that takes it, for example applicationProvider
    // before appDatabaseProvider, and both before the model provider.
    this.repositoryProvider = new RepositoryProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.appDatabaseProvider = DoubleCheck.provider(AppDatabaseProviderFactory2.create(applicationProvider));
    this.vodPackColumnModelProvider = DoubleCheck.provider(VodPackColumnModelFactory.create(repositoryProvider, gsonProvider, appDatabaseProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(view2);
    this.userManageObserverProvider = DoubleCheck.provider(UserManageObserverFactoryA.create(applicationProvider));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.configProvider = new ConfigProvider(appComponent);
    this.articleServiceProvider = new ArticleServiceProvider(appComponent);
    // The Article is resolved from the view once and then shared; the presenter receives this same
    // provider.
    this.articleProvider = DoubleCheck.provider(ArticleFactory.create(viewProvider));
    // The raw Provider cast drops the model provider's generic type so the presenter factory
    // accepts it, and the unchecked warning it raises is why initialize carries @SuppressWarnings;
    // the presenter takes nine providers in all.
    this.vodPackColumnPresenterProvider = DoubleCheck.provider(VodPackColumnPresenterFactory.create((Provider) vodPackColumnModelProvider, viewProvider, userManageObserverProvider, rxErrorHandlerProvider, applicationProvider, appDatabaseProvider, configProvider, articleServiceProvider, articleProvider));
    // Created last because nothing else here depends on it; only injectActivity reads it.
    this.shareObserverProvider = DoubleCheck.provider(ShareObserverFactory.create(viewProvider));
  }

  /**
   * The first get on each memoized provider builds its object, so the first injection constructs
   * the presenter with its model, database and Article; a later inject through the same component
   * hands those same instances to another activity.
   */
  private VodPackColumnActivity injectActivity(VodPackColumnActivity vodPackColumnActivity) {
    BaseActivityMembersInjector.injectPresenter(vodPackColumnActivity, vodPackColumnPresenterProvider.get());
    VodPackColumnActivityInjector.injectUserManageObserver(vodPackColumnActivity, userManageObserverProvider.get());
    VodPackColumnActivityInjector.injectShareObserver(vodPackColumnActivity, shareObserverProvider.get());
    return vodPackColumnActivity;
  }

  @Override
  public void inject(VodPackColumnActivity vodPackColumnActivity) {
    injectActivity(vodPackColumnActivity);
  }

  /**
   * Collects the two required inputs; the setters reject null at once with NullPointerException,
   * and build reports any input left unset.
   */
  public static final class Builder implements VodPackColumnActivityComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private VodPackColumnContract.View2 view2;

    private Builder() {
    }

    @Override
    @Deprecated
    public Builder activityModule(TangramEngineProvider tangramEngineProvider) {
      // The module is only null-checked and then dropped: no provider in initialize draws from it,
      // so passing one changes nothing.
      Preconditions.checkNotNull(tangramEngineProvider);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VodPackColumnActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException for a missing input; View2 is checked
      // first, so when both are missing the error names the view.
      Preconditions.checkBuilderRequirement(view2, VodPackColumnContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerVodPackColumnActivityComponent(appComponent, view2);
    }

    @Override
    public Builder activity(VodPackColumnContract.View2 view2) {
      this.view2 = Preconditions.checkNotNull(view2);
      return this;
    }
  }

  /**
   * Each nested provider adapts one AppComponent accessor to Provider and re-checks for null on
   * every get, so a null from the AppComponent fails here with NullPointerException rather than
   * later in a consumer.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Not cached: every get calls appComponent.application() again.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ArticleServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ArticleServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // Used as articleServiceProvider in initialize and handed to the presenter factory.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // Used as configProvider and passed to the presenter factory.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      // Feeds only the model factory in initialize.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Also consumed only by the model factory.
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
      // Consumed only by the presenter factory.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
