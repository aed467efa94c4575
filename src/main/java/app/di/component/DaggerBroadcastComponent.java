/*
 * Assembles BroadcastFragment's presenter from three inputs: an AppComponent, a
 * BroadcastListContract.View2 view and a TangramEngineProvider. The builder collects and checks
 * them, and initialize turns them into providers. inject then pulls the presenter and stores it on
 * the fragment. Two Tangram providers are built from the TangramEngineProvider, the second taking
 * the first as input. Both go to the presenter factory along with the model, the view and four
 * app-level services.
 */
package app.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import app.contract.BroadcastListContract;
import app.di.ModuleServiceFactory;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.di.model.BroadcastModel_Factory;
import app.di.presenter.BroadcastPresenterFactory;

import com.lorberex.beautifultv.mvp.model.BroadcastModel;
import com.lorberex.beautifultv.mvp.presenter.BroadcastPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.BroadcastFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseDataBindingFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for BroadcastFragment. Only the presenter is injected. The model and presenter
 * are cached per instance of this class, and every AppComponent value is fetched again on each
 * get().
 */
public final class DaggerBroadcastComponent implements BroadcastComponent {
  /**
   * Passed only to the model factory as its repository manager source.
   */
  private Provider<IRepositoryManager> sessionProvider;

  /**
   * Supplies Gson to the model factory only; the presenter does not receive it.
   */
  private Provider<Gson> managerProvider;

  /**
   * The only app-level provider shared by both the model and presenter factories.
   */
  private Provider<Application> applicationProvider;

  private Provider<BroadcastModel> modelProvider;

  private Provider<BroadcastListContract.View2> moduleProvider;

  /**
   * Consumed twice: by helperProvider and directly by the presenter factory.
   */
  private Provider<com.tmall.wireless.tangram.TangramBuilder.InnerBuilder> fragmentModuleProvider;

  /**
   * Depends on both the TangramEngineProvider and fragmentModuleProvider, so it is assigned after
   * the latter.
   */
  private Provider<com.tmall.wireless.tangram.TangramEngine> helperProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> configProvider;

  private Provider<AppManager> apiServiceProvider;

  /**
   * The only provider read outside initialize, in injectBroadcastFragment.
   */
  private Provider<BroadcastPresenter> presenterProvider;

  /**
   * The TangramEngineProvider here is the one stored by Builder.setActivityModule. This component
   * reaches it only through the two providers built from it.
   */
  private DaggerBroadcastComponent(TangramEngineProvider fragmentModuleParam,
      AppComponent appComponentParam,
      BroadcastListContract.View2 presenterModuleParam) {
    // Parameters arrive in the order engine provider, AppComponent, view; build() passes them in
    // those positions.
    initialize(fragmentModuleParam, appComponentParam, presenterModuleParam);
  }

  /**
   * Each call gives a new builder, and separately built components share no cached model or
   * presenter.
   */
  public static BroadcastComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies. create() captures each field's current value, so
   * assigning a provider after its consumer would pass null and fail on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final TangramEngineProvider fragmentModuleParam,
      final AppComponent appComponentParam,
      final BroadcastListContract.View2 presenterModuleParam) {
    this.sessionProvider = new SessionProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(BroadcastModel_Factory.create(sessionProvider, managerProvider, applicationProvider));
    // Every get() returns presenterModuleParam itself. The presenter factory is its only consumer.
    this.moduleProvider = InstanceFactory.create(presenterModuleParam);
    // Neither this provider nor helperProvider is wrapped in DoubleCheck, so this component caches
    // neither. helperProvider takes fragmentModuleProvider, which must therefore be assigned
    // first.
    this.fragmentModuleProvider = TangramEngineBuilderFactory.create(fragmentModuleParam);
    // The presenter factory below receives both this provider and fragmentModuleProvider.
    this.helperProvider =
        ModuleServiceFactory.create(fragmentModuleParam, fragmentModuleProvider);
    // These three app-level providers reach only the presenter factory.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
    // The first get() of the scoped presenter also builds the scoped model. Later calls on the
    // same component return that same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            BroadcastPresenterFactory.create(
                (Provider) modelProvider,
                moduleProvider,
                fragmentModuleProvider,
                helperProvider,
                errorHandlerProvider,
                applicationProvider,
                configProvider,
                apiServiceProvider));

  }

  /**
   * Sets only the presenter. Injecting a second fragment with the same component hands it the same
   * presenter.
   */
  private BroadcastFragment injectBroadcastFragment(BroadcastFragment instance) {
    // Delegates to BaseDataBindingFragment_MembersInjector, which stores the cached presenter on
    // the fragment.
    BaseDataBindingFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BroadcastFragment fragment) {
    // The fragment is modified in place, and the returned reference is discarded.
    injectBroadcastFragment(fragment);
  }

  public static final class Builder implements BroadcastComponent.Builder {
    /**
     * Set by setActivityModule; build() fails until it holds a value.
     */
    private TangramEngineProvider activityModule;

    private BroadcastListContract.View2 presenterModule;

    /**
     * Set by setComponent and passed to every app-level provider in initialize.
     */
    private AppComponent component;

    private Builder() {
    }

    /**
     * The view is checked first, then AppComponent, then TangramEngineProvider. The first unset
     * one throws IllegalStateException.
     */
    @Override
    public BroadcastComponent build() {
      // Example: if only setComponent and setActivityModule were called, this line throws and
      // names BroadcastListContract.View2.
      checkBuilderRequirement(presenterModule, BroadcastListContract.View2.class);
      checkBuilderRequirement(component, AppComponent.class);
      checkBuilderRequirement(activityModule, TangramEngineProvider.class);
      // Arguments are reordered here to match the constructor: engine provider, AppComponent,
      // view.
      return new DaggerBroadcastComponent(activityModule, component, presenterModule);
    }

    @Override
    public Builder setComponent(AppComponent component) {
      // Null throws NullPointerException at once; a repeat call replaces the earlier component.
      this.component = checkNotNull(component);
      return this;
    }

    /**
     * Null throws NullPointerException immediately. The value becomes the TangramEngineProvider
     * passed to the constructor.
     */
    @Override
    public Builder setActivityModule(TangramEngineProvider tangramModule) {
      this.activityModule = checkNotNull(tangramModule);
      return this;
    }

    @Override
    public Builder setPresenterModule(BroadcastListContract.View2 view) {
      // Null throws NullPointerException at once, so build() can later fail only for a setter that
      // was never called.
      this.presenterModule = checkNotNull(view);
      return this;
    }
  }

  /**
   * This provider and those below delegate to AppComponent on each call without caching. A null
   * result throws NullPointerException with the message shown.
   */
  public static class ApiServiceProvider implements Provider<AppManager> {
    private final AppComponent component;

    public ApiServiceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return checkNotNull(
          component.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ImageLoader, which is passed only to the presenter factory.
   */
  public static class ConfigProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    public ConfigProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(
          component.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RxErrorHandler; only the presenter factory receives it, and the fragment is not
   * injected with it.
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
   * Used by both the model and presenter factories, each getting the value at the moment it asks.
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
   * Supplies Gson, received only by the model factory.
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
   * Supplies the repository manager, received only by the model factory.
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
