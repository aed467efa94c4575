package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.AtlasUploadModel;
import com.lorberex.beautifultv.mvp.presenter.AtlasUploadPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.AtlasUploadActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.injection.BaseActivityMembersInjector;
import app.client.main.di.module.AtlasUploadDatabaseFactory;
import app.client.main.di.module.AtlasUploadRxPermissionsFactory;
import app.contract.UploadContract;
import app.di.model.AtlasUploadModelFactory;
import app.di.presenter.AtlasUploadPresenterFactory;
import app.client.main.mvp.ui.activity.AtlasUploadActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * UseFor:图集上传
 */
public final class AtlasUploadComponentImpl implements AtlasUploadComponent {
  /**
   * Kept because each injection calls g() and f() on it directly, not through the cached providers
   * below.
   */
  private final f.r.a.d.a.a component;

  private Provider<f.r.a.f.l_2> builder;

  private Provider<f.m.b.e_2> managerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AtlasUploadModel> modelProvider;

  private Provider<UploadContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<f.r.a.e.e.c_2> repositoryProvider;

  private Provider<f.r.a.f.g_2> serviceProvider;

  private Provider<AppDatabase> databaseProvider;

  private Provider<AtlasUploadPresenter> presenterProvider;

  private Provider<RxPermissions> permissionsProvider;

  /**
   * Only the builder calls this, after it has checked that both arguments are set and non-null.
   */
  private AtlasUploadComponentImpl(f.r.a.d.a.a component, UploadContract.View module) {
    this.component = component;
    initialize(component, module);
  }

  public static Builder builder() {
    return new AtlasUploadComponentBuilderImpl();
  }

  /**
   * Order matters: each create call receives the current field value. A provider assigned later
   * would be captured as null. For example, databaseProvider must be set before presenterProvider.
   */
  private void initialize(final f.r.a.d.a.a component, final UploadContract.View module) {
    // None of the dependency-backed providers caches anything. Every get() calls the matching
    // component method again.
    this.builder = new AtlasUploadConfigProvider(component);

    this.managerProvider = new AtlasUploadManagerProvider(component);

    this.applicationProvider = new AtlasUploadApplicationProvider(component);

    // DoubleCheck builds the model on the first get() under a lock. Every later get() returns that
    // same object for the life of this component.
    this.modelProvider = DoubleCheck.provider(AtlasUploadModelFactory.create(builder, managerProvider, applicationProvider));
    // Always hands back the exact view passed to the builder.
    this.viewProvider = InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new AtlasUploadRxErrorHandlerProvider(component);
    this.repositoryProvider = new AtlasUploadRepositoryProvider(component);
    this.serviceProvider = new AtlasUploadServiceProvider(component);
    this.databaseProvider = DoubleCheck.provider(AtlasUploadDatabaseFactory.create(applicationProvider));

    // The presenter also takes managerProvider and databaseProvider. Both must already be assigned
    // at this point.
    this.presenterProvider = DoubleCheck.provider(AtlasUploadPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryProvider, serviceProvider, managerProvider, databaseProvider));
    this.permissionsProvider = DoubleCheck.provider(AtlasUploadRxPermissionsFactory.create(viewProvider));
  }

  /**
   * Steps run in order. If g() or f() returns null, a NullPointerException with the given message
   * is thrown. The presenter and permissions are already set on the activity by then.
   */
  private AtlasUploadActivity injectActivity(AtlasUploadActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    AtlasUploadActivityMembersInjector.injectPermissions(instance, permissionsProvider.get());
    AtlasUploadActivityMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(component.g(), "Cannot return null from a non-@Nullable component method"));
    AtlasUploadActivityMembersInjector.injectHelper(instance, Preconditions.checkNotNull(component.f(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(AtlasUploadActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both view and appComponent are required. A setter given null throws at once. build() throws
   * IllegalStateException for any input that was never set.
   */
  public static final class AtlasUploadComponentBuilderImpl implements Builder {
    private UploadContract.View module;

    private f.r.a.d.a.a component;

    private AtlasUploadComponentBuilderImpl() {
    }

    @Override
    public Builder view(UploadContract.View module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(f.r.a.d.a.a appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AtlasUploadComponent build() {
      Preconditions.checkBuilderRequirement(module, UploadContract.View.class);
      Preconditions.checkBuilderRequirement(component, f.r.a.d.a.a.class);
      return new AtlasUploadComponentImpl(component, module);
    }
  }

  /**
   * Calls f() on every get(). A null result throws NullPointerException rather than being passed
   * on.
   */
  public static class AtlasUploadManagerProvider implements Provider<f.m.b.e_2> {
    private final f.r.a.d.a.a component;

    public AtlasUploadManagerProvider(f.r.a.d.a.a component) {
      this.component = component;
    }

    @Override
    public f.m.b.e_2 get() {
      return Preconditions.checkNotNull(component.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AtlasUploadRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final f.r.a.d.a.a component;

    public AtlasUploadRxErrorHandlerProvider(f.r.a.d.a.a component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AtlasUploadRepositoryProvider implements Provider<f.r.a.e.e.c_2> {
    private final f.r.a.d.a.a component;

    public AtlasUploadRepositoryProvider(f.r.a.d.a.a component) {
      this.component = component;
    }

    @Override
    public f.r.a.e.e.c_2 get() {
      return Preconditions.checkNotNull(component.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AtlasUploadServiceProvider implements Provider<f.r.a.f.g_2> {
    private final f.r.a.d.a.a component;

    public AtlasUploadServiceProvider(f.r.a.d.a.a component) {
      this.component = component;
    }

    @Override
    public f.r.a.f.g_2 get() {
      return Preconditions.checkNotNull(component.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs the field named builder. It reads j() fresh on each get().
   */
  public static class AtlasUploadConfigProvider implements Provider<f.r.a.f.l_2> {
    private final f.r.a.d.a.a component;

    public AtlasUploadConfigProvider(f.r.a.d.a.a component) {
      this.component = component;
    }

    @Override
    public f.r.a.f.l_2 get() {
      return Preconditions.checkNotNull(component.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads d() on each get(). The model, the database and the presenter all take their Application
   * from here.
   */
  public static class AtlasUploadApplicationProvider implements Provider<Application> {
    private final f.r.a.d.a.a component;

    public AtlasUploadApplicationProvider(f.r.a.d.a.a component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
