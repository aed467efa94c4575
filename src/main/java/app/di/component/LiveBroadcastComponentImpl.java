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

/**
 * Wires the live broadcast screen. Only the presenter is injected into the activity. The model and
 * presenter are cached per component instance through DoubleCheck.
 */
public final class LiveBroadcastComponentImpl implements LiveBroadcastComponent {
  private Provider<LiveBroadcastModel> liveBroadcastModelProvider;

    private Provider<EmptyContract.View2> moduleProvider;

    private Provider<LiveBroadcastPresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), which has already rejected missing or null arguments.
   */
  private LiveBroadcastComponentImpl(f.r.a.d.a.a appComponent,
      EmptyContract.View2 liveBroadcastModuleView) {
    
    init(appComponent,liveBroadcastModuleView);
  }

  public static LiveBroadcastComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the provider field's value at the moment it is called.
   * Every provider passed to LiveBroadcastPresenter_Factory must be assigned above it, or the
   * factory is handed null.
   */
  private void init(f.r.a.d.a.a appComponent, EmptyContract.View2 liveBroadcastModuleView) {
    // Not cached, so each get() asks appComponent again.
    this.managerProvider = new ManagerProvider(appComponent);
      this.serviceProvider = new ServiceProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      this.liveBroadcastModelProvider = DoubleCheck.provider(LiveBroadcastModel_Factory.create(managerProvider, serviceProvider, applicationProvider));
      // Every consumer gets the exact view object passed to the builder.
      this.moduleProvider = InstanceFactory.create(liveBroadcastModuleView);
      this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
      // The presenter receives the data and repository providers themselves. Each get() on them
      // reaches appComponent, and neither is cached here.
      this.dataProvider = new DataProvider(appComponent);
      this.repositoryProvider = new RepositoryProvider(appComponent);
      this.presenterProvider = DoubleCheck.provider(LiveBroadcastPresenter_Factory.create(liveBroadcastModelProvider, moduleProvider, errorHandlerProvider, applicationProvider, dataProvider, repositoryProvider));
  
  }

  @Override
  public void inject(LiveBroadcastActivity activity) {
    injectLiveBroadcastActivity(activity);
    }

  /**
   * Only the presenter is set, so the activity reaches the model through the presenter alone.
   * Returns the instance it was given.
   */
  private LiveBroadcastActivity injectLiveBroadcastActivity(LiveBroadcastActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
  }

  public static final class Builder implements LiveBroadcastComponent.Builder {
    private EmptyContract.View2 liveBroadcastModuleView;

    private f.r.a.d.a.a appComponent;

    private Builder() {
    }

    @Override
    public Builder setModule(EmptyContract.View2 module) {
      // A null module fails here with NullPointerException, not later at build().
      this.liveBroadcastModuleView = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setComponent(f.r.a.d.a.a component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public LiveBroadcastComponent build() {
      // Throws IllegalStateException if setModule or setComponent was never called.
      Preconditions.checkBuilderRequirement(liveBroadcastModuleView, EmptyContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
      return new LiveBroadcastComponentImpl(appComponent,liveBroadcastModuleView);
    }
  }

  /**
   * Declared after the code that uses them. init assigns all six before any read.
   */
  private Provider<f.r.a.f.l_2> managerProvider;

    private Provider<f.m.b.e_2> serviceProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<f.r.a.f.g_2> repositoryProvider;

    private Provider<f.r.a.e.e.c_2> dataProvider;

  public static class ManagerProvider implements Provider<f.r.a.f.l_2> {
    private final f.r.a.d.a.a appComponent;

    public ManagerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.l_2 get() {
      // A null from appComponent.j() throws NullPointerException with this message instead of
      // reaching a factory.
      return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ServiceProvider implements Provider<f.m.b.e_2> {
    private final f.r.a.d.a.a appComponent;

    public ServiceProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.m.b.e_2 get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final f.r.a.d.a.a appComponent;

    public ErrorHandlerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final f.r.a.d.a.a appComponent;

    public ApplicationProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryProvider implements Provider<f.r.a.f.g_2> {
    private final f.r.a.d.a.a appComponent;

    public RepositoryProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.g_2 get() {
      // Same null rule, applied to appComponent.a().
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DataProvider implements Provider<f.r.a.e.e.c_2> {
    private final f.r.a.d.a.a appComponent;

    public DataProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.e.e.c_2 get() {
      // Same null rule, applied to appComponent.h().
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
