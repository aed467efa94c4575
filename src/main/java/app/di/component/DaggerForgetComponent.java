/*
 * Supplies ForgetActivity with a presenter built against a PhoneVerifyContract.View2 view. The
 * Builder gathers the appComponent and the view, and build() verifies both. The constructor then
 * runs initialize, which wraps six appComponent accessors as on-demand providers. It chains them
 * first into a cached ForgetModel provider and then into a cached ForgetPresenter provider. The
 * presenter factory receives the model provider rather than a model, so the model is created only
 * when the presenter is. inject delegates to a private helper that fetches the presenter and sets
 * it through BaseActivityMembersInjector.
 */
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
public final class DaggerForgetComponent implements ForgetComponent {
  /**
   * Filled lazily by ForgetModelFactory from the repository manager, Gson and Application bridges.
   * Only the presenter factory reads it.
   */
  private Provider<ForgetModel> modelProvider;

  /**
   * Always yields the builder's view, which the Builder has already checked for null.
   */
  private Provider<PhoneVerifyContract.View2> viewProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> serviceProviderB;

  /**
   * Kept by this component after the first creation, so every activity injected through it shares
   * one presenter.
   */
  private Provider<ForgetPresenter> presenterProvider;

  /**
   * Only builder() can create this. appComponent and view are not stored as fields, because the
   * providers built in initialize already hold what inject needs.
   */
  private DaggerForgetComponent(com.jess.arms.di.component.AppComponent appComponent, PhoneVerifyContract.View2 viewParam) {

    initialize(appComponent, viewParam);
  }

  /**
   * Each call returns a new, empty Builder.
   */
  public static ForgetComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Factories capture provider fields at the moment they are called, so every provider must be
   * assigned before the presenter factory. Otherwise it would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final PhoneVerifyContract.View2 viewParam) {

    this.repositoryProvider = new RepositoryProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Nothing is fetched from appComponent yet. The bridges are stored and called only when the
    // model is first requested.
    this.modelProvider =
        DoubleCheck.provider(
            ForgetModelFactory.create(
                repositoryProvider, gsonProvider, applicationProvider));
    // The view enters the graph here and is read only by the presenter factory.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // Assigned before imageLoaderProvider. Swapping the two is harmless, since only the presenter
    // factory below reads them.
    this.serviceProviderB = new ServiceProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // The raw Provider cast, under the unchecked suppression, skips the generic check on the model
    // provider. A mismatch would only show on first presenter creation.
    this.presenterProvider =
        DoubleCheck.provider(
            ForgetPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                serviceProviderB));
  }

  /**
   * Repeated calls set the same cached presenter on each activity passed in.
   */
  @Override
  public void inject(ForgetActivity activity) {
    injectForgetActivity(activity);
  }

  /**
   * The presenter and model are created on the first call and reused after that.
   */
  private ForgetActivity injectForgetActivity(ForgetActivity instance) {
    // The get() runs before injectPresenter. A failure while building the presenter or model is
    // thrown here, and the activity stays untouched.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * A mutable holder for the two inputs. Calling build() twice yields two independent components,
   * each caching its own presenter.
   */
  public static final class Builder implements ForgetComponentBuilder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private PhoneVerifyContract.View2 view;

    private Builder() {}

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument fails here with NullPointerException. A second call replaces the earlier
      // value.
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
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // The arguments follow the constructor's order, appComponent first, although the checks
      // above look at the view first.
      return new DaggerForgetComponent(appComponent, view);
    }
  }

  /**
   * Not cached: each get() calls appComponent again and throws NullPointerException on null. The
   * other nested providers below share this rule.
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
   * Bridges appComponent.gson() for the model factory only.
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
   * One instance is shared by the model and presenter factories, yet each get() calls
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
   * Used only by the presenter factory. It has the same null rule as RepositoryProvider.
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
   * Forwards appComponent.imageLoader() to the presenter factory, with the same null rule.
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
   * Forwards appComponent.appManager() to the presenter factory, with the same null rule.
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
