/*
 * Assembles the dependencies of H5WebViewActivity from a UserMessageContract.View2 and the shared
 * AppComponent. initialize wraps six AppComponent accessors as providers that query on demand:
 * repository manager, Gson, Application, RxErrorHandler, ImageLoader and AppManager. It combines
 * them with the view into three DoubleCheck-cached providers: the model, a presenter built on the
 * model provider, and a ShareObserver built from the view alone. inject places the presenter
 * through BaseAgentWebActivityMembersInjector and the observer through H5WebViewMembersInjector.
 * Each cached object is made at most once per component instance, on the first inject.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.mvp.model.H5WebViewModel;
import com.lorberex.beautifultv.mvp.presenter.H5WebViewPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.H5WebViewActivity;

import app.contract.UserMessageContract;
import app.di.ShareObserverSharedFactory;
import app.di.injector.H5WebViewMembersInjector;
import app.di.model.H5WebViewModelFactory;
import app.di.presenter.H5WebViewPresenterFactory;
import app.injection.BaseAgentWebActivityMembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerH5WebViewComponent implements H5WebViewActivityComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> commonServiceProvider;

  /**
   * Two consumers share this provider, the model factory and the presenter factory, and every get
   * reads AppComponent.application() again.
   */
  private Provider<Application> applicationProvider;

  private Provider<H5WebViewModel> h5WebViewModelProvider;

  private Provider<UserMessageContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<H5WebViewPresenter> h5WebViewPresenterProvider;

  /**
   * Built from viewProvider only. It never sees the model or presenter, but it is tied to the same
   * view object they receive.
   */
  private Provider<ShareObserver> shareObserverProvider;

  private DaggerH5WebViewComponent(com.jess.arms.di.component.AppComponent appComponent, UserMessageContract.View2 viewParam) {
      this.initialize(appComponent, viewParam);
  }

  public static H5WebViewActivityComponent.Builder builder() {
      return new Builder();
  }

  /**
   * The wrappers come first because the model factory needs the repository manager, Gson and
   * Application providers. The presenter needs the model provider, the view provider and four
   * wrappers, so it must follow all of them. The share observer needs only viewProvider, so its
   * place only has to be after that field is set.
   */
  private void initialize(com.jess.arms.di.component.AppComponent appComponent, UserMessageContract.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.commonServiceProvider = new CommonServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.h5WebViewModelProvider =
        dagger.internal.DoubleCheck.provider(H5WebViewModelFactory.create(repositoryManagerProvider,
            commonServiceProvider, applicationProvider));
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // DoubleCheck memoizes the presenter. The first get builds it with double-checked locking, and
    // every later get on this component returns the same object.
    this.h5WebViewPresenterProvider =
        dagger.internal.DoubleCheck.provider(H5WebViewPresenterFactory.create((Provider) h5WebViewModelProvider, viewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.shareObserverProvider =
        dagger.internal.DoubleCheck.provider(ShareObserverSharedFactory.create(viewProvider));
  }

  /**
   * The two injections run in a fixed order: presenter, then share observer. Each get builds its
   * object on the first inject and returns the cached one afterwards, so re-injecting the same
   * activity does not create a second presenter or observer.
   */
  private H5WebViewActivity injectH5WebViewActivity(H5WebViewActivity instance) {
    BaseAgentWebActivityMembersInjector.injectPresenter(instance,
        h5WebViewPresenterProvider.get());
    H5WebViewMembersInjector.injectShareObserver(instance, shareObserverProvider.get());
    return instance;
  }

  @Override
  public void inject(H5WebViewActivity activity) {
    injectH5WebViewActivity(activity);
  }

  public static final class Builder implements H5WebViewActivityComponent.Builder {
    private UserMessageContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(UserMessageContract.View2 view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * view and appComponent are each passed with their class to dagger.internal.Preconditions.a before the component is
     * created.
     */
    @Override
    public H5WebViewActivityComponent build() {
      // These checks throw IllegalStateException naming the class when view() or appComponent()
      // was never called. Passing null to those setters already fails earlier, with
      // NullPointerException.
      dagger.internal.Preconditions.checkBuilderRequirement(view, UserMessageContract.View2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerH5WebViewComponent(appComponent, view);
    }
  }

  /**
   * Every wrapper class below follows one pattern: it keeps the AppComponent and calls a single
   * accessor on each get. A null result becomes a NullPointerException with the shared message.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ImageLoader and AppManager reach only the presenter factory, never the model factory.
   */
  public static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * get returns AppComponent.gson(). Only the model factory receives this provider; the presenter
   * factory does not.
   */
  public static class CommonServiceProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public CommonServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
