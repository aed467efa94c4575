/*
 * Wires a DistrictSubscriberMapFragment from an app component and a SubscribeDataContract.View2.
 * The Builder enforces both inputs. The constructor keeps the app component and runs initialize,
 * which creates pass-through providers for app-level values before the model, presenter and
 * RxPermissions bindings that capture them. inject(fragment) sets three fields: the presenter, an
 * RxPermissions built from the view, and an error handler fetched straight from the app component.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.DistrictSubscriberMapModel;
import com.lorberex.beautifultv.mvp.presenter.DistrictSubscriberMapPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.DistrictSubscriberMapFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.SubscribeDataContract;
import app.di.RxPermissionsFactory;
import app.di.fragment.DistrictSubscriberMapFragmentInjector;
import app.di.model.DistrictSubscriberMapModelFactory;
import app.di.presenter.DistrictSubscriberMapPresenterFactory;
import app.injection.BaseFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one DistrictSubscriberMapFragment. The model, presenter and RxPermissions are cached per
 * component instance. Every other value is fetched from the app component on each use.
 */
public final class DaggerDistrictSubscriberMapComponent
    implements DistrictSubscriberMapComponent {
  /**
   * Repository-manager pass-through; only the model factory uses it.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

  /**
   * Holds the Gson pass-through, passed to the model factory as its second argument.
   */
  private Provider<com.google.gson.Gson> managerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached model; the presenter receives it through a raw Provider cast.
   */
  private Provider<DistrictSubscriberMapModel> districtModelProvider;

  /**
   * Returns the builder's view on every get(); the presenter and the RxPermissions factory both
   * read it.
   */
  private Provider<SubscribeDataContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Holds the ImageLoader pass-through, the presenter factory's fifth argument.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached presenter; its first get() builds the model as well.
   */
  private Provider<DistrictSubscriberMapPresenter> presenterProvider;

  private Provider<RxPermissions> permissionsProvider;

  /**
   * Kept as a field because the injection reads g() directly.
   */
  private final com.jess.arms.di.component.AppComponent appComponent;

  /**
   * The app component is stored before initialize, which assigns no field for it, so injection can
   * reach it later.
   */
  private DaggerDistrictSubscriberMapComponent(
      com.jess.arms.di.component.AppComponent appComponentParam, SubscribeDataContract.View2 districtModuleParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, districtModuleParam);
  }

  /**
   * Returns a new builder each call; builders share nothing.
   */
  public static DistrictSubscriberMapComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Same ordering rule: assign a provider field before passing it to a factory, or the factory
   * captures null.
   */
  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponentParam,
      final SubscribeDataContract.View2 districtModuleParam) {
    // The model's three inputs are created first so the model factory captures non-null providers.
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The factory receives providers, not values, so nothing is fetched from the app component
    // until the model is first requested.
    this.districtModelProvider =
        DoubleCheck.provider(
            DistrictSubscriberMapModelFactory.create(
                repositoryProvider, managerProvider, applicationProvider));
    // InstanceFactory hands back the same view object on every get().
    this.viewProvider = InstanceFactory.create(districtModuleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Argument order must match the factory: model, view, error handler, application, image
    // loader, app manager. The raw Provider cast only drops the model's type parameter.
    this.presenterProvider =
        DoubleCheck.provider(
            DistrictSubscriberMapPresenterFactory.create(
                (Provider) districtModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                configProvider,
                appManagerProvider));
    // Depends only on the view, so it can come last. It is cached, so repeat injections through
    // this component get the same RxPermissions.
    this.permissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(viewProvider));
  }

  /**
   * Drops the returned fragment; only the field writes matter.
   */
  @Override
  public void inject(DistrictSubscriberMapFragment fragment) {
    injectDistrictSubscriberMapFragment(fragment);
  }

  /**
   * The error handler is read straight from g() on each call, not through errorHandlerProvider.
   */
  private DistrictSubscriberMapFragment injectDistrictSubscriberMapFragment(
      DistrictSubscriberMapFragment instance) {
    // Fetching the presenter also builds and caches the model on first use.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    DistrictSubscriberMapFragmentInjector.injectRxPermissions(
        instance, permissionsProvider.get());
    // The null check runs before the field is written, so a null handler aborts injection with
    // NullPointerException after the presenter and RxPermissions are already set.
    DistrictSubscriberMapFragmentInjector.injectErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null. build() reports the view first when both
   * values are missing.
   */
  public static final class Builder implements DistrictSubscriberMapComponent.Builder {
    private SubscribeDataContract.View2 districtModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder setDistrictModule(SubscribeDataContract.View2 builder) {
      // A null argument fails here with NullPointerException instead of at build().
      this.districtModule = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent builder) {
      // Same immediate null check for the app component.
      this.appComponent = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public DistrictSubscriberMapComponent build() {
      // The message is the canonical class name plus " must be set"; with no view set it reads
      // app.contract.SubscribeDataContract.View2 must be set.
      if (districtModule == null) {
        throw new IllegalStateException(
            SubscribeDataContract.View2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Constructor order is app component first, then the view, the reverse of the checks above.
      return new DaggerDistrictSubscriberMapComponent(appComponent, districtModule);
    }
  }

  /**
   * Uncached: each get() calls d() again, and a null result throws at get time.
   */
  public static class ApplicationProvider implements Provider<Application> {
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
   * Returns the app component's ImageLoader on each get(); only the presenter factory consumes it.
   */
  public static class ConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter factory, with the same null check at get() time.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the app component's Gson on each get(); only the model factory consumes it.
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
   * Last argument to the presenter factory; queried anew on every get().
   */
  public static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the model factory; a null repository manager throws when the model is first built.
   */
  public static class RepositoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
