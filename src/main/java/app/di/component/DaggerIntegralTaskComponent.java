/*
 * Builds everything IntegralTaskActivity needs from an appComponent and an
 * IntegralTaskContract.View2 view. init chains four on-demand appComponent bridges into a cached
 * model and then a cached presenter: the repository manager, Gson, Application and the error
 * handler. The adapter, RxPermissions and layout manager are cached providers made either from no
 * input or from the view. Injection fetches the presenter first, then sets permissions, adapter
 * and layout manager on the activity through IntegralTaskMembersInjector. The provider fields are
 * written once in init and only read afterwards.
 */
package app.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import app.di.IntegralTaskAdapterFactory;
import app.di.LayoutManagerFactory;
import app.di.RxPermissionsFactoryA;
import app.injection.BaseActivityMembersInjector;
import app.contract.IntegralTaskContract;
import app.di.model.IntegralTaskModelFactory;
import app.di.presenter.IntegralTaskPresenterFactory;
import app.di.injector.IntegralTaskMembersInjector;

import com.lorberex.beautifultv.mvp.model.IntegralTaskModel;
import com.lorberex.beautifultv.mvp.presenter.IntegralTaskPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.IntegralTaskActivity;
import com.lorberex.beautifultv.mvp.ui.adapter.IntegralTaskAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the integral task screen: model, presenter, adapter, permissions and layout manager.
 * Providers wrapped by DoubleCheck create their object once and return that same object on every
 * later get(), for the life of this component instance.
 */
public final class DaggerIntegralTaskComponent implements IntegralTaskComponent {
    /**
     * Built from managerProvider, serviceProvider and applicationProvider. Only the presenter
     * factory reads it.
     */
    private Provider<IntegralTaskModel> integralTaskModelProvider;

    /**
     * Supplies the builder's view to the presenter, RxPermissions and layout manager factories.
     */
    private Provider<IntegralTaskContract.View2> moduleProvider;

    /**
     * Takes no inputs, and yields one adapter per component instance.
     */
    private Provider<IntegralTaskAdapter> adapterProvider;

    /**
     * Created on the first injection, then handed to every later activity injected through this
     * component.
     */
    private Provider<IntegralTaskPresenter> presenterProvider;

    private Provider<RxPermissions> permissionsProvider;

    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Reached only through Builder.build(), which has already rejected missing or null arguments.
   */
  private DaggerIntegralTaskComponent(com.jess.arms.di.component.AppComponent appComponent,
      IntegralTaskContract.View2 integralTaskModuleView) {
    
    init(appComponent,integralTaskModuleView);
  }

  /**
   * Each call returns a fresh Builder with neither input set.
   */
  public static IntegralTaskComponent.IntegralTaskComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives the provider field's value at the moment it is
   * called. A provider must therefore be assigned before any line that passes it on. Moving a line
   * above its inputs would hand a factory null.
   */
  private void init(com.jess.arms.di.component.AppComponent appComponent, IntegralTaskContract.View2 integralTaskModuleView) {
    // These three are not cached, so every get() asks appComponent again.
    this.managerProvider = new ManagerProvider(appComponent);
      // serviceProvider bridges appComponent.gson(), so it is a Gson that reaches the model
      // factory through this field.
      this.serviceProvider = new ServiceProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // Providers rather than values are passed, so no appComponent method runs until the model is
      // first requested.
      this.integralTaskModelProvider = DoubleCheck.provider(IntegralTaskModelFactory.create(managerProvider, serviceProvider, applicationProvider));
      // Every consumer gets the exact view object passed to the builder.
      this.moduleProvider = InstanceFactory.create(integralTaskModuleView);
      this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
      // Cached, so the presenter and the activity share one adapter instance.
      this.adapterProvider = DoubleCheck.provider(IntegralTaskAdapterFactory.create());
      // The raw Provider cast skips the generic check on the model provider. A type mismatch would
      // appear only when the presenter is first built.
      this.presenterProvider = DoubleCheck.provider(IntegralTaskPresenterFactory.create((Provider) integralTaskModelProvider, moduleProvider, errorHandlerProvider, adapterProvider));
      // Both are built from the bound view, so they are tied to that view and live as long as this
      // component.
      this.permissionsProvider = DoubleCheck.provider(RxPermissionsFactoryA.create(moduleProvider));
      this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory.create(moduleProvider));
  
  }

  /**
   * Each call, even for a new activity, sets the same cached presenter, adapter, permissions and
   * layout manager.
   */
  @Override
  public void inject(IntegralTaskActivity activity) {
    injectIntegralTaskActivity(activity);
    }

  /**
   * The adapter set here is the same object the presenter received, because both come from the
   * cached adapterProvider. Returns the instance it was given.
   */
  private IntegralTaskActivity injectIntegralTaskActivity(IntegralTaskActivity instance) {
    // presenterProvider.get() runs before any field is set, so a failure while building the
    // presenter or model leaves the activity untouched.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      IntegralTaskMembersInjector.injectRxPermissions(instance, permissionsProvider.get());
      IntegralTaskMembersInjector.injectAdapter(instance, adapterProvider.get());
      IntegralTaskMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
      return instance;
  }

  /**
   * Holds the two inputs until build(). Building twice yields two components, each with its own
   * cached objects.
   */
  public static final class Builder implements IntegralTaskComponent.IntegralTaskComponentBuilder {
    private IntegralTaskContract.View2 integralTaskModuleView;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(IntegralTaskContract.View2 module) {
      // A null module fails here with NullPointerException, not later at build().
      this.integralTaskModuleView = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent component) {
      // A null component fails here. Calling again replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Throws IllegalStateException if setModule or setComponent was never called.
     */
    @Override
    public IntegralTaskComponent build() {
      // The view is checked first, so when both are unset the error names
      // IntegralTaskContract.View2.
      Preconditions.checkBuilderRequirement(integralTaskModuleView, IntegralTaskContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // The arguments follow the constructor's order, appComponent first, although the checks
      // above run view first.
      return new DaggerIntegralTaskComponent(appComponent,integralTaskModuleView);
    }
  }

  /**
   * Declared after the code that uses them. Field position has no effect in Java, and init assigns
   * these before any read.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;

    /**
     * Read only by the model factory.
     */
    private Provider<com.google.gson.Gson> serviceProvider;

    /**
     * Read only by the model factory. Unlike the other components, this one does not pass
     * Application to the presenter factory.
     */
    private Provider<Application> applicationProvider;

    /**
     * Read only by the presenter factory, and not cached.
     */
    private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Holds only the captured appComponent, so each get() forwards to it and keeps no result.
   */
  public static class ManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from appComponent.repositoryManager() throws NullPointerException with this message instead of
      // reaching the model factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like ManagerProvider, it keeps no state beyond appComponent, so calling get() many times
   * always asks appComponent again.
   */
  public static class ServiceProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      // Same null rule as ManagerProvider, applied to appComponent.gson().
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its only consumer is the presenter factory, through errorHandlerProvider.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same null rule, applied to appComponent.rxErrorHandler(). Nothing is cached, so each get() calls it
      // again.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its only consumer is the model factory, through applicationProvider.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Same null rule, applied to appComponent.application().
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
