/*
 * Builds the object graph of one NewsMusicActivity from three inputs: an AppComponent, a
 * TangramEngineProvider and an AudioDetailContract.View2. initialize chains AppComponent delegates
 * into memoized database, model, user observer, share observer and presenter providers, plus
 * unmemoized Tangram builder and engine providers. inject sets the presenter, a Gson read straight
 * from AppComponent, both observers, and an engine built by provideDataSource. Through one
 * component, the presenter and both observers come from cache on every inject, while the Gson and
 * the engine are requested anew each time.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsMusicModel;
import com.lorberex.beautifultv.mvp.presenter.NewsMusicPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.NewsMusicActivity;

import app.contract.AudioDetailContract;
import app.di.AppUserObserverFactory;
import app.di.ModuleServiceFactory;
import app.di.NewsMusicAppDatabaseFactory;
import app.di.ShareObserverFactory4;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.di.injector.NewsMusicActivityInjector;
import app.di.model.NewsMusicModelFactory;
import app.di.presenter.NewsMusicPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one NewsMusicActivity. Each component instance caches its own database, model, observers
 * and presenter, so a new component builds new copies of all of them.
 */
public final class DaggerNewsMusicComponent implements NewsMusicComponent {
  /**
   * IRepositoryManager provider, taken only by the model factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

  /**
   * Gson provider for the model factory. Injection reads Gson from AppComponent directly instead
   * of through this field.
   */
  private Provider<com.google.gson.Gson> managerProvider;

  /**
   * Feeds the database factory and the user observer factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * Memoized database, passed to both the model factory and the presenter factory.
   */
  private Provider<AppDatabase> databaseProvider;

  private Provider<NewsMusicModel> newsMusicModelProvider;

  /**
   * Fixed provider around the builder's view, read by the share observer factory and the presenter
   * factory.
   */
  private Provider<AudioDetailContract.View2> viewProvider;

  /**
   * Memoized observer built from the Application provider.
   */
  private Provider<UserManageObserver> userManageObserverProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the factory for a builder again.
   */
  private Provider<com.tmall.wireless.tangram.TangramBuilder.InnerBuilder> contextHolder;

  /**
   * Also not memoized. The presenter factory receives this provider, while the activity's engine
   * comes from provideDataSource.
   */
  private Provider<com.tmall.wireless.tangram.TangramEngine> dataSourceProvider;

  /**
   * Memoized share observer created from the view provider.
   */
  private Provider<ShareObserver> shareObserverProvider;

  /**
   * Memoized presenter, so repeat injections through this component reuse it.
   */
  private Provider<NewsMusicPresenter> presenterProvider;

  /**
   * Kept as a field because the injection reads f() directly, outside any provider.
   */
  private final com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Kept as a field because provideDataSource uses it on every inject call.
   */
  private final TangramEngineProvider activityModule;

  /**
   * The two retained fields are set before initialize runs, although initialize itself uses only
   * its parameters.
   */
  private DaggerNewsMusicComponent(
      TangramEngineProvider commonModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam,
      AudioDetailContract.View2 newsMusicModuleParam) {
    this.appComponent = appComponentParam;
    this.activityModule = commonModuleParam;
    initialize(commonModuleParam, appComponentParam, newsMusicModuleParam);
  }

  /**
   * Returns a Builder with all three inputs unset.
   */
  public static NewsMusicComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the loader directly instead of using dataSourceProvider. Nothing here caches the
   * result, so each inject call asks both factories again.
   */
  private com.tmall.wireless.tangram.TangramEngine provideDataSource() {
    // Starts from the same TangramEngineProvider as contextHolder and dataSourceProvider, so both
    // routes to an engine share one module object.
    return ModuleServiceFactory.provideService(
        activityModule, TangramEngineBuilderFactory.provideTangramBuilder(activityModule));
  }

  /**
   * Order matters. Each factory captures the provider fields as they are at that moment, so a
   * field must be assigned before any line that passes it on. Moving an assignment lower leaves a
   * null inside its dependents.
   */
  private void initialize(
      final TangramEngineProvider commonModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam,
      final AudioDetailContract.View2 newsMusicModuleParam) {
    // AppComponent delegates come first because the database, model and observer lines below
    // capture them.
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.databaseProvider =
        DoubleCheck.provider(NewsMusicAppDatabaseFactory.create(applicationProvider));
    this.newsMusicModelProvider =
        DoubleCheck.provider(
            NewsMusicModelFactory.create(repositoryProvider, managerProvider, databaseProvider));
    // Assigned before the share observer factory and the presenter factory, both of which take it.
    // InstanceFactory.create rejects a null view.
    this.viewProvider = InstanceFactory.create(newsMusicModuleParam);
    this.userManageObserverProvider =
        DoubleCheck.provider(AppUserObserverFactory.create(applicationProvider));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    // The builder provider must exist before the engine provider, which takes it as input.
    this.contextHolder = TangramEngineBuilderFactory.create(commonModuleParam);
    this.dataSourceProvider = ModuleServiceFactory.create(commonModuleParam, contextHolder);
    // Must follow viewProvider, which this factory captures.
    this.shareObserverProvider =
        DoubleCheck.provider(ShareObserverFactory4.create(viewProvider));
    // The presenter and the model both read databaseProvider, so they share one cached database.
    this.presenterProvider =
        DoubleCheck.provider(
            NewsMusicPresenterFactory.create(
                (Provider) newsMusicModelProvider,
                viewProvider,
                userManageObserverProvider,
                errorHandlerProvider,
                dataSourceProvider,
                databaseProvider,
                shareObserverProvider));
  }

  @Override
  public void inject(NewsMusicActivity activity) {
    // The returned activity is discarded, because injection works in place.
    injectNewsMusicActivity(activity);
  }

  /**
   * The first presenterProvider.get() also builds the model and the database. The observers are
   * cached, so the activity gets the same instances the presenter holds. Injecting again through
   * this component reuses that presenter.
   */
  private NewsMusicActivity injectNewsMusicActivity(NewsMusicActivity instance) {
    // The presenter goes first, through the base-activity injector that the other components also
    // use.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Reads Gson straight from AppComponent instead of through managerProvider, with the same null
    // check applied.
    NewsMusicActivityInjector.injectHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    NewsMusicActivityInjector.injectUserManageObserver(
        instance, userManageObserverProvider.get());
    NewsMusicActivityInjector.injectShareObserver(instance, shareObserverProvider.get());
    // Asks for a new engine on every call, unlike the three cached values injected above.
    NewsMusicActivityInjector.injectLoader(instance, provideDataSource());
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null right away. Calling a setter twice keeps the
   * last value.
   */
  public static final class Builder implements NewsMusicComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private TangramEngineProvider module;

    private AudioDetailContract.View2 view;

    private Builder() {}

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent builder) {
      // Stores AppComponent. A null argument throws NullPointerException before anything is kept.
      this.appComponent = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public Builder setCommonModule(TangramEngineProvider module) {
      // The TangramEngineProvider is required, and build() fails without it.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setNewsMusicModule(AudioDetailContract.View2 view) {
      // Stores the view and rejects null at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NewsMusicComponent build() {
      // Checks run in the order view, AppComponent, module. The first unset input is named by its
      // canonical class name in the IllegalStateException message, so with nothing set the message
      // names View2.
      if (view == null) {
        throw new IllegalStateException(
            AudioDetailContract.View2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(
            TangramEngineProvider.class.getCanonicalName() + " must be set");
      }
      // Arguments are passed as module, AppComponent, view, matching the constructor rather than
      // the check order.
      return new DaggerNewsMusicComponent(module, appComponent, view);
    }
  }

  /**
   * Not cached: every get() calls d() again, so whether one instance is shared depends on the app
   * component. A null result throws NullPointerException when get() runs, not at build time.
   */
  public static class ApplicationProvider implements Provider<Application> {
    /**
     * Stored only. AppComponent is consulted on each get().
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * RxErrorHandler provider, given only to the presenter factory.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null from AppComponent throws NullPointerException with the shown message.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson provider passed to the model factory.
   */
  public static class ManagerProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * IRepositoryManager provider, used only by the model factory.
   */
  public static class RepositoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Throws NullPointerException when get() runs if AppComponent returns null for the
      // repository manager.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
