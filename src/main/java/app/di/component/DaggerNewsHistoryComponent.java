/*
 * Wires one NewsHistoryActivity. The Builder takes an AppComponent and a
 * VideoHistoryContract.View2. initialize chains AppComponent delegates through a memoized user
 * observer and a memoized database into a memoized model and presenter. inject sets the presenter
 * and then the observer on the activity. All memoized objects live as long as this component, so a
 * fresh component yields a fresh observer, database, model and presenter.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsHistoryModel;
import com.lorberex.beautifultv.mvp.presenter.NewsHistoryPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.NewsHistoryActivity;

import app.contract.VideoHistoryContract;
import app.di.AppDatabaseEpsilonFactory;
import app.di.UserObserverLambdaFactory;
import app.di.injector.NewsHistoryActivityInjector;
import app.di.model.NewsHistoryModel_Factory;
import app.di.presenter.NewsHistoryPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Like the other components, but the user observer and the database are also memoized per
 * component instance.
 */
public final class DaggerNewsHistoryComponent implements NewsHistoryComponent {
  /**
   * Provides the IRepositoryManager to the model factory only.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  /**
   * Gson provider, read only by the model factory.
   */
  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Application provider that feeds both the observer factory and the database factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * Has three consumers, so it must be assigned before the model factory and the presenter factory
   * capture it.
   */
  private Provider<UserManageObserver> userManageObserverProvider;

  /**
   * Only the model factory takes the database.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  /**
   * Memoized model, handed to the presenter factory through a raw cast.
   */
  private Provider<NewsHistoryModel> newsHistoryModelProvider;

  /**
   * Fixed provider around the builder's view, used only by the presenter factory.
   */
  private Provider<VideoHistoryContract.View2> viewProvider;

  /**
   * Used only by the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Memoized presenter, so a second inject through this component reuses it.
   */
  private Provider<NewsHistoryPresenter> newsHistoryPresenterProvider;

  /**
   * Private, so it is reached only from Builder.build() after both inputs have been checked.
   */
  private DaggerNewsHistoryComponent(com.jess.arms.di.component.AppComponent appComponent, VideoHistoryContract.View2 viewParam) {

    initialize(appComponent, viewParam);
  }

  /**
   * Starts a Builder with nothing set.
   */
  public static NewsHistoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment follows dependencies. The observer and database must exist before the model factory
   * keeps them, and the model and observer before the presenter factory does.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final VideoHistoryContract.View2 viewParam) {
    // AppComponent delegates come first because every memoized provider below depends on at least
    // one of them.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // One observer per component instance. The model, the presenter and the activity all receive
    // this same object.
    this.userManageObserverProvider = DoubleCheck.provider(UserObserverLambdaFactory.create(applicationProvider));
    // The database is created lazily on the first get() and is then shared by every model obtained
    // from this component.
    this.appDatabaseProvider = DoubleCheck.provider(AppDatabaseEpsilonFactory.create(applicationProvider));
    this.newsHistoryModelProvider = DoubleCheck.provider(NewsHistoryModel_Factory.create(repositoryManagerProvider, gsonProvider, userManageObserverProvider, appDatabaseProvider));
    // The view and error-handler providers are needed only by the presenter, so they can follow
    // the model.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // The raw cast drops the generic check on the model provider. The method's annotation hides
    // the resulting unchecked warning.
    this.newsHistoryPresenterProvider = DoubleCheck.provider(NewsHistoryPresenterFactory.create((Provider) newsHistoryModelProvider, viewProvider, rxErrorHandlerProvider, userManageObserverProvider));
  }

  private NewsHistoryActivity injectNewsHistoryActivity(NewsHistoryActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, newsHistoryPresenterProvider.get());
    // Because the provider is memoized, the activity gets the same observer the presenter already
    // holds, so both refer to one object.
    NewsHistoryActivityInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    return instance;
  }

  @Override
  public void inject(NewsHistoryActivity activity) {
    // The returned activity is ignored, since injection changes it in place.
    injectNewsHistoryActivity(activity);
  }

  /**
   * Both setters must be called before build(), and their order is free.
   */
  public static final class Builder implements NewsHistoryComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private VideoHistoryContract.View2 view;

    private Builder() {}

    @Override
    public NewsHistoryComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null fails here with NullPointerException, and a second call replaces the stored
      // AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewsHistoryComponent.Builder view(VideoHistoryContract.View2 view) {
      // The view follows the same rule: null throws at once, and a repeat call overwrites it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NewsHistoryComponent build() {
      // The setters reject null immediately. build() throws IllegalStateException if either setter
      // was never called.
      Preconditions.checkBuilderRequirement(view, VideoHistoryContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // The constructor takes AppComponent before the view, the reverse of the check order. With
      // both inputs missing, the error names View2.
      return new DaggerNewsHistoryComponent(appComponent, view);
    }
  }

  /**
   * Nothing is cached here: each get() calls appComponent again. A null result throws
   * NullPointerException with the message below.
   */
  public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {

    /**
     * Stored only. AppComponent is queried each time get() runs.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider used by the presenter factory alone.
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
   * Gson provider taken by the model factory.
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
   * Feeds both the observer factory and the database factory, and each get() asks AppComponent
   * separately.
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
}
