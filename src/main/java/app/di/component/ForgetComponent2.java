package app.di.component;

import android.app.Application;

import app.contract.PhoneVerifyContract;
import app.di.model.ForgetModelFactory;
import app.di.presenter.ForgetPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.mvp.model.ForgetModel;
import com.lorberex.beautifultv.mvp.presenter.ForgetPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.ForgetActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ForgetActivity's presenter from one appComponent and one view. The model and presenter are
 * cached, so the same component always hands out one presenter.
 */
public final class ForgetComponent2 implements ForgetComponent {
  private Provider<ForgetModel> modelProvider;

  private Provider<PhoneVerifyContract.View2> viewProvider;

  private Provider<f.r.a.f.l_2> repositoryProvider;

  private Provider<f.m.b.e_2> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<f.r.a.e.e.c_2> serviceProvider;

  private Provider<f.r.a.f.g_2> serviceProviderB;

  private Provider<ForgetPresenter> presenterProvider;

  /**
   * Only builder() can create this. appComponent and view are not stored as fields, because the
   * providers built in initialize already hold what inject needs.
   */
  private ForgetComponent2(f.r.a.d.a.a appComponent, PhoneVerifyContract.View2 viewParam) {

    initialize(appComponent, viewParam);
  }

  public static ForgetComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Factories capture provider fields at the moment they are called, so every provider must be
   * assigned before the presenter factory. Otherwise it would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final f.r.a.d.a.a appComponent, final PhoneVerifyContract.View2 viewParam) {

    this.repositoryProvider = new RepositoryProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            ForgetModelFactory.create(
                repositoryProvider, appManagerProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // Assigned before serviceProvider. Swapping the two is harmless, since only the presenter
    // factory below reads them.
    this.serviceProviderB = new ServiceProvider(appComponent);
    this.serviceProvider = new ErrorHandlerServiceProvider(appComponent);
    // The raw Provider cast, under the unchecked suppression, skips the generic check on the model
    // provider. A mismatch would only show on first presenter creation.
    this.presenterProvider =
        DoubleCheck.provider(
            ForgetPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                serviceProvider,
                serviceProviderB));
  }

  @Override
  public void inject(ForgetActivity activity) {
    injectForgetActivity(activity);
  }

  /**
   * The presenter and model are created on the first call and reused after that.
   */
  private ForgetActivity injectForgetActivity(ForgetActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder implements ForgetComponentBuilder {
    private f.r.a.d.a.a appComponent;

    private PhoneVerifyContract.View2 view;

    private Builder() {}

    @Override
    public Builder appComponent(f.r.a.d.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PhoneVerifyContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The view is checked before appComponent, so with both unset the error names the view. The
     * setters already reject null.
     */
    @Override
    public ForgetComponent build() {
      Preconditions.checkBuilderRequirement(view, PhoneVerifyContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
      return new ForgetComponent2(appComponent, view);
    }
  }

  /**
   * Not cached: each get() calls appComponent again and throws NullPointerException on null. The
   * other nested providers below share this rule.
   */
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

  public static class AppManagerProvider implements Provider<f.m.b.e_2> {

    private final f.r.a.d.a.a appComponent;

    public AppManagerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.m.b.e_2 get() {
      return Preconditions.checkNotNull(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

    private final f.r.a.d.a.a appComponent;

    public RxErrorHandlerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerServiceProvider implements Provider<f.r.a.e.e.c_2> {

    private final f.r.a.d.a.a appComponent;

    public ErrorHandlerServiceProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.e.e.c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ServiceProvider implements Provider<f.r.a.f.g_2> {

    private final f.r.a.d.a.a appComponent;

    public ServiceProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.g_2 get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
