/*
 * Wires SubscribeByMyActivity from a SubscribeContract.View2, an AppComponent and a
 * TangramEngineProvider module set on its builder. initialize wraps the app component in
 * forwarding providers and chains them into factories. The presenter receives the model, view,
 * adapter, error handler and an unscoped Tangram engine provider. Injection sets six members on
 * the activity: four come from scoped providers, and two, the Tangram builder and engine, are made
 * directly from the module on each call. All three builder inputs are required, and fields must be
 * assigned in dependency order.
 */
package app.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.SubscribeContract;
import app.di.ModuleServiceFactory;
import app.di.RxPermissionsFactory2;
import app.di.SubscribeBaseQuickAdapterFactoryA;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.di.LayoutManagerFactory5;
import app.di.model.SubscribeByMyModelFactory;
import app.di.presenter.SubscribeByMyPresenter_Factory;
import app.di.injector.SubscribeByMyMembersInjector;
import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.mvp.model.SubscribeByMyModel;
import com.lorberex.beautifultv.mvp.presenter.SubscribeByMyPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.SubscribeByMyActivity;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for SubscribeByMyActivity. The model, adapter, presenter, RxPermissions and
 * layout manager are cached per instance of this class. The callback and handler are rebuilt on
 * each inject call.
 */
public final class DaggerSubscribeByMyComponent implements SubscribeByMyComponent {
  /**
   * Repository manager from the app component, fed only to the model factory.
   */
  private Provider<IRepositoryManager> sessionProvider;

  /**
   * Supplies the app component's Gson to the model factory.
   */
  private Provider<Gson> managerProvider;

  private Provider<Application> applicationProvider;

  private Provider<SubscribeByMyModel> modelProvider;

  /**
   * Returns the view given to setPresenterModule. The presenter, permissions and layout manager
   * factories read it, but the adapter factory takes no arguments.
   */
  private Provider<SubscribeContract.View2> moduleProvider;

  private Provider<SubscribeBaseQuickAdapter> adapterProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Unscoped Tangram builder provider whose only consumer is tokenProvider.
   */
  private Provider<com.tmall.wireless.tangram.TangramBuilder.InnerBuilder> dataProvider;

  /**
   * Unscoped engine provider passed to the presenter factory. The activity's handler is built
   * separately by provideHelper.
   */
  private Provider<com.tmall.wireless.tangram.TangramEngine> tokenProvider;

  private Provider<SubscribeByMyPresenter> presenterProvider;

  private Provider<RxPermissions> permissionsProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Kept because provideHelper and setCallback call the module's factory methods directly, outside
   * any provider.
   */
  private final TangramEngineProvider moduleInstance;

  /**
   * Stores the module before initialize, because injection later calls provideHelper and
   * provideTangramBuilder with this field.
   */
  private DaggerSubscribeByMyComponent(TangramEngineProvider moduleInstanceParam,
      AppComponent appComponentParam, SubscribeContract.View2 presenterModuleParam) {
    this.moduleInstance = moduleInstanceParam;
    initialize(moduleInstanceParam, appComponentParam, presenterModuleParam);
  }

  /**
   * The return type is the builder interface, but the concrete Builder's setters return Builder
   * for chaining.
   */
  public static SubscribeByMyComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Builds the value for setHandler. It calls provideTangramBuilder again instead of reusing the
   * value passed to setCallback, so the two come from separate calls.
   */
  private com.tmall.wireless.tangram.TangramEngine provideHelper() {
    return ModuleServiceFactory.provideService(
        moduleInstance, TangramEngineBuilderFactory.provideTangramBuilder(moduleInstance));
  }

  /**
   * Order matters. Each create() captures the field as it stands, so a provider must be assigned
   * before any factory that takes it, or the factory gets null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final TangramEngineProvider moduleInstanceParam,
      final AppComponent appComponentParam,
      final SubscribeContract.View2 presenterModuleParam) {
    // These three adapters forward to the app component without caching, and the model factory
    // captures all three next.
    this.sessionProvider = new SessionProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(
            SubscribeByMyModelFactory.create(
                sessionProvider, managerProvider, applicationProvider));
    // InstanceFactory returns the same view on every get().
    this.moduleProvider = InstanceFactory.create(presenterModuleParam);
    // The adapter is scoped, so the presenter and the activity's adapter field share one instance.
    this.adapterProvider =
        DoubleCheck.provider(SubscribeBaseQuickAdapterFactoryA.create());
    // Read only by the presenter factory, when the presenter is first built.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    // Neither dataProvider nor tokenProvider is wrapped in DoubleCheck, so this component caches
    // neither. tokenProvider takes dataProvider, which must therefore be assigned first.
    this.dataProvider = TangramEngineBuilderFactory.create(moduleInstanceParam);
    this.tokenProvider =
        ModuleServiceFactory.create(moduleInstanceParam, dataProvider);
    // Scoped presenter. Its factory captures five providers, so all of them must already be
    // assigned above.
    this.presenterProvider =
        DoubleCheck.provider(
            SubscribeByMyPresenter_Factory.create(
                (Provider) modelProvider, moduleProvider, adapterProvider, errorHandlerProvider, tokenProvider));
    // RxPermissions and the layout manager are both built from the bound view and cached, one of
    // each per component.
    this.permissionsProvider =
        DoubleCheck.provider(RxPermissionsFactory2.create(moduleProvider));
    this.layoutManagerProvider =
        DoubleCheck.provider(LayoutManagerFactory5.create(moduleProvider));
  }

  /**
   * The presenter comes first, and its get() builds the shared adapter. Every call here computes a
   * fresh callback and handler.
   */
  private SubscribeByMyActivity injectSubscribeByMyActivity(SubscribeByMyActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // On the first injection, each get() here creates the instance from the view. Later injections
    // reuse it.
    SubscribeByMyMembersInjector.injectRxPermissions(instance, permissionsProvider.get());
    // Returns the same adapter the presenter received, because adapterProvider caches it.
    SubscribeByMyMembersInjector.injectAdapter(instance, adapterProvider.get());
    SubscribeByMyMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    // The callback comes from a direct module call, separate from the builder tokenProvider
    // fetched for the presenter.
    SubscribeByMyMembersInjector.injectCallback(
        instance, TangramEngineBuilderFactory.provideTangramBuilder(moduleInstance));
    SubscribeByMyMembersInjector.injectHandler(instance, provideHelper());
    return instance;
  }

  @Override
  public void inject(SubscribeByMyActivity activity) {
    // The result is discarded, and the activity is changed in place.
    injectSubscribeByMyActivity(activity);
  }

  public static final class Builder implements SubscribeByMyComponentBuilder {
    private TangramEngineProvider activityModule;

    private SubscribeContract.View2 presenterModule;

    private AppComponent component;

    private Builder() {}

    /**
     * Checked in order: the view, then AppComponent, then TangramEngineProvider. The first one
     * missing throws IllegalStateException.
     */
    @Override
    public SubscribeByMyComponent build() {
      checkBuilderRequirement(presenterModule, SubscribeContract.View2.class);
      checkBuilderRequirement(component, AppComponent.class);
      checkBuilderRequirement(activityModule, TangramEngineProvider.class);
      // The arguments follow the constructor's order: module, app component, view.
      return new DaggerSubscribeByMyComponent(activityModule, component, presenterModule);
    }

    @Override
    public Builder setComponent(AppComponent component) {
      // Rejects null with NullPointerException, and a later call overwrites the stored component.
      this.component = checkNotNull(component);
      return this;
    }

    /**
     * Null throws NullPointerException here, not in build(). A later call replaces the stored
     * module.
     */
    @Override
    public Builder setActivityModule(TangramEngineProvider tangramModule) {
      this.activityModule = checkNotNull(tangramModule);
      return this;
    }

    @Override
    public Builder setPresenterModule(SubscribeContract.View2 view) {
      // Stores the view. Null throws NullPointerException immediately.
      this.presenterModule = checkNotNull(view);
      return this;
    }
  }

  /**
   * Each provider below asks AppComponent again on every get() and throws NullPointerException
   * with the message shown if it gets null.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    public ErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(
          component.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application for the model factory, read only when the scoped model is first built.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    public ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return checkNotNull(
          component.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the app component's gson() on each get(). Only the model factory takes it.
   */
  public static class ManagerProvider implements Provider<Gson> {
    private final AppComponent component;

    public ManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return checkNotNull(
          component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards repositoryManager(), and the model factory captures it as sessionProvider.
   */
  public static class SessionProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    public SessionProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(
          component.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
