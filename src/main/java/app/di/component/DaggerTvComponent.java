/*
 * Assembles the objects a TvFragment needs and injects only its presenter. The Builder needs three
 * inputs: the app component, a TangramEngineProvider module and the view. setTvModule stores the
 * view and setCommonModule stores the module, and build() checks all three. App-level services
 * pass through thin providers that query the app component on every get. The database, model, user
 * observer and presenter are cached in DoubleCheck once per component, while the Tangram builder
 * and engine come straight from factories over the module. The first inject call triggers the
 * whole chain.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.TvModel;
import com.lorberex.beautifultv.mvp.presenter.TvPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.TvFragment;

import app.contract.ChannelContract;
import app.di.ModuleServiceFactory;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.di.TvAppDatabaseFactory;
import app.di.UserManageObserverUserFactory;
import app.di.model.TvModelFactory;
import app.di.presenter.TvPresenterFactory;
import app.injection.BaseFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one TvFragment, but only its presenter. The app component is not stored because nothing
 * reads it after initialize except the providers.
 */
public final class DaggerTvComponent implements TvComponent {
  /**
   * Assigned once in initialize. The same rule holds for every provider field in this class.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

  /**
   * Despite its name, this supplies the Gson instance from the app component.
   */
  private Provider<com.google.gson.Gson> managerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached, so the model created from it always sees one database per component.
   */
  private Provider<AppDatabase> databaseProvider;

  private Provider<TvModel> tvModelProvider;

  private Provider<ChannelContract.View2> viewProvider;

  private Provider<UserManageObserver> userManageObserverProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the ImageLoader, not a configuration object.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Supplies a TangramBuilder.InnerBuilder taken from the module.
   */
  private Provider<com.tmall.wireless.tangram.TangramBuilder.InnerBuilder> contextHolder;

  /**
   * Supplies the TangramEngine, built from the module and contextHolder.
   */
  private Provider<com.tmall.wireless.tangram.TangramEngine> dataSourceProvider;

  private Provider<TvPresenter> presenterProvider;

  /**
   * tvModuleParam holds the value passed to setCommonModule.
   */
  private DaggerTvComponent(
      TangramEngineProvider tvModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam,
      ChannelContract.View2 viewParam) {
    // The parameter order here is module, app component, view, and build() passes its fields in
    // that order.
    initialize(tvModuleParam, appComponentParam, viewParam);
  }

  public static TvComponent.Builder builder() {
    // Each call starts a new Builder with all three values unset.
    return new Builder();
  }

  /**
   * Same ordering rule applies: factories capture provider fields when they are created, so assign
   * a field above any line that passes it on.
   */
  private void initialize(
      final TangramEngineProvider tvModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam,
      final ChannelContract.View2 viewParam) {
    // The Gson and Application providers on the next two lines must exist before the database and
    // model factories that take them.
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The database is made from the Application on its first get and then reused by every model
    // get.
    this.databaseProvider =
        DoubleCheck.provider(TvAppDatabaseFactory.create(applicationProvider));
    // The model and the presenter both take applicationProvider, which is uncached and calls d()
    // on each use.
    this.tvModelProvider =
        DoubleCheck.provider(
            TvModelFactory.create(
                repositoryProvider, managerProvider, databaseProvider, applicationProvider));
    // Wraps the view object unchanged, and every get returns that same reference.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Cached, so repeated presenter creations would not make a second observer within one
    // component.
    this.userManageObserverProvider =
        DoubleCheck.provider(UserManageObserverUserFactory.create(applicationProvider));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    // All three are uncached providers. Each get on them asks the app component again.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // contextHolder and dataSourceProvider are not wrapped in DoubleCheck, so this component adds
    // no caching to them. The presenter factory receives the providers themselves.
    this.contextHolder = TangramEngineBuilderFactory.create(tvModuleParam);
    // Must follow contextHolder because the engine factory receives that provider as its second
    // argument.
    this.dataSourceProvider = ModuleServiceFactory.create(tvModuleParam, contextHolder);
    // Cached per component, so reinjecting with the same component reuses this presenter, model
    // and database.
    this.presenterProvider =
        DoubleCheck.provider(
            TvPresenterFactory.create(
                (Provider) tvModelProvider,
                viewProvider,
                userManageObserverProvider,
                errorHandlerProvider,
                applicationProvider,
                configProvider,
                appManagerProvider,
                contextHolder,
                dataSourceProvider));
  }

  @Override
  public void inject(TvFragment fragment) {
    // Injection happens in place, so the returned fragment is dropped.
    injectTvFragment(fragment);
  }

  /**
   * The first get() builds the whole chain above it.
   */
  private TvFragment injectTvFragment(TvFragment instance) {
    // Only the presenter is set. Any other field TvFragment declares is left as it was.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements TvComponent.Builder {
    /**
     * All three builder fields start null, and build() refuses to continue while any of them is
     * still null.
     */
    private com.jess.arms.di.component.AppComponent appComponent;

    private TangramEngineProvider tvModule;

    private ChannelContract.View2 view;

    /**
     * Private, so a Builder is only reachable through builder().
     */
    private Builder() {}

    /**
     * Each setter throws NullPointerException on null right away. Calling a setter twice keeps the
     * last value.
     */
    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent builder) {
      // Only the last value given before build() is used.
      this.appComponent = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public Builder setCommonModule(TangramEngineProvider module) {
      // This module feeds both the Tangram builder factory and the engine factory.
      this.tvModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setTvModule(ChannelContract.View2 view) {
      // Despite the method name, this stores the view, not a module.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TvComponent build() {
      // The checks run in the order view, app component, module, so only the first unset value is
      // reported, by its canonical class name.
      if (view == null) {
        throw new IllegalStateException(
            ChannelContract.View2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (tvModule == null) {
        throw new IllegalStateException(
            TangramEngineProvider.class.getCanonicalName() + " must be set");
      }
      // No object is created here beyond the component. initialize only wires providers.
      return new DaggerTvComponent(tvModule, appComponent, view);
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The database, model, user observer and presenter all depend on this lookup, so a null here
      // fails on the first inject.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Uncached: each get() calls h() again. A null result throws at get time, not when the component
   * is built.
   */
  public static class ConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // Reads imageLoader() each time, so a replaced loader in the app component would be seen by
      // later gets.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Supplies the error handler the presenter factory receives, and it is looked up again on
      // each get.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ManagerProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      // Reads gson() on every call, and the model factory holds this provider, not a Gson value.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // Throws NullPointerException with the message if appManager() returns null.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // The model factory receives this provider and reads from it only when the model is first
      // built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
