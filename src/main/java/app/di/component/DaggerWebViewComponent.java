/*
 * Injects WebViewFragment. Builder collects a view and an app component, and the private
 * constructor stores the app component and runs initialize. initialize wraps six app component
 * accessors in pass-through providers, caches a model built from three of them, and caches a
 * presenter built from the model, the view and the other providers. inject gives the fragment that
 * cached presenter and a Gson instance read from the app component on every injection.
 */
package app.di.component;

import android.app.Application;

import app.injection.BaseFragmentMembersInjector;
import app.contract.WebViewContract;
import app.di.model.WebViewModelFactory;
import app.di.presenter.WebViewPresenterFactory;
import app.di.fragment.WebViewFragmentInjector;

import com.lorberex.beautifultv.mvp.model.WebViewModel;
import com.lorberex.beautifultv.mvp.presenter.WebViewPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.WebViewFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for WebViewFragment. Its model and presenter are built here, and the rest passes
 * straight through from the com.jess.arms.di.component.AppComponent instance given to the builder.
 */
public final class DaggerWebViewComponent implements WebViewComponent {
  /**
   * Shared by the model and presenter factories. Each get() queries appComponent.application()
   * again.
   */
  private Provider<Application> applicationProvider;

  /**
   * Used only as a model input. injectFragment reads Gson from appComponent directly.
   */
  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> dataManagerProvider;

  private Provider<WebViewModel> modelProvider;

  /**
   * Holds the builder's view. InstanceFactory returns that same object on each get().
   */
  private Provider<WebViewContract.View2> viewInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached presenter. Its first get(), in injectFragment, also builds the model.
   */
  private Provider<WebViewPresenter> presenterProvider;

  /**
   * Kept as a field because injectFragment reads gson() from it after initialize has finished.
   */
  private final com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Returns a new Builder with neither value set.
   */
  public static WebViewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Private, so only Builder.build() reaches it, after both values are confirmed present.
   */
  private DaggerWebViewComponent(com.jess.arms.di.component.AppComponent appComponentParam, WebViewContract.View2 viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each factory captures the provider fields when it is created, so every provider must be
   * assigned before the line that hands it to a factory.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final WebViewContract.View2 viewParam) {
    // The first three providers are the model's inputs, in the order WebViewModelFactory.create
    // takes them: repository manager, Gson, application.
    this.dataManagerProvider = new DataManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck builds the model once per component, and later get() calls return that same
    // instance.
    this.modelProvider = DoubleCheck.provider(WebViewModelFactory.create(dataManagerProvider, gsonProvider, applicationProvider));
    // Must exist before the presenter line, which passes it as the second argument.
    this.viewInstance = InstanceFactory.create(viewParam);
    // Not cached, and passed only to the presenter factory.
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Both image loader providers pass straight through to h() and a() without caching. The
    // presenter factory receives both.
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // The last of the presenter's pass-through inputs, so the presenter line can follow
    // immediately.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The raw cast passes the typed model provider where the factory declares another type,
    // without a compile-time check. The presenter is built once per component.
    this.presenterProvider = DoubleCheck.provider(WebViewPresenterFactory.create((Provider) modelProvider, viewInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(WebViewFragment webViewFragment) {
    // Delegates to injectFragment and discards the fragment it returns.
    injectFragment(webViewFragment);
  }

  private WebViewFragment injectFragment(WebViewFragment instance) {
    // Runs before the Gson injection, so on the first inject the presenter and model are built
    // first. If that build throws, Gson is never set.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    // This is read from the parent on each injection. A null result throws NullPointerException
    // with the message given.
    WebViewFragmentInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    // Returned for chaining, although inject ignores it.
    return instance;
  }

  public static final class Builder implements WebViewComponent.Builder {
    /**
     * Holds the view passed to setModule. build() checks that it is set.
     */
    private WebViewContract.View2 module;

    private com.jess.arms.di.component.AppComponent component;

    private Builder() {
    }

    /**
     * Setters reject null at once. Calling one again replaces the earlier value.
     */
    @Override
    public Builder setModule(WebViewContract.View2 viewParam) {
      this.module = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public Builder setComponent(com.jess.arms.di.component.AppComponent componentParam) {
      this.component = Preconditions.checkNotNull(componentParam);
      return this;
    }

    @Override
    public WebViewComponent build() {
      // Throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(module, WebViewContract.View2.class);
      Preconditions.checkBuilderRequirement(component, com.jess.arms.di.component.AppComponent.class);
      // The constructor takes the app component first, which is the reverse of the check order
      // above.
      return new DaggerWebViewComponent(component, module);
    }
  }

  /**
   * Not cached. Each get() calls the parent component, and a null result throws
   * NullPointerException.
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
   * Passed only to the presenter factory. Each get() calls appComponent.appManager() again.
   */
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

  /**
   * Feeds only the model factory, so it is read when the cached model is first built.
   */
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

  /**
   * Read by both the model factory and the presenter factory, and not cached.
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
   * A presenter input only. Each get() queries the app component again and rejects null.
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
   * A presenter input only. It is not cached, so each get() calls appComponent.imageLoader().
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
}
