/*
 * Builds the object graph for VodPackContentListFragment. The builder takes an AppComponent and a
 * VodVideoListContract view, the constructor wires the providers, and injection sets the
 * fragment's presenter. Application-wide services are reached through bridge classes that call the
 * AppComponent on every get(). Only the model and the presenter are wrapped in DoubleCheck, so
 * each is built lazily once per component instance. Unlike the activity component, there is no
 * database or observer here, and the model depends only on the repository manager, Gson and
 * Application.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.VodPackContentListModel;
import com.lorberex.beautifultv.mvp.presenter.VodPackContentListPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.VodPackContentListFragment;

import app.contract.VodVideoListContract;
import app.di.model.VodPackContentListModelFactory;
import app.di.presenter.VodPackContentListPresenterFactory;
import app.injection.BaseFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodPackContentListComponent implements VodPackContentListFragmentComponent {
  private Provider<Application> applicationProvider;

  private Provider<Gson> sessionProvider;

  private Provider<IRepositoryManager> repositoryProvider;

  /**
   * Scoped: a single model instance per component, created on the presenter's first construction.
   */
  private Provider<VodPackContentListModel> vodPackContentListModelProvider;

  /**
   * Fixed provider around the view given to the builder, returning the same object on every call.
   */
  private Provider<VodVideoListContract.View2> viewInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> configProvider;

  private Provider<AppManager> serviceProvider;

  /**
   * Scoped, so repeated injections through this component instance hand out one shared presenter.
   */
  private Provider<VodPackContentListPresenter> presenterProvider;

  /**
   * Reached only via Builder.build(), after both arguments have been checked for null.
   */
  private VodPackContentListComponent(
      com.jess.arms.di.component.AppComponent appComponentParam, VodVideoListContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static VodPackContentListFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that capture them. Assigning the model line after
   * the presenter would give the presenter factory a null model provider. No object is created in
   * this method, only the wiring.
   */
  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponentParam, final VodVideoListContract.View2 viewParam) {

    this.repositoryProvider = new RepositoryDependencyProvider(appComponentParam);
    this.sessionProvider = new SessionDependencyProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Wraps the model factory so the repository manager, Gson and Application are read just once,
    // when the model is first needed.
    this.vodPackContentListModelProvider =
        DoubleCheck.provider(
            VodPackContentListModelFactory.create(
                repositoryProvider, sessionProvider, applicationProvider));
    this.viewInstance = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigDependencyProvider(appComponentParam);
    this.serviceProvider = new ServiceDependencyProvider(appComponentParam);
    // The raw Provider cast strips the model provider's type argument before it is passed. Six
    // providers feed the presenter, and none is consulted until the first get().
    this.presenterProvider =
        DoubleCheck.provider(
            VodPackContentListPresenterFactory.create(
                (Provider) vodPackContentListModelProvider,
                viewInstance,
                errorHandlerProvider,
                applicationProvider,
                configProvider,
                serviceProvider));
  }

  /**
   * The first call here builds the presenter and, through it, the model. Any later fragment
   * injected by this same component gets that same presenter.
   */
  private VodPackContentListFragment injectFragment(VodPackContentListFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Interface entry point. The fragment is modified in place, and the returned instance from
   * injectFragment is discarded.
   */
  @Override
  public void injectVodPackContentListFragment(
      VodPackContentListFragment vodPackContentListFragment) {
    injectFragment(vodPackContentListFragment);
  }

  /**
   * Setters fail fast with NullPointerException on null. Repeated calls overwrite the earlier
   * value.
   */
  public static final class Builder implements VodPackContentListFragmentComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private VodVideoListContract.View2 view;

    private Builder() {}

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(VodVideoListContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VodPackContentListFragmentComponent build() {
      // Throws IllegalStateException naming the missing type when view or appComponent was never
      // set, with the view checked first.
      Preconditions.checkBuilderRequirement(view, VodVideoListContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new VodPackContentListComponent(appComponent, view);
    }
  }

  /**
   * Unscoped bridge: each get() calls appComponent.application() again. It throws NullPointerException with
   * the message below if that returns null.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Every call asks the AppComponent again. The list's model and presenter each read it once at
     * construction, through their scoped providers.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same contract as ApplicationProvider, using appComponent.imageLoader().
   */
  public static class ConfigDependencyProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ConfigDependencyProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same contract as ApplicationProvider, using appComponent.rxErrorHandler().
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same contract as ApplicationProvider, using appComponent.repositoryManager().
   */
  public static class RepositoryDependencyProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryDependencyProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same contract as ApplicationProvider, using appComponent.appManager().
   */
  public static class ServiceDependencyProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ServiceDependencyProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same contract as ApplicationProvider, using appComponent.gson().
   */
  public static class SessionDependencyProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public SessionDependencyProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Used solely by the model factory, so with the scoped model it is normally called once per
      // component.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
