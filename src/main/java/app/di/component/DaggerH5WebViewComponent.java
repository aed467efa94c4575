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

/**
 * Object graph for H5WebViewActivity. Besides the presenter, it supplies a ShareObserver. The
 * presenter is set through BaseAgentWebActivityMembersInjector, not the plain activity injector.
 */
public final class DaggerH5WebViewComponent implements H5WebViewActivityComponent {
  private Provider<f.r.a.f.l_2> repositoryManagerProvider;

  private Provider<f.m.b.e_2> commonServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<H5WebViewModel> h5WebViewModelProvider;

  private Provider<UserMessageContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<f.r.a.e.e.c_2> appManagerProvider;

  private Provider<f.r.a.f.g_2> imageLoaderProvider;

  private Provider<H5WebViewPresenter> h5WebViewPresenterProvider;

  private Provider<ShareObserver> shareObserverProvider;

  private DaggerH5WebViewComponent(f.r.a.d.a.a appComponent, UserMessageContract.View2 viewParam) {
      this.initialize(appComponent, viewParam);
  }

  public static H5WebViewActivityComponent.Builder builder() {
      return new Builder();
  }

  /**
   * Assignment follows dependencies. The model factory needs the repository, common service and
   * application providers, and the presenter needs the model provider. The ShareObserver factory
   * needs viewProvider. Each field must be set before the call that takes it.
   */
  private void initialize(f.r.a.d.a.a appComponent, UserMessageContract.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.commonServiceProvider = new CommonServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.h5WebViewModelProvider =
        g.l.g_2.b(H5WebViewModelFactory.create(repositoryManagerProvider,
            commonServiceProvider, applicationProvider));
    this.viewProvider = g.l.k_2.a(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.h5WebViewPresenterProvider =
        g.l.g_2.b(H5WebViewPresenterFactory.create(h5WebViewModelProvider, viewProvider,
            rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider));
    // The ShareObserver is built from the same viewProvider as the presenter, so both are tied to
    // the view handed to the Builder.
    this.shareObserverProvider =
        g.l.g_2.b(ShareObserverSharedFactory.create(viewProvider));
  }

  /**
   * The presenter is set first, then the share observer. Both come from the wrapped providers
   * created in initialize.
   */
  private H5WebViewActivity injectH5WebViewActivity(H5WebViewActivity instance) {
    BaseAgentWebActivityMembersInjector.injectPresenter(instance,
        h5WebViewPresenterProvider.get());
    H5WebViewMembersInjector.setShareObserver(instance, shareObserverProvider.get());
    return instance;
  }

  @Override
  public void inject(H5WebViewActivity activity) {
    injectH5WebViewActivity(activity);
  }

  public static final class Builder implements H5WebViewActivityComponent.Builder {
    private UserMessageContract.View2 view;

    private f.r.a.d.a.a appComponent;

    private Builder() {
    }

    @Override
    public Builder setView(UserMessageContract.View2 view) {
      this.view = g.l.s_2.b(view);
      return this;
    }

    @Override
    public Builder setAppComponent(f.r.a.d.a.a appComponent) {
      this.appComponent = g.l.s_2.b(appComponent);
      return this;
    }

    /**
     * view and appComponent are each passed with their class to g.l.s_2.a before the component is
     * created.
     */
    @Override
    public H5WebViewActivityComponent build() {
      g.l.s_2.a(view, UserMessageContract.View2.class);
      g.l.s_2.a(appComponent, f.r.a.d.a.a.class);
      return new DaggerH5WebViewComponent(appComponent, view);
    }
  }

  /**
   * get() reads the app component on every call and keeps nothing in this class.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final f.r.a.d.a.a appComponent;

    public ApplicationProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return g.l.s_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<f.r.a.e.e.c_2> {
    private final f.r.a.d.a.a appComponent;

    public AppManagerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.e.e.c_2 get() {
      return g.l.s_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CommonServiceProvider implements Provider<f.m.b.e_2> {
    private final f.r.a.d.a.a appComponent;

    public CommonServiceProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.m.b.e_2 get() {
      return g.l.s_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryManagerProvider implements Provider<f.r.a.f.l_2> {
    private final f.r.a.d.a.a appComponent;

    public RepositoryManagerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.l_2 get() {
      return g.l.s_2.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final f.r.a.d.a.a appComponent;

    public RxErrorHandlerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return g.l.s_2.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<f.r.a.f.g_2> {
    private final f.r.a.d.a.a appComponent;

    public ImageLoaderProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.g_2 get() {
      return g.l.s_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
