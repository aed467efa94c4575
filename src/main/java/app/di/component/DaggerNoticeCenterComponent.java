/*
 * Wires NoticeCenterActivity to a NoticeCenterPresenter. Builder.build passes a
 * NoticeCenterContract.View2 and the shared AppComponent to initialize, which wraps five
 * AppComponent accessors as on-demand providers. The model factory takes the repository manager,
 * Gson and Application. The presenter factory takes the model provider, the view, RxErrorHandler,
 * Application, ImageLoader and AppManager. Both are cached with DoubleCheck. inject only stores
 * the presenter, through BaseActivityMembersInjector, so the model is reached solely through the
 * presenter's factory.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.NoticeCenterModel;
import com.lorberex.beautifultv.mvp.presenter.NoticeCenterPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.NoticeCenterActivity;

import app.contract.NoticeCenterContract;
import app.di.presenter.NoticeCenterPresenterFactory;
import app.di.model.NoticeCenterModelFactory;
import app.injection.BaseActivityMembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNoticeCenterComponent implements NoticeCenterComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  /**
   * Supplies AppComponent.gson(), and only to the model factory.
   */
  private Provider<com.google.gson.Gson> commonServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<NoticeCenterModel> noticeCenterModelProvider;

  private Provider<NoticeCenterContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * This provider and appManagerProvider feed the presenter factory alone.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<NoticeCenterPresenter> noticeCenterPresenterProvider;

  private DaggerNoticeCenterComponent(com.jess.arms.di.component.AppComponent appComponent, NoticeCenterContract.View2 viewParam) {
      this.initialize(appComponent, viewParam);
  }

  public static NoticeCenterComponent.NoticeCenterComponentBuilder builder() {
      return new Builder();
  }

  /**
   * Order matters only where a factory consumes fields. The three wrappers precede the model, and
   * the model, view and remaining wrappers all precede the presenter. Any field still unassigned
   * at a create call would be passed as null.
   */
  private void initialize(com.jess.arms.di.component.AppComponent appComponent, NoticeCenterContract.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.commonServiceProvider = new CommonServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.noticeCenterModelProvider =
        dagger.internal.DoubleCheck.provider(NoticeCenterModelFactory.create(repositoryManagerProvider,
            commonServiceProvider, applicationProvider));
    // InstanceFactory hands back the exact view given to build on every get.
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // applicationProvider is passed here as well as to the model factory. Both factories therefore
    // read the same AppComponent.application() accessor, but through separate get calls.
    this.noticeCenterPresenterProvider =
        dagger.internal.DoubleCheck.provider(NoticeCenterPresenterFactory.create((Provider) noticeCenterModelProvider, viewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * This get creates the presenter on the first inject. Later calls on the same component return
   * the cached one.
   */
  private NoticeCenterActivity injectNoticeCenterActivity(NoticeCenterActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance,
        noticeCenterPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(NoticeCenterActivity activity) {
    injectNoticeCenterActivity(activity);
  }

  public static final class Builder implements NoticeCenterComponent.NoticeCenterComponentBuilder {
    private NoticeCenterContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(NoticeCenterContract.View2 view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both values were stored by the setters. Each is passed with its class to dagger.internal.Preconditions.a before
     * the component is constructed.
     */
    @Override
    public NoticeCenterComponent build() {
      // A builder whose view() or appComponent() was never called fails here with
      // IllegalStateException naming the missing class. Passing null to those setters already
      // fails, with NullPointerException.
      dagger.internal.Preconditions.checkBuilderRequirement(view, NoticeCenterContract.View2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerNoticeCenterComponent(appComponent, view);
    }
  }

  /**
   * Each nested provider keeps the AppComponent and forwards one accessor on every get, caching
   * nothing. A null result raises NullPointerException with the shared message.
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
