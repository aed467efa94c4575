/*
 * Builds and caches the object graph for one MyUploadActivity from an AppComponent and an
 * UploadFileContract.View2. The Builder collects both inputs, and build() passes them to the
 * private constructor. The constructor calls initialize, which chains the provider fields: thin
 * AppComponent delegates feed memoized providers for the model, the adapter and the presenter.
 * inject then asks those providers for the presenter and the adapter and writes both into the
 * activity. Because initialize captures each field when its line runs, the assignment order there
 * is the dependency order.
 */
package app.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import app.contract.UploadFileContract;
import app.di.MyUploadAdapterFactory;
import app.di.injector.MyUploadActivityInjector;
import app.di.model.MyUploadModelFactory;
import app.di.presenter.MyUploadPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.mvp.model.MyUploadModel;
import com.lorberex.beautifultv.mvp.presenter.MyUploadPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.MyUploadActivity;
import com.lorberex.beautifultv.mvp.ui.adapter.MyUploadAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MyUploadActivity. The model, adapter and presenter are cached once per
 * instance of this class, so each activity needs its own component. Values from AppComponent are
 * fetched again on every get().
 */
public final class DaggerMyUploadComponent implements MyUploadComponent {
  /**
   * Delegates to AppComponent.repositoryManager(), and only the model factory takes it.
   */
  private Provider<IRepositoryManager> sessionProvider;

  /**
   * Yields the Gson from AppComponent, and only the model factory takes it.
   */
  private Provider<Gson> managerProvider;

  /**
   * Application provider shared by the model and presenter factories.
   */
  private Provider<Application> applicationProvider;

  /**
   * Memoized: the first get() builds the model, and later calls return that same object.
   */
  private Provider<MyUploadModel> modelProvider;

  /**
   * Always returns the view handed to the builder.
   */
  private Provider<UploadFileContract.View2> moduleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> configProvider;

  /**
   * Yields the AppManager from AppComponent, and only the presenter factory takes it.
   */
  private Provider<AppManager> apiServiceProvider;

  /**
   * Memoized adapter whose only input is configProvider, the ImageLoader provider.
   */
  private Provider<MyUploadAdapter> adapterProvider;

  /**
   * Memoized presenter fed by every provider assigned in initialize except the three that only the
   * model uses directly.
   */
  private Provider<MyUploadPresenter> presenterProvider;

  /**
   * Private, so Builder.build() is its only caller, and build() has already checked both
   * arguments.
   */
  private DaggerMyUploadComponent(AppComponent appComponentParam,
      UploadFileContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a fresh Builder with nothing set, so setComponent and setModule must both be called
   * before build().
   */
  public static MyUploadComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order. Each create() call receives the field's current
   * value, so moving a line above a provider it takes would pass null, and the failure would only
   * show on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final UploadFileContract.View2 viewParam) {
    this.sessionProvider = new SessionProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck wraps the factory so the model is created once, on the first get(), and that
    // instance is returned to every later caller, including concurrent ones.
    this.modelProvider = DoubleCheck.provider(MyUploadModelFactory.create(sessionProvider,
        managerProvider, applicationProvider));
    // The view is wrapped as a fixed instance. Builder.setModule has already rejected null.
    this.moduleProvider = InstanceFactory.create(viewParam);
    // configProvider must exist before the adapter factory below captures it. The error handler
    // and app manager are only needed by the presenter.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
    // The adapter is scoped, so the presenter below and the activity's adapter field get the same
    // instance.
    this.adapterProvider = DoubleCheck.provider(MyUploadAdapterFactory.create(configProvider));
    // The raw Provider cast passes modelProvider without a generic type check, which is the
    // unchecked warning the method annotation suppresses.
    this.presenterProvider = DoubleCheck.provider(MyUploadPresenterFactory.create((Provider) modelProvider, moduleProvider, errorHandlerProvider, applicationProvider, configProvider, apiServiceProvider, adapterProvider));
  }

  /**
   * The presenter is injected first. Its get() also builds the model and the shared adapter, so
   * the adapter fetch that follows returns the cached object.
   */
  private MyUploadActivity injectMyUploadActivity(MyUploadActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    MyUploadActivityInjector.injectMyUploadAdapter(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyUploadActivity activity) {
    // Every call through one component injects the same presenter and adapter, because both
    // providers are memoized. The returned activity is discarded, since injection changes it in
    // place.
    injectMyUploadActivity(activity);
  }

  /**
   * Collects the two required inputs and builds nothing until build() runs.
   */
  public static final class Builder implements MyUploadComponent.MyUploadComponentBuilder {
    /**
     * Stays null until setModule is called, which build() treats as missing.
     */
    private UploadFileContract.View2 module;

    private AppComponent component;

    private Builder() {
    }

    /**
     * The view is checked before AppComponent. The first one unset throws IllegalStateException
     * naming its type.
     */
    @Override
    public MyUploadComponent build() {
      checkBuilderRequirement(module, UploadFileContract.View2.class);
      checkBuilderRequirement(component, AppComponent.class);
      // The constructor takes AppComponent first and the view second, the reverse of the check
      // order above. For example, if neither input is set, the error names View2 because that
      // check runs first.
      return new DaggerMyUploadComponent(component, module);
    }

    /**
     * Null is rejected here with NullPointerException rather than in build(). Calling this again
     * replaces the earlier value.
     */
    @Override
    public Builder setComponent(AppComponent component) {
      this.component = checkNotNull(component);
      return this;
    }

    @Override
    public Builder setModule(UploadFileContract.View2 module) {
      // Same rule as setComponent: null throws NullPointerException at once, and a repeat call
      // replaces the stored view.
      this.module = checkNotNull(module);
      return this;
    }
  }

  /**
   * This provider and the ones below delegate to AppComponent on every call and cache nothing. A
   * null return throws NullPointerException with the message shown.
   */
  public static class ApiServiceProvider implements Provider<AppManager> {
    /**
     * Stored only. AppComponent is not queried until get() runs.
     */
    private final AppComponent component;

    public ApiServiceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      // Fails fast if AppComponent returns null, instead of passing null into the presenter.
      return checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ImageLoader to both the adapter factory and the presenter factory.
   */
  public static class ConfigProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    public ConfigProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory uses this provider.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    public ErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by both the model factory and the presenter factory.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    public ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson to the model factory.
   */
  public static class ManagerProvider implements Provider<Gson> {
    private final AppComponent component;

    public ManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the IRepositoryManager to the model factory.
   */
  public static class SessionProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    public SessionProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
