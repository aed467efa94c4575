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
public final class DaggerDistrictSubscriberMapComponent2
    implements DistrictSubscriberMapComponent {
  private Provider<f.r.a.f.l_2> repositoryProvider;

  private Provider<f.m.b.e_2> managerProvider;

  private Provider<Application> applicationProvider;

  private Provider<DistrictSubscriberMapModel> districtModelProvider;

  private Provider<SubscribeDataContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<f.r.a.e.e.c_2> configProvider;

  private Provider<f.r.a.f.g_2> remoteRepositoryProvider;

  private Provider<DistrictSubscriberMapPresenter> presenterProvider;

  private Provider<RxPermissions> permissionsProvider;

  /**
   * Kept as a field because the injection reads g() directly.
   */
  private final f.r.a.d.a.a appComponent;

  private DaggerDistrictSubscriberMapComponent2(
      f.r.a.d.a.a appComponentParam, SubscribeDataContract.View2 districtModuleParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, districtModuleParam);
  }

  public static DistrictSubscriberMapComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Same ordering rule: assign a provider field before passing it to a factory, or the factory
   * captures null.
   */
  private void initialize(
      final f.r.a.d.a.a appComponentParam,
      final SubscribeDataContract.View2 districtModuleParam) {
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.districtModelProvider =
        DoubleCheck.provider(
            DistrictSubscriberMapModelFactory.create(
                repositoryProvider, managerProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(districtModuleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.remoteRepositoryProvider = new RemoteRepositoryProvider(appComponentParam);
    this.presenterProvider =
        DoubleCheck.provider(
            DistrictSubscriberMapPresenterFactory.create(
                districtModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                configProvider,
                remoteRepositoryProvider));
    // Depends only on the view, so it can come last. It is cached, so repeat injections through
    // this component get the same RxPermissions.
    this.permissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(viewProvider));
  }

  @Override
  public void inject(DistrictSubscriberMapFragment fragment) {
    injectDistrictSubscriberMapFragment(fragment);
  }

  /**
   * The error handler is read straight from g() on each call, not through errorHandlerProvider.
   */
  private DistrictSubscriberMapFragment injectDistrictSubscriberMapFragment(
      DistrictSubscriberMapFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    DistrictSubscriberMapFragmentInjector.injectRxPermissions(
        instance, permissionsProvider.get());
    DistrictSubscriberMapFragmentInjector.injectErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.g(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null. build() reports the view first when both
   * values are missing.
   */
  public static final class Builder implements DistrictSubscriberMapComponent.Builder {
    private SubscribeDataContract.View2 districtModule;

    private f.r.a.d.a.a appComponent;

    private Builder() {}

    @Override
    public Builder districtModule(SubscribeDataContract.View2 builder) {
      this.districtModule = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public Builder appComponent(f.r.a.d.a.a builder) {
      this.appComponent = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public DistrictSubscriberMapComponent build() {
      if (districtModule == null) {
        throw new IllegalStateException(
            SubscribeDataContract.View2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            f.r.a.d.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerDistrictSubscriberMapComponent2(appComponent, districtModule);
    }
  }

  /**
   * Uncached: each get() calls d() again, and a null result throws at get time.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final f.r.a.d.a.a appComponent;

    public ApplicationProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<f.r.a.e.e.c_2> {
    private final f.r.a.d.a.a appComponent;

    public ConfigProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.e.e.c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final f.r.a.d.a.a appComponent;

    public ErrorHandlerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ManagerProvider implements Provider<f.m.b.e_2> {
    private final f.r.a.d.a.a appComponent;

    public ManagerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.m.b.e_2 get() {
      return Preconditions.checkNotNull(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RemoteRepositoryProvider implements Provider<f.r.a.f.g_2> {
    private final f.r.a.d.a.a appComponent;

    public RemoteRepositoryProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.g_2 get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryProvider implements Provider<f.r.a.f.l_2> {
    private final f.r.a.d.a.a appComponent;

    public RepositoryProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.l_2 get() {
      return Preconditions.checkNotNull(
          appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
