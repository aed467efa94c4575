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
public final class ChangePasswordComponentImpl implements ChangePasswordComponent {
  private Provider<f.r.a.f.l_2> dataManagerProvider;

  private Provider<f.m.b.e_2> contextProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChangePasswordModel> changePasswordModelProvider;

  private Provider<UserSettingContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<f.r.a.e.e.c_2> configProvider;

  private Provider<f.r.a.f.g_2> serviceProvider;

  private Provider<ChangePasswordPresenter> presenterProvider;

  private Provider<UserManageObserver> userManageObserverProvider;

  private ChangePasswordComponentImpl(f.r.a.d.a.a appComponentParam, UserSettingContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ChangePasswordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before any factory that takes it. The model needs the data
   * manager, context and application providers, and the presenter needs the model plus five
   * others.
   */
  private void initialize(final f.r.a.d.a.a appComponentParam,
      final UserSettingContract.View2 viewParam) {
    this.dataManagerProvider = new DataManagerProvider(appComponentParam);
    this.contextProvider = new ContextProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.changePasswordModelProvider = g.l.g_2.b(ChangePasswordModelFactory.create(dataManagerProvider, contextProvider, applicationProvider));
    this.viewProvider = g.l.k_2.a(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.serviceProvider = new ServiceProvider(appComponentParam);
    // The config and service providers feed only the presenter; the activity itself is not given
    // them.
    this.presenterProvider = g.l.g_2.b(ChangePasswordPresenter_Factory.create(changePasswordModelProvider, viewProvider, errorHandlerProvider, applicationProvider, configProvider, serviceProvider));
    // Built last because nothing else in initialize takes it; only injectActivity reads it.
    this.userManageObserverProvider = g.l.g_2.b(UserObserverZetaFactory.create(applicationProvider));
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
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    ChangePasswordActivityInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    return instance;
  }

  public static final class Builder implements ChangePasswordComponent.Builder {
    private UserSettingContract.View2 view;

    private f.r.a.d.a.a appComponent;

    private Builder() {
    }

    /**
     * Stores the view, and a repeat call replaces it. build hands it to the private constructor.
     */
    @Override
    public Builder setChangePasswordModule(UserSettingContract.View2 view) {
      this.view = g.l.s_2.b(view);
      return this;
    }

    @Override
    public Builder setAppComponent(f.r.a.d.a.a appComponent) {
      this.appComponent = g.l.s_2.b(appComponent);
      return this;
    }

    @Override
    public ChangePasswordComponent build() {
      g.l.s_2.a(view, UserSettingContract.View2.class);
      g.l.s_2.a(appComponent, f.r.a.d.a.a.class);
      return new ChangePasswordComponentImpl(appComponent, view);
    }
  }

  /**
   * get() asks the app component on every call and keeps nothing. The nested providers below
   * follow the same pattern, each with a different app component method.
   */
  public static class DataManagerProvider implements Provider<f.r.a.f.l_2> {
    private final f.r.a.d.a.a appComponent;

    public DataManagerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.l_2 get() {
      return g.l.s_2.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ContextProvider implements Provider<f.m.b.e_2> {
    private final f.r.a.d.a.a appComponent;

    public ContextProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.m.b.e_2 get() {
      return g.l.s_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final f.r.a.d.a.a appComponent;

    public ApplicationProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return g.l.s_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final f.r.a.d.a.a appComponent;

    public ErrorHandlerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return g.l.s_2.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<f.r.a.e.e.c_2> {
    private final f.r.a.d.a.a appComponent;

    public ConfigProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.e.e.c_2 get() {
      return g.l.s_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ServiceProvider implements Provider<f.r.a.f.g_2> {
    private final f.r.a.d.a.a appComponent;

    public ServiceProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.g_2 get() {
      return g.l.s_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
