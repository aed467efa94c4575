/*
 * Wires ChangePasswordActivity from an AppComponent and a UserSettingContract.View2 view. The
 * builder checks both, initialize turns them into providers, and inject sets the activity's
 * presenter and UserManageObserver. App-level services are fetched anew from the AppComponent on
 * each get(). The model, presenter and user observer are wrapped in DoubleCheck, so each is
 * created once per instance of this class. The user observer depends only on the application
 * provider, not on the presenter or view.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.ChangePasswordModel;
import com.lorberex.beautifultv.mvp.presenter.ChangePasswordPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.ChangePasswordActivity;

import app.contract.UserSettingContract;
import app.di.UserObserverZetaFactory;
import app.di.injector.ChangePasswordActivityInjector;
import app.di.model.ChangePasswordModelFactory;
import app.di.presenter.ChangePasswordPresenter_Factory;
import app.injection.BaseActivityMembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ChangePasswordActivity. Unlike the subscribe component, it keeps no app component field,
 * because every later use goes through a provider built in initialize.
 */
public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> dataManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Scoped per component. It reaches the activity only by way of the presenter factory.
   */
  private Provider<ChangePasswordModel> changePasswordModelProvider;

  /**
   * Holds the view given to the builder. Only the presenter factory receives it.
   */
  private Provider<UserSettingContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;

  private Provider<com.jess.arms.integration.AppManager> serviceProvider;

  private Provider<ChangePasswordPresenter> presenterProvider;

  /**
   * Scoped per component, so every injection through this component receives the same observer.
   */
  private Provider<UserManageObserver> userManageObserverProvider;

  private DaggerChangePasswordComponent(com.jess.arms.di.component.AppComponent appComponentParam, UserSettingContract.View2 viewParam) {
    // All provider fields stay null until initialize returns, so inject depends on construction
    // having finished.
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call gives a new builder, and each build() yields a component with its own cached
   * objects.
   */
  public static ChangePasswordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before any factory that takes it. The model needs the data
   * manager, context and application providers, and the presenter needs the model plus five
   * others.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final UserSettingContract.View2 viewParam) {
    // The repository manager provider is passed only to the model factory.
    this.dataManagerProvider = new DataManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // After the first get(), the same model is returned for the life of this component.
    this.changePasswordModelProvider = dagger.internal.DoubleCheck.provider(ChangePasswordModelFactory.create(dataManagerProvider, gsonProvider, applicationProvider));
    // Every get() returns viewParam itself, with no copy made.
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    // This error handler provider, like the next two, is used only in the presenter line below.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.serviceProvider = new ServiceProvider(appComponentParam);
    // The config and service providers feed only the presenter; the activity itself is not given
    // them.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ChangePasswordPresenter_Factory.create((Provider) changePasswordModelProvider, viewProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider));
    // Built last because nothing else in initialize takes it; only injectActivity reads it.
    this.userManageObserverProvider = dagger.internal.DoubleCheck.provider(UserObserverZetaFactory.create(applicationProvider));
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is set first, then the user observer, and both get() calls run again on every
   * injection.
   */
  private ChangePasswordActivity injectActivity(ChangePasswordActivity instance) {
    // After the first call the cached presenter is returned, so two activities injected by one
    // component share it.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Runs after the presenter is already set, so an exception from the observer's get() leaves
    // the presenter in place.
    ChangePasswordActivityInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once; build() then requires that each was called.
   */
  public static final class Builder implements ChangePasswordComponent.Builder {
    private UserSettingContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Stores the view, and a repeat call replaces it. build hands it to the private constructor.
     */
    @Override
    public Builder view(UserSettingContract.View2 view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A repeat call replaces the stored component, and null throws NullPointerException.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChangePasswordComponent build() {
      // The view is checked first. For example, with neither value set, the IllegalStateException
      // names UserSettingContract.View2.
      dagger.internal.Preconditions.checkBuilderRequirement(view, UserSettingContract.View2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // The constructor takes appComponent first and the view second.
      return new DaggerChangePasswordComponent(appComponent, view);
    }
  }

  /**
   * get() asks the app component on every call and keeps nothing. The nested providers below
   * follow the same pattern, each with a different app component method.
   */
  public static class DataManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public DataManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson, which only the model factory receives.
   */
  public static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One provider is shared by the model, presenter and user-observer factories, each reading
   * application() when it asks.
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

  /**
   * Supplies the error handler, used only by the presenter factory.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the image loader, used only by the presenter factory.
   */
  public static class ConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the app manager, used only by the presenter factory.
   */
  public static class ServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
