/*
 * Builds the dependencies for AtlasUploadActivity from an app-level component and an
 * UploadContract.View2, then fills the activity's presenter, permissions, error handler and Gson
 * fields. The nested provider classes ask the app component again on every get(). The model,
 * database, presenter and RxPermissions are wrapped in DoubleCheck, so each is made once per
 * component instance and then reused. Callers go through builder(), set both inputs, call build(),
 * then inject.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.AtlasUploadModel;
import com.lorberex.beautifultv.mvp.presenter.AtlasUploadPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.AtlasUploadActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.injection.BaseActivityMembersInjector;
import app.client.main.di.module.AtlasUploadDatabaseFactory;
import app.di.AtlasUploadRxPermissionsFactory;
import app.contract.UploadContract;
import app.di.model.AtlasUploadModelFactory;
import app.di.presenter.AtlasUploadPresenterFactory;
import app.di.injector.AtlasUploadActivityInjector;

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
   * Kept after initialize because injectActivity reads the error handler and Gson from it directly
   * on each injection.
   */
  private final com.jess.arms.di.component.AppComponent component;

  /**
   * Supplies the repository manager and is used only to create the model.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> builder;

  /**
   * Supplies Gson to both the model factory and the presenter factory.
   */
  private Provider<com.google.gson.Gson> managerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AtlasUploadModel> modelProvider;

  /**
   * Returns, on every call, the same view object that was passed to the builder.
   */
  private Provider<UploadContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> serviceProvider;

  /**
   * Made once per component from the Application and handed only to the presenter factory.
   */
  private Provider<AppDatabase> databaseProvider;

  private Provider<AtlasUploadPresenter> presenterProvider;

  private Provider<RxPermissions> permissionsProvider;

  /**
   * Reached only through the builder, whose build() has already rejected a missing component or
   * view.
   */
  private AtlasUploadComponentImpl(com.jess.arms.di.component.AppComponent component, UploadContract.View2 module) {
    this.component = component;
    initialize(component, module);
  }

  public static Builder builder() {
    return new AtlasUploadComponentBuilderImpl();
  }

  /**
   * Order matters because each factory captures the provider fields as they are at that moment. A
   * factory created before its inputs were assigned would hold null; for example, the model line
   * needs builder, managerProvider and applicationProvider set above it.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent component, final UploadContract.View2 module) {
    this.builder = new AtlasUploadConfigProvider(component);

    this.managerProvider = new AtlasUploadManagerProvider(component);

    this.applicationProvider = new AtlasUploadApplicationProvider(component);

    // DoubleCheck caches the first result, so two get() calls on this component return one model,
    // while a second component gets its own.
    this.modelProvider = DoubleCheck.provider(AtlasUploadModelFactory.create(builder, managerProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new AtlasUploadRxErrorHandlerProvider(component);
    this.imageLoaderProvider = new AtlasUploadImageLoaderProvider(component);
    this.serviceProvider = new AtlasUploadServiceProvider(component);
    this.databaseProvider = DoubleCheck.provider(AtlasUploadDatabaseFactory.create(applicationProvider));

    // modelProvider is passed as a raw Provider, so its element type is not checked here. The
    // presenter receives eight providers, including the cached model and database.
    this.presenterProvider = DoubleCheck.provider(AtlasUploadPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, serviceProvider, managerProvider, databaseProvider));
    // RxPermissions is derived from the bound view and cached, so repeated injections through this
    // component share one instance.
    this.permissionsProvider = DoubleCheck.provider(AtlasUploadRxPermissionsFactory.create(viewProvider));
  }

  /**
   * The first presenterProvider.get() creates and caches the presenter, so a second activity
   * injected through the same component gets that same presenter.
   */
  private AtlasUploadActivity injectActivity(AtlasUploadActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    AtlasUploadActivityInjector.injectPermissions(instance, permissionsProvider.get());
    // Taken straight from the app component rather than through rxErrorHandlerProvider. A null
    // result throws NullPointerException, which leaves the Gson field unset.
    AtlasUploadActivityInjector.injectErrorHandler(instance, Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    AtlasUploadActivityInjector.injectHelper(instance, Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(AtlasUploadActivity activity) {
    injectActivity(activity);
  }

  public static final class AtlasUploadComponentBuilderImpl implements Builder {
    private UploadContract.View2 module;

    private com.jess.arms.di.component.AppComponent component;

    private AtlasUploadComponentBuilderImpl() {
    }

    @Override
    public Builder setModule(UploadContract.View2 module) {
      // A null view fails here with NullPointerException instead of at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AtlasUploadComponent build() {
      // Each check throws IllegalStateException naming the unset type; calling only setComponent,
      // for instance, fails on UploadContract.View2.
      Preconditions.checkBuilderRequirement(module, UploadContract.View2.class);
      Preconditions.checkBuilderRequirement(component, com.jess.arms.di.component.AppComponent.class);
      return new AtlasUploadComponentImpl(component, module);
    }
  }

  /**
   * Keeps no value of its own: every get() asks the app component again and throws
   * NullPointerException on null. The provider classes below follow the same rule for their own
   * types.
   */
  public static class AtlasUploadManagerProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent component;

    public AtlasUploadManagerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AtlasUploadRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent component;

    public AtlasUploadRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AtlasUploadImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent component;

    public AtlasUploadImageLoaderProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AtlasUploadServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent component;

    public AtlasUploadServiceProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AtlasUploadConfigProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent component;

    public AtlasUploadConfigProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AtlasUploadApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent component;

    public AtlasUploadApplicationProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
