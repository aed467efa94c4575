/*
 * Builds the object graph for LiveBroadcastActivity. The builder collects the activity's
 * EmptyContract.View2 and the shared AppComponent, then init() wires six providers that each
 * forward one AppComponent getter under a null check, plus memoized providers for the model and
 * the presenter. The first inject() creates the model and then the presenter; later inject() calls
 * on the same component reuse both. The presenter receives the model, the view and four
 * AppComponent-backed services.
 */
package app.di.component;

import android.app.Application;

import app.injection.BaseActivityMembersInjector;
import app.contract.EmptyContract;
import app.di.model.LiveBroadcastModel_Factory;
import app.di.presenter.LiveBroadcastPresenter_Factory;

import com.lorberex.beautifultv.mvp.model.LiveBroadcastModel;
import com.lorberex.beautifultv.mvp.presenter.LiveBroadcastPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.LiveBroadcastActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveBroadcastComponentImpl implements LiveBroadcastComponent {
  /**
   * Memoized: LiveBroadcastModel is created on the first get(), and that same object is returned
   * afterwards.
   */
  private Provider<LiveBroadcastModel> liveBroadcastModelProvider;

    private Provider<EmptyContract.View2> moduleProvider;

    private Provider<LiveBroadcastPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * arguments are non-null.
   */
  private LiveBroadcastComponentImpl(com.jess.arms.di.component.AppComponent appComponent,
      EmptyContract.View2 liveBroadcastModuleView) {
    
    init(appComponent,liveBroadcastModuleView);
  }

  public static LiveBroadcastComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory's create() receives the current field values.
   * managerProvider, serviceProvider and applicationProvider must be assigned before the model
   * factory. The model, view, error handler, image loader and app manager providers must be
   * assigned before the presenter factory. An unassigned field would be passed as null.
   */
  private void init(com.jess.arms.di.component.AppComponent appComponent, EmptyContract.View2 liveBroadcastModuleView) {
    this.managerProvider = new ManagerProvider(appComponent);
      this.serviceProvider = new ServiceProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck wraps the factory so the model is built at most once per component, on first
      // request rather than here.
      this.liveBroadcastModelProvider = DoubleCheck.provider(LiveBroadcastModel_Factory.create(managerProvider, serviceProvider, applicationProvider));
      this.moduleProvider = InstanceFactory.create(liveBroadcastModuleView);
      this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
      this.dataProvider = new DataProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The presenter gets the memoized model provider rather than a fresh factory, so it shares
      // the one model instance. applicationProvider is used both here and in the model.
      this.presenterProvider = DoubleCheck.provider(LiveBroadcastPresenter_Factory.create((Provider) liveBroadcastModelProvider, moduleProvider, errorHandlerProvider, applicationProvider, dataProvider, appManagerProvider));
  
  }

  @Override
  public void inject(LiveBroadcastActivity activity) {
    // The returned instance is discarded; injection only mutates the activity.
    injectLiveBroadcastActivity(activity);
    }

  private LiveBroadcastActivity injectLiveBroadcastActivity(LiveBroadcastActivity instance) {
    // presenterProvider.get() triggers the first construction of the model and the presenter.
    // Injecting a second activity with the same component gives it the same presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
  }

  /**
   * Each build() produces a new component with its own memoized providers, using whatever values
   * were last set.
   */
  public static final class Builder implements LiveBroadcastComponent.Builder {
    private EmptyContract.View2 liveBroadcastModuleView;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(EmptyContract.View2 module) {
      // A null view fails here with NullPointerException rather than at build().
      this.liveBroadcastModuleView = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public LiveBroadcastComponent build() {
      // If view() or appComponent() was never called, checkBuilderRequirement throws
      // IllegalStateException naming the missing type, before any provider is created.
      Preconditions.checkBuilderRequirement(liveBroadcastModuleView, EmptyContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new LiveBroadcastComponentImpl(appComponent,liveBroadcastModuleView);
    }
  }

  /**
   * These six forwarding providers are declared after Builder but are assigned in init() like the
   * rest. None of them caches, so each get() asks appComponent again.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;

    private Provider<com.google.gson.Gson> serviceProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> dataProvider;

  public static class ManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from appComponent.repositoryManager() throws NullPointerException with this message instead of
      // reaching a factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appComponent.gson(); a null result throws NullPointerException.
   */
  public static class ServiceProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appComponent.rxErrorHandler() with the same null check.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appComponent.application(); it is shared by the model and presenter factories.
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

  public static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // Same null rule, applied to appComponent.appManager().
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DataProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public DataProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // Same null rule, applied to appComponent.imageLoader().
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
