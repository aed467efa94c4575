/*
 * Wires VideoUploadActivity. Builder takes an app component and a view, and the private
 * constructor keeps the app component and runs initialize. initialize turns the app component's
 * accessors into pass-through providers and combines them into cached model, database, presenter
 * and RxPermissions providers. inject sets the presenter and RxPermissions from those providers
 * and reads the error handler and Gson from the app component itself. Everything built here is
 * cached per component, while the pass-through providers query the app component again on each
 * get().
 */
package app.di.component;

import android.app.Application;

import app.contract.VideoUploadContract;
import app.di.AppDatabaseFactoryC2;
import app.di.RxPermissionsFactoryC2;
import app.di.injector.VideoUploadActivityInjector;
import app.di.model.VideoUploadModelFactory;
import app.di.presenter.VideoUploadPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.VideoUploadModel;
import com.lorberex.beautifultv.mvp.presenter.VideoUploadPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.VideoUploadActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires VideoUploadActivity. appComponent is kept as a field because injection reads g() and f()
 * from it directly, outside the providers.
 */
public final class DaggerVideoUploadComponent implements VideoUploadComponent {
  private final com.jess.arms.di.component.AppComponent appComponent;

  /**
   * A cached model built from the repository, Gson and application providers. Only the presenter
   * factory uses it.
   */
  private Provider<VideoUploadModel> modelProvider;

  /**
   * Fixed to the builder's view. It feeds both the presenter factory and the RxPermissions
   * factory, so both receive the same view object.
   */
  private Provider<VideoUploadContract.View2> viewProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Supplies appComponent.appManager() through ServiceProvider and is handed only to the presenter
   * factory.
   */
  private Provider<com.jess.arms.integration.AppManager> serviceProviderB;

  private Provider<AppDatabase> databaseProvider;

  private Provider<VideoUploadPresenter> presenterProvider;

  private Provider<RxPermissions> permissionsProvider;

  /**
   * Private, so only Builder.build() calls it, after both arguments are known to be non-null.
   */
  private DaggerVideoUploadComponent(com.jess.arms.di.component.AppComponent appComponent, VideoUploadContract.View2 viewParam) {
    this.appComponent = appComponent;

    initialize(appComponent, viewParam);
  }

  /**
   * Returns a new Builder. Both the app component and the view must be set before build().
   */
  public static VideoUploadComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before any factory that takes them. databaseProvider needs
   * applicationProvider, and permissionsProvider needs viewProvider, set above.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final VideoUploadContract.View2 viewParam) {

    // Each of these three wraps one appComponent accessor without caching. They are the model
    // factory's inputs, in the order its create method takes them.
    this.repositoryProvider = new RepositoryProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            VideoUploadModelFactory.create(
                repositoryProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns viewParam itself on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    // Handed only to the presenter factory. The activity's own error handler is read separately
    // during injection.
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // Not cached, and used only as a presenter input.
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // The last pass-through provider the presenter needs, so the database and presenter lines can
    // follow.
    this.serviceProviderB = new ServiceProvider(appComponent);
    // Cached, so there is at most one AppDatabase per component. It is built from the Application
    // when the presenter is first created.
    this.databaseProvider = DoubleCheck.provider(AppDatabaseFactoryC2.create(applicationProvider));
    // The raw Provider cast, under the unchecked suppression, skips the generic check on the model
    // provider. A mismatch would only show when the presenter is first built.
    this.presenterProvider =
        DoubleCheck.provider(
            VideoUploadPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                serviceProviderB,
                databaseProvider));
    // Independent of the presenter, so it may follow it. Only viewProvider must come first.
    // Cached, so repeated inject calls get the same RxPermissions.
    this.permissionsProvider =
        DoubleCheck.provider(RxPermissionsFactoryC2.create(viewProvider));
  }

  @Override
  public void inject(VideoUploadActivity activity) {
    // The activity is modified in place, and the returned instance is ignored.
    injectVideoUploadActivity(activity);
  }

  /**
   * Creates the presenter on the first call and reuses it afterwards. The two appComponent values
   * below are read again on every injection.
   */
  private VideoUploadActivity injectVideoUploadActivity(VideoUploadActivity instance) {
    // The first call builds the model, the AppDatabase and the presenter in one chain. Later calls
    // return the cached presenter, so two activities injected by one component share it.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Built from viewProvider, so it wraps the same view object the presenter received.
    VideoUploadActivityInjector.injectRxPermissions(instance, permissionsProvider.get());
    // Read straight from appComponent.rxErrorHandler(), the same source as errorHandlerProvider, and not
    // cached.
    VideoUploadActivityInjector.injectErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    // Uses appComponent.gson(), the same source as GsonProvider. A null result throws
    // NullPointerException.
    VideoUploadActivityInjector.injectUploadHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    // Returned for the caller's convenience, although inject discards it.
    return instance;
  }

  public static final class Builder implements VideoUploadComponentBuilder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private VideoUploadContract.View2 view;

    private Builder() {}

    @Override
    public Builder setComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Rejects null immediately, so build() only has to detect values that were never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(VideoUploadContract.View2 view) {
      // Keeps the latest view passed, and returns this for chaining.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The view is checked before appComponent, so with both unset the error names the view. The
     * setters already reject null arguments.
     */
    @Override
    public VideoUploadComponent build() {
      Preconditions.checkBuilderRequirement(view, VideoUploadContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Passes appComponent first to match the constructor's parameter order.
      return new DaggerVideoUploadComponent(appComponent, view);
    }
  }

  /**
   * Not cached: each get() calls appComponent again and rejects null. The other nested providers
   * below do the same.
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

  /**
   * Feeds only the model factory. injectVideoUploadActivity calls appComponent.gson() itself
   * instead of using this provider.
   */
  public static class GsonProvider implements Provider<com.google.gson.Gson> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model, database and presenter factories. Each get() calls
   * appComponent.application() again.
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
   * Used only by the presenter factory.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the presenter factory. Not cached, so each get() calls
   * appComponent.imageLoader() again.
   */
  public static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    public ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs serviceProviderB. Every get() calls appComponent.appManager() again.
   */
  public static class ServiceProvider implements Provider<com.jess.arms.integration.AppManager> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    public ServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
