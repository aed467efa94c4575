/*
 * Builds the dependency graph for AttachmentUploadActivity from an app-level component and a
 * MultiUploadContract.View2 view. The builder checks both inputs, the constructor links a chain of
 * providers in initialize, and inject then fills the activity's presenter, RxPermissions, error
 * handler and Gson helper. Providers backed by the app component ask it again on every get(). The
 * model, presenter and permissions are memoized per instance of this class, so two inject calls on
 * one component share them. The error handler and helper set on the activity are read straight
 * from the app component rather than through the provider fields.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AttachmentUploadModel;
import com.lorberex.beautifultv.mvp.presenter.AttachmentUploadPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.AttachmentUploadActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.injection.BaseActivityMembersInjector;
import app.di.AttachmentUploadRxPermissionsFactory;
import app.contract.MultiUploadContract;
import app.di.model.AttachmentUploadModelFactory;
import app.di.presenter.AttachmentUploadPresenterFactory;
import app.di.injector.AttachmentUploadActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * UseFor:发布文件
 */
public final class DaggerAttachmentUploadComponent implements AttachmentUploadComponent {
  /**
   * Kept because injectActivity calls g() and f() directly on every injection.
   */
  private final com.jess.arms.di.component.AppComponent component;

  /**
   * Passed to the model factory only; nothing else in this class reads this field after
   * initialize.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> builder;

  /**
   * Gson reaches the model through this provider, while injectActivity calls gson() on the
   * component itself.
   */
  private Provider<com.google.gson.Gson> managerProvider;

  /**
   * Shared by the model and presenter factories, so it must be assigned before both of them.
   */
  private Provider<Application> applicationProvider;

  private Provider<AttachmentUploadModel> modelProvider;

  /**
   * Shared by the presenter and permissions factories, so both receive the same view object.
   */
  private Provider<MultiUploadContract.View2> viewProvider;

  /**
   * This provider and the next two are handed only to the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> serviceProvider;

  private Provider<AttachmentUploadPresenter> presenterProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so injectActivity sets the same RxPermissions object on
   * every call for this component.
   */
  private Provider<RxPermissions> permissionsProvider;

  /**
   * Only the builder creates this, once both arguments are known to be non-null.
   */
  private DaggerAttachmentUploadComponent(com.jess.arms.di.component.AppComponent component, MultiUploadContract.View2 module) {
    this.component = component;
    // Every provider field stays null until this returns, so inject depends on construction having
    // finished.
    initialize(component, module);
  }

  /**
   * Each call gives a new builder, and each build() makes a separate component with its own cached
   * model, presenter and permissions.
   */
  public static AttachmentUploadComponent.AttachmentUploadComponentBuilder builder() {
    return new AttachmentUploadComponentBuilderImpl();
  }

  /**
   * Order matters: create receives each field's current value. The config, manager and application
   * providers must exist before the model, and every presenter input must exist before the
   * presenter.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent component, final MultiUploadContract.View2 module) {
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
    // The activity's own error handler does not come from this provider; injectActivity calls
    // rxErrorHandler() on the component directly.
    this.rxErrorHandlerProvider = new AttachmentUploadRxErrorHandlerProvider(component);
    this.imageLoaderProvider = new AttachmentUploadImageLoaderProvider(component);
    this.serviceProvider = new AttachmentUploadServiceProvider(component);

    // Cached: the activity and any other caller get one presenter per component.
    this.presenterProvider = DoubleCheck.provider(AttachmentUploadPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, serviceProvider));
    // Permissions are built from the view and cached, one instance per component.
    this.permissionsProvider = DoubleCheck.provider(AttachmentUploadRxPermissionsFactory.create(viewProvider));
  }

  /**
   * Steps run in order. If g() or f() returns null, a NullPointerException with the given message
   * is thrown, leaving the presenter and permissions already injected.
   */
  private AttachmentUploadActivity injectActivity(AttachmentUploadActivity instance) {
    // The presenter is cached, so a second injection through the same component sets the identical
    // presenter object.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // The first get() builds permissions from the stored view. Later injections reuse that
    // instance.
    AttachmentUploadActivityInjector.injectPermissions(instance, permissionsProvider.get());
    // This makes the same call with the same null check as rxErrorHandlerProvider, but bypasses
    // that provider.
    AttachmentUploadActivityInjector.injectErrorHandler(instance, Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    // The result comes from the same gson() call that managerProvider wraps, read fresh on each
    // injection.
    AttachmentUploadActivityInjector.injectHelper(instance, Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(AttachmentUploadActivity activity) {
    // The activity is changed in place, and the reference returned by injectActivity is discarded.
    injectActivity(activity);
  }

  /**
   * view and appComponent are both required. Null is rejected when set, and build() throws
   * IllegalStateException for a missing one.
   */
  public static final class AttachmentUploadComponentBuilderImpl implements AttachmentUploadComponentBuilder {
    /**
     * Null until view() runs; build() rejects a builder that never set it.
     */
    private MultiUploadContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Private, so instances come only from the static builder() method.
     */
    private AttachmentUploadComponentBuilderImpl() {
    }

    @Override
    public AttachmentUploadComponentBuilder view(
        MultiUploadContract.View2 view) {
      // A repeat call replaces the view stored earlier.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AttachmentUploadComponentBuilder appComponent(
        com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AttachmentUploadComponent build() {
      // The view is checked first. If neither value was set, the IllegalStateException names
      // MultiUploadContract.View2.
      Preconditions.checkBuilderRequirement(view, MultiUploadContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // The constructor takes appComponent first and view second, the reverse of the check order
      // above.
      return new DaggerAttachmentUploadComponent(appComponent, view);
    }
  }

  /**
   * Calls f() on every get(). The same method also backs the helper set in injectActivity.
   */
  public static class AttachmentUploadManagerProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent component;

    public AttachmentUploadManagerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.google.gson.Gson get() {
      // Nothing is stored here, so a component that later returns null still fails at this check.
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls g() on every get(). A null result throws NullPointerException.
   */
  public static class AttachmentUploadRxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent component;

    public AttachmentUploadRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      // Only the presenter factory receives this provider. injectActivity runs its own null check
      // on the same call.
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls h() on every get(). It is not cached.
   */
  public static class AttachmentUploadImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent component;

    public AttachmentUploadImageLoaderProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // The image loader is passed only to the presenter factory.
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls a() on every get(). It is not cached.
   */
  public static class AttachmentUploadServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent component;

    public AttachmentUploadServiceProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // The app manager is passed only to the presenter factory.
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs the field named builder. It reads j() afresh on each get().
   */
  public static class AttachmentUploadConfigProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent component;

    public AttachmentUploadConfigProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Its only consumer is the model factory, through the field named builder.
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls d() on each get(). The model and the presenter both take their Application from here.
   */
  public static class AttachmentUploadApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent component;

    public AttachmentUploadApplicationProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      // Read again on each call, so the model and presenter each get whatever application()
      // returns when they ask.
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
