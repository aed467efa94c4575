/*
 * Builds the object graph for the feedback screen. A caller takes a Builder, supplies the
 * appComponent and a ReportContract.View2 view, and build() returns a component whose constructor
 * runs initialize once. initialize wraps each appComponent accessor in a small bridge Provider. It
 * feeds the repository manager, Gson and Application bridges into the model factory. It then feeds
 * the cached model, the view, the error handler, Application, the image loader and the app manager
 * into the presenter factory. inject asks the cached presenter provider for its instance and hands
 * it to BaseActivityMembersInjector, which sets it on the activity. The provider fields are
 * written only during construction and only read after that.
 */
package app.di.component;

import android.app.Application;

import app.contract.ReportContract;
import app.di.model.FeedbackModelFactory;
import app.di.presenter.FeedbackPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.mvp.model.FeedbackModel;
import com.lorberex.beautifultv.mvp.presenter.FeedbackPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.FeedbackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires FeedbackActivity's presenter from one appComponent and one view. The model and presenter
 * are cached per component instance, so repeated inject calls on the same component hand out the
 * same presenter.
 */
public final class DaggerFeedbackComponent implements FeedbackComponent {
  /**
   * The model is built on the first get() and cached. Only the presenter factory reads this
   * provider.
   */
  private Provider<FeedbackModel> modelProvider;

  /**
   * Returns the exact view passed to the builder on every get(). It is never null, because the
   * Builder rejects null.
   */
  private Provider<ReportContract.View2> viewProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Supplies the AppManager from appComponent.appManager(), and only to the presenter factory.
   */
  private Provider<com.jess.arms.integration.AppManager> serviceProviderB;

  /**
   * DoubleCheck uses double-checked locking, so two threads calling inject at once still get a
   * single presenter.
   */
  private Provider<FeedbackPresenter> presenterProvider;

  /**
   * Private, so instances come only from builder(), whose build() has already rejected a missing
   * view or appComponent.
   */
  private DaggerFeedbackComponent(com.jess.arms.di.component.AppComponent appComponent, ReportContract.View2 viewParam) {

    initialize(appComponent, viewParam);
  }

  /**
   * Each call returns a new, empty Builder. Builders share no state.
   */
  public static FeedbackComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before it is passed to a factory, because a factory receives
   * the field's value at that moment. Moving an assignment below its use would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final ReportContract.View2 viewParam) {

    this.repositoryProvider = new RepositoryProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Only providers are passed here, so appComponent is not queried during initialize. The
    // repository manager, Gson and Application are fetched only when the model is first created.
    this.modelProvider =
        DoubleCheck.provider(
            FeedbackModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // The view enters the graph here and is read only by the presenter factory.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.serviceProviderB = new ServiceProvider(appComponent);
    // The raw Provider cast, covered by the unchecked suppression, passes the model provider
    // without a compile-time generic check. A type mismatch would only show when the presenter is
    // first built.
    this.presenterProvider =
        DoubleCheck.provider(
            FeedbackPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                serviceProviderB));
  }

  /**
   * Can be called repeatedly, even for different activities. Each call sets the same cached
   * presenter.
   */
  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  /**
   * The first call creates the presenter, and through it the model. Later calls reuse both.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    // presenterProvider.get() is evaluated before injectPresenter runs. Any exception while
    // building the presenter or model therefore surfaces here, before the activity's field is
    // touched.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(). Calling a setter twice keeps only the last value.
   * Calling build() twice yields two separate components, each with its own cached presenter.
   */
  public static final class Builder implements FeedbackComponent.FeedbackComponentBuilder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private ReportContract.View2 view;

    private Builder() {}

    /**
     * The setters can be called in either order, because build() checks both afterwards.
     */
    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ReportContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The view is checked before appComponent, so when both are missing the error names the view.
     * The setters already reject null, so this only catches a setter that was never called.
     */
    @Override
    public FeedbackComponent build() {
      Preconditions.checkBuilderRequirement(view, ReportContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // The arguments are passed in the constructor's order, appComponent first, even though the
      // checks above look at the view first.
      return new DaggerFeedbackComponent(appComponent, view);
    }
  }

  /**
   * Not cached: every get() asks appComponent again and throws NullPointerException if it returns
   * null. The other nested providers below follow the same rule.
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
   * Feeds appComponent.gson() to the model factory only.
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
   * The same bridge instance goes to both the model and presenter factories, but each get() still
   * calls appComponent.application() again.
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
   * Read only by the presenter factory.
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
   * Read only by the presenter factory. It forwards appComponent.imageLoader() with the same null
   * rule.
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
   * Bridges appComponent.appManager() under the same null rule. The presenter factory is its only
   * reader.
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
