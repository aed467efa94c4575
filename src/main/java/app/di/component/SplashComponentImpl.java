/*
 * Builds the dependencies for SplashActivity from an app-level component and a
 * SplashContract.View2, then injects its presenter, RxPermissions, image loader and
 * UserManageObserver. The database is made from the Application and fed to the model, and the
 * model is fed to the presenter. These, along with the permissions object and the observer, are
 * each cached per component instance by DoubleCheck. Obtain the component with builder(), set view
 * and appComponent, call build(), then inject.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SplashModel;
import com.lorberex.beautifultv.mvp.presenter.SplashPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.SplashActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.injection.BaseActivityMembersInjector;
import app.client.main.di.module.SplashDatabaseFactory;
import app.client.main.di.module.SplashRxPermissionsFactory;
import app.client.main.di.module.SplashUserManageObserverFactory;
import app.contract.SplashContract;
import app.di.model.SplashModelFactory;
import app.di.presenter.SplashPresenterFactory;
import app.di.injector.SplashMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * UseFor:启动页
 */
public final class SplashComponentImpl implements SplashComponent {
  /**
   * Retained so injectActivity can fetch the image loader directly, since no provider field exists
   * for it.
   */
  private final com.jess.arms.di.component.AppComponent component;

  private Provider<com.jess.arms.integration.IRepositoryManager> configProvider;

  private Provider<com.google.gson.Gson> managerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Made once from the Application and passed only to the model factory.
   */
  private Provider<AppDatabase> databaseProvider;

  private Provider<SplashModel> modelProvider;

  private Provider<SplashContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<SplashPresenter> presenterProvider;

  private Provider<RxPermissions> permissionsProvider;

  private Provider<UserManageObserver> observerProvider;

  private SplashComponentImpl(com.jess.arms.di.component.AppComponent component, SplashContract.View2 module) {
    this.component = component;
    initialize(component, module);
  }

  public static SplashComponent.Builder builder() {
    return new SplashComponentBuilderImpl();
  }

  /**
   * databaseProvider must be assigned before modelProvider, and modelProvider before
   * presenterProvider, because each factory captures the provider it receives when created;
   * reordering would hand it null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent component, final SplashContract.View2 module) {
    this.configProvider = new SplashConfigProvider(component);
    this.managerProvider = new SplashManagerProvider(component);
    this.applicationProvider = new SplashApplicationProvider(component);
    this.databaseProvider = DoubleCheck.provider(SplashDatabaseFactory.create(applicationProvider));
    this.modelProvider = DoubleCheck.provider(SplashModelFactory.create(configProvider, managerProvider, applicationProvider, databaseProvider));
    this.viewProvider = InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new SplashRxErrorHandlerProvider(component);
    // The presenter needs only the model, the view and the error handler. The double raw cast
    // passes modelProvider without a compile-time type check.
    this.presenterProvider = DoubleCheck.provider(SplashPresenterFactory.create((Provider) (Provider) modelProvider, viewProvider, rxErrorHandlerProvider));
    this.permissionsProvider = DoubleCheck.provider(SplashRxPermissionsFactory.create(viewProvider));
    // The observer depends only on the Application and is cached, so every injection through this
    // component gets the same one.
    this.observerProvider = DoubleCheck.provider(SplashUserManageObserverFactory.create(applicationProvider));
  }

  /**
   * The first presenterProvider.get() creates and caches the presenter. A null image loader throws
   * NullPointerException after the presenter and permissions are set but before the observer is
   * injected.
   */
  private SplashActivity injectActivity(SplashActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    SplashMembersInjector.injectRxPermissions(instance, permissionsProvider.get());
    SplashMembersInjector.injectHelper(instance, Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    SplashMembersInjector.injectUserManageObserver(instance, observerProvider.get());
    return instance;
  }

  @Override
  public void inject(SplashActivity activity) {
    injectActivity(activity);
  }

  public static final class SplashComponentBuilderImpl implements Builder {
    private SplashContract.View2 module;

    private com.jess.arms.di.component.AppComponent component;

    private SplashComponentBuilderImpl() {
    }

    @Override
    public Builder view(SplashContract.View2 module) {
      // Null is rejected here with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SplashComponent build() {
      // Throws IllegalStateException naming whichever input is unset; the view is checked first.
      Preconditions.checkBuilderRequirement(module, SplashContract.View2.class);
      Preconditions.checkBuilderRequirement(component, com.jess.arms.di.component.AppComponent.class);
      return new SplashComponentImpl(component, module);
    }
  }

  /**
   * Forwards to the app component on each get() and throws NullPointerException on null. The three
   * provider classes below do the same for Gson, the repository manager and the Application.
   */
  public static class SplashRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent component;

    public SplashRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SplashManagerProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent component;

    public SplashManagerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SplashConfigProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent component;

    public SplashConfigProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SplashApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent component;

    public SplashApplicationProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
