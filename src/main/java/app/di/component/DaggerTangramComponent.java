/*
 * Builds the dependency graph that gives a TangramFragment its presenter. A Builder collects the
 * app component and the view, and the private constructor passes both to initialize. initialize
 * wraps each app-level service in a small provider that asks the app component again on every get.
 * It wraps the model, the presenter and the two view-derived Tangram values in DoubleCheck, so
 * each is made once per component. inject hands the fragment the presenter, and nothing is
 * constructed before that first call, since initialize only links providers together.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.TangramModel;
import com.lorberex.beautifultv.mvp.presenter.TangramPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.TangramFragment;

import app.contract.TangramContract;
import app.di.TangramEngineFactory;
import app.di.TangramBuilderFactory;
import app.di.model.TangramModel_Factory;
import app.di.presenter.TangramPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each component instance memoizes its model, presenter and two view-derived values, so every
 * inject on one instance shares them.
 */
public final class DaggerTangramComponent implements TangramComponent {
  /**
   * Like every provider field below, this is assigned once in initialize and is not read until an
   * inject call.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TangramModel> tangramModelProvider;

  private Provider<TangramContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<com.tmall.wireless.tangram.TangramBuilder.InnerBuilder> payChannelProvider;

  private Provider<com.tmall.wireless.tangram.TangramEngine> cacheServiceProvider;

  private Provider<TangramPresenter> tangramPresenterProvider;

  /**
   * Private, so the only route in is builder().build(), which has already rejected a null
   * argument.
   */
  private DaggerTangramComponent(com.jess.arms.di.component.AppComponent appComponent, TangramContract.View2 viewParam) {

    initialize(appComponent, viewParam);
  }

  /**
   * Each call returns a fresh Builder with neither value set, so builders are not shared between
   * components.
   */
  public static TangramComponent.Builder builder() {
    return new Builder();
  }

  /**
   * payChannelProvider and cacheServiceProvider are built from viewProvider, so the view must be
   * bound first. All nine presenter inputs must be assigned before the presenter factory keeps
   * them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final TangramContract.View2 viewParam) {
    // The three model inputs are assigned first because the model factory on the next lines
    // captures these fields when it is created.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model is made on the first tangramModelProvider.get(), which the presenter factory
    // triggers, and is then reused for the life of this component.
    this.tangramModelProvider = DoubleCheck.provider(TangramModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the very object passed to the builder on every get, with no copying.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Both values come from the bound view and are memoized. Each is computed once, on first use,
    // not during initialize.
    this.payChannelProvider = DoubleCheck.provider(TangramBuilderFactory.create(viewProvider));
    this.cacheServiceProvider = DoubleCheck.provider(TangramEngineFactory.create(viewProvider));
    // The raw Provider cast removes the TangramModel type argument before it becomes the first
    // factory argument. The arguments must keep the factory's order: model, view, error handler,
    // application, image loader, app manager, Gson, Tangram builder, engine.
    this.tangramPresenterProvider = DoubleCheck.provider(TangramPresenterFactory.create((Provider) tangramModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider, payChannelProvider, cacheServiceProvider));
  }

  /**
   * Injects in place and returns the same fragment object it was given.
   */
  private TangramFragment injectTangramFragment(TangramFragment instance) {
    // The first get() builds the presenter and, through it, the model and both view-derived
    // values. Later calls return the same presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, tangramPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TangramFragment fragment) {
    // The returned fragment is discarded because the injection has already changed the caller's
    // object.
    injectTangramFragment(fragment);
  }

  public static final class Builder implements TangramComponent.Builder {
    /**
     * Stays null until appComponent(...) is called, and build() checks for that.
     */
    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Stays null until view(...) is called. A second call replaces the earlier value.
     */
    private TangramContract.View2 view;

    private Builder() {}

    @Override
    public TangramComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once on null, before build() is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TangramComponent.Builder view(TangramContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TangramComponent build() {
      // The setters reject null immediately. build() throws IllegalStateException if either setter
      // was never called.
      Preconditions.checkBuilderRequirement(view, TangramContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // The constructor takes the app component first and the view second, which is the reverse of
      // the checks above.
      return new DaggerTangramComponent(appComponent, view);
    }
  }

  /**
   * Nothing is cached here: each get() calls appComponent again. A null result throws
   * NullPointerException with the message below.
   */
  public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {

    /**
     * Held so that each get() can query it afresh.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Passes through whatever repositoryManager() returns. Any sharing of that object is decided
      // by the app component.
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
      // The presenter receives this provider itself, so each get it makes reads rxErrorHandler()
      // again.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<com.google.gson.Gson> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      // The same Gson source feeds both the model factory and the presenter factory.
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
      // Used by both the model and the presenter factories, and each get calls application()
      // again.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    public ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // Passed to the presenter factory only. It is not cached, so the presenter sees whatever
      // imageLoader() returns at each get.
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
      // Reads appManager() on every call. A null result fails here with the message, not at build
      // time.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
