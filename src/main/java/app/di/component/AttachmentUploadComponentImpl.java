package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AttachmentUploadModel;
import com.lorberex.beautifultv.mvp.presenter.AttachmentUploadPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.AttachmentUploadActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.injection.BaseActivityMembersInjector;
import app.client.main.di.module.AttachmentUploadRxPermissionsFactory;
import app.contract.MultiUploadContract;
import app.di.model.AttachmentUploadModelFactory;
import app.di.presenter.AttachmentUploadPresenterFactory;
import app.client.main.mvp.ui.activity.AttachmentUploadActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * UseFor:发布文件
 */
public final class AttachmentUploadComponentImpl implements AttachmentUploadComponent {
  /**
   * Kept because injectActivity calls g() and f() directly on every injection.
   */
  private final f.r.a.d.a.a component;

  private Provider<f.r.a.f.l_2> builder;

  private Provider<f.m.b.e_2> managerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AttachmentUploadModel> modelProvider;

  private Provider<MultiUploadContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<f.r.a.e.e.c_2> repositoryProvider;

  private Provider<f.r.a.f.g_2> serviceProvider;

  private Provider<AttachmentUploadPresenter> presenterProvider;

  private Provider<RxPermissions> permissionsProvider;

  /**
   * Only the builder creates this, once both arguments are known to be non-null.
   */
  private AttachmentUploadComponentImpl(f.r.a.d.a.a component, MultiUploadContract.View module) {
    this.component = component;
    initialize(component, module);
  }

  public static AttachmentUploadComponent.AttachmentUploadComponentBuilder builder() {
    return new AttachmentUploadComponentBuilderImpl();
  }

  /**
   * Order matters: create receives each field's current value. The config, manager and application
   * providers must exist before the model, and every presenter input must exist before the
   * presenter.
   */
  private void initialize(final f.r.a.d.a.a component, final MultiUploadContract.View module) {
    // The field named builder holds the provider that reads j().
    this.builder = new AttachmentUploadConfigProvider(component);

    // The dependency-backed providers never cache. Each get() calls the component method again.
    this.managerProvider = new AttachmentUploadManagerProvider(component);

    this.applicationProvider = new AttachmentUploadApplicationProvider(component);

    // DoubleCheck builds the model once, on the first get(), under a lock. It then returns that
    // instance for the life of this component.
    this.modelProvider = DoubleCheck.provider(AttachmentUploadModelFactory.create(builder, managerProvider, applicationProvider));
    // Always returns the view object given to the builder.
    this.viewProvider = InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new AttachmentUploadRxErrorHandlerProvider(component);
    this.repositoryProvider = new AttachmentUploadRepositoryProvider(component);
    this.serviceProvider = new AttachmentUploadServiceProvider(component);

    // Cached: the activity and any other caller get one presenter per component.
    this.presenterProvider = DoubleCheck.provider(AttachmentUploadPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryProvider, serviceProvider));
    // Permissions are built from the view and cached, one instance per component.
    this.permissionsProvider = DoubleCheck.provider(AttachmentUploadRxPermissionsFactory.create(viewProvider));
  }

  /**
   * Steps run in order. If g() or f() returns null, a NullPointerException with the given message
   * is thrown, leaving the presenter and permissions already injected.
   */
  private AttachmentUploadActivity injectActivity(AttachmentUploadActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    AttachmentUploadActivityMembersInjector.injectPermissions(instance, permissionsProvider.get());
    AttachmentUploadActivityMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(component.g(), "Cannot return null from a non-@Nullable component method"));
    AttachmentUploadActivityMembersInjector.injectHelper(instance, Preconditions.checkNotNull(component.f(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(AttachmentUploadActivity activity) {
    injectActivity(activity);
  }

  /**
   * view and appComponent are both required. Null is rejected when set, and build() throws
   * IllegalStateException for a missing one.
   */
  public static final class AttachmentUploadComponentBuilderImpl implements AttachmentUploadComponentBuilder {
    private MultiUploadContract.View view;

    private f.r.a.d.a.a appComponent;

    private AttachmentUploadComponentBuilderImpl() {
    }

    @Override
    public AttachmentUploadComponentBuilder view(
        MultiUploadContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AttachmentUploadComponentBuilder appComponent(
        f.r.a.d.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AttachmentUploadComponent build() {
      Preconditions.checkBuilderRequirement(view, MultiUploadContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
      return new AttachmentUploadComponentImpl(appComponent, view);
    }
  }

  /**
   * Calls f() on every get(). The same method also backs the helper set in injectActivity.
   */
  public static class AttachmentUploadManagerProvider implements Provider<f.m.b.e_2> {
    private final f.r.a.d.a.a component;

    public AttachmentUploadManagerProvider(f.r.a.d.a.a component) {
      this.component = component;
    }

    @Override
    public f.m.b.e_2 get() {
      return Preconditions.checkNotNull(component.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls g() on every get(). A null result throws NullPointerException.
   */
  public static class AttachmentUploadRxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final f.r.a.d.a.a component;

    public AttachmentUploadRxErrorHandlerProvider(f.r.a.d.a.a component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls h() on every get(). It is not cached.
   */
  public static class AttachmentUploadRepositoryProvider implements Provider<f.r.a.e.e.c_2> {
    private final f.r.a.d.a.a component;

    public AttachmentUploadRepositoryProvider(f.r.a.d.a.a component) {
      this.component = component;
    }

    @Override
    public f.r.a.e.e.c_2 get() {
      return Preconditions.checkNotNull(component.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls a() on every get(). It is not cached.
   */
  public static class AttachmentUploadServiceProvider implements Provider<f.r.a.f.g_2> {
    private final f.r.a.d.a.a component;

    public AttachmentUploadServiceProvider(f.r.a.d.a.a component) {
      this.component = component;
    }

    @Override
    public f.r.a.f.g_2 get() {
      return Preconditions.checkNotNull(component.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs the field named builder. It reads j() afresh on each get().
   */
  public static class AttachmentUploadConfigProvider implements Provider<f.r.a.f.l_2> {
    private final f.r.a.d.a.a component;

    public AttachmentUploadConfigProvider(f.r.a.d.a.a component) {
      this.component = component;
    }

    @Override
    public f.r.a.f.l_2 get() {
      return Preconditions.checkNotNull(component.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls d() on each get(). The model and the presenter both take their Application from here.
   */
  public static class AttachmentUploadApplicationProvider implements Provider<Application> {
    private final f.r.a.d.a.a component;

    public AttachmentUploadApplicationProvider(f.r.a.d.a.a component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
