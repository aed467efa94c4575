/*
 * Wires a CommentFragment from two inputs: an app component and a CommentContract.View2. Builder
 * collects both, build() checks them, and the private constructor hands them to initialize, which
 * creates every provider in dependency order. App-level values reach the graph through small
 * pass-through providers that query the app component on each get(), while the comment-specific
 * objects are memoized. inject() pulls the presenter first, then the article, adapter and
 * observer, and writes each into the fragment.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.CommentModel;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.CommentPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.CommentRoomAdapter;
import com.lorberex.beautifultv.mvp.ui.fragment.CommentFragment;

import app.contract.CommentContract;
import app.di.ArticleFactory5;
import app.di.CommentRoomAdapterFactory;
import app.di.TangramEngineProvider;
import app.di.UserManageObserverFactoryC2;
import app.di.fragment.CommentFragmentInjector;
import app.di.model.CommentModelFactory;
import app.di.presenter.CommentPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each component instance memoizes its model, adapter, article, observer and presenter, so the
 * fragment and presenter share one of each.
 */
public final class DaggerCommentComponent implements CommentComponent {
  /**
   * Pass-through for the repository manager; only the model factory consumes it.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  /**
   * Gson pass-through, also consumed only by the model factory.
   */
  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Application pass-through shared by the model, observer and presenter factories; each of their
   * get() calls reaches the app component anew.
   */
  private Provider<Application> applicationProvider;

  /**
   * Memoized model; the presenter factory receives it through a raw Provider cast.
   */
  private Provider<CommentModel> commentModelProvider;

  /**
   * Returns the builder's view on every get(); the article and the presenter both read it.
   */
  private Provider<CommentContract.View2> viewProvider;

  private Provider<CommentRoomAdapter> commentRoomAdapterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<Article> articleProvider;

  private Provider<UserManageObserver> userManageObserverProvider;

  /**
   * Top of the graph: its first get() pulls every other binding, which is why it is assigned last.
   */
  private Provider<CommentPresenter> commentPresenterProvider;

  /**
   * Private, so instances only come from Builder.build(), which has already rejected a missing
   * view or app component.
   */
  private DaggerCommentComponent(com.jess.arms.di.component.AppComponent appComponent, CommentContract.View2 viewParam) {

    initialize(appComponent, viewParam);
  }

  /**
   * Each call returns a new, empty builder; builders share no state.
   */
  public static CommentComponent.CommentComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies. The view must be bound before the article factory keeps it, and
   * all nine inputs must be assigned before the presenter factory keeps them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final CommentContract.View2 viewParam) {
    // The three pass-throughs must exist before the model factory below captures them, or it would
    // capture null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck delays building the model until the first get() and returns that same object
    // afterwards.
    this.commentModelProvider = DoubleCheck.provider(CommentModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps an already-built object, so nothing is created lazily for the view.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The adapter factory takes no inputs. Memoizing it gives the presenter and the fragment the
    // same adapter object.
    this.commentRoomAdapterProvider = DoubleCheck.provider(CommentRoomAdapterFactory.create());
    // Plain pass-throughs: any caching of these values is up to the app component.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The article is derived from the bound view once, on first use. The presenter and the
    // fragment then hold the same Article.
    this.articleProvider = DoubleCheck.provider(ArticleFactory5.create(viewProvider));
    // One observer per component instance, shared by the presenter and the fragment.
    this.userManageObserverProvider = DoubleCheck.provider(UserManageObserverFactoryC2.create(applicationProvider));
    // Argument order must match the factory's create: model, view, adapter, error handler,
    // application, image loader, app manager, article, observer. The raw Provider cast only erases
    // the model's type parameter.
    this.commentPresenterProvider = DoubleCheck.provider(CommentPresenterFactory.create((Provider) commentModelProvider, viewProvider, commentRoomAdapterProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, articleProvider, userManageObserverProvider));
  }

  /**
   * Writes into the given fragment and returns that same instance; a second fragment injected
   * through this component receives the same presenter, article, adapter and observer.
   */
  private CommentFragment injectCommentFragment(CommentFragment instance) {
    // The presenter is fetched first. Building it creates and caches the article, adapter and
    // observer, so the three injections below receive those same instances.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, commentPresenterProvider.get());
    CommentFragmentInjector.injectArticle(instance, articleProvider.get());
    CommentFragmentInjector.injectCommentRoomAdapter(instance, commentRoomAdapterProvider.get());
    CommentFragmentInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    return instance;
  }

  /**
   * The returned fragment is dropped; the effect lies only in the field writes.
   */
  @Override
  public void inject(CommentFragment fragment) {
    injectCommentFragment(fragment);
  }

  /**
   * Setters return this for chaining; calling one again replaces the earlier value.
   */
  public static final class Builder implements CommentComponent.CommentComponentBuilder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private CommentContract.View2 view;

    private Builder() {}

    @Override
    public CommentComponent.CommentComponentBuilder setComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument throws NullPointerException here rather than reaching build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    // This component does not use the module; the instance is only null-checked.
    @Override
    @Deprecated
    public CommentComponent.CommentComponentBuilder setActivityModule(
        TangramEngineProvider tangramEngineProvider) {
      Preconditions.checkNotNull(tangramEngineProvider);
      return this;
    }

    @Override
    public CommentComponent.CommentComponentBuilder setPresenterModule(CommentContract.View2 view) {
      // The view given here becomes the object behind viewProvider.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CommentComponent build() {
      // The setters reject null immediately. build() throws IllegalStateException if the view or
      // appComponent was never set.
      Preconditions.checkBuilderRequirement(view, CommentContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Argument order follows the constructor: app component first, then the view.
      return new DaggerCommentComponent(appComponent, view);
    }
  }

  /**
   * Nothing is cached here: each get() calls appComponent again. A null result throws
   * NullPointerException with the message below.
   */
  public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // The null check runs at get() time, so a null repository manager surfaces when the model is
      // first built, not in build().
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through shape as the repository provider, for the error handler that only the
   * presenter receives.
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
   * Pass-through for Gson; it throws at get() on a null result.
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
   * Image-loader pass-through consumed only by the presenter factory.
   */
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

  /**
   * This reads appComponent.appManager() and returns a different type than ImageLoaderProvider, which reads
   * h(). Swapping them breaks the presenter factory's argument order.
   */
  public static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    public AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // A null app manager surfaces as NullPointerException when the presenter is first built.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
