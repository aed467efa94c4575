/*
 * Creates ChooseAvatarActivity's presenter from an AppComponent and an AvatarListContract.View2
 * view. The builder collects and checks both, the constructor runs initialize to link providers,
 * and inject sets the presenter through BaseActivityMembersInjector. The repository manager, Gson
 * and Application feed the model factory. The model, view, error handler, Application, image
 * loader and app manager feed the presenter factory. App-level values are fetched again on each
 * get(), and only the model and presenter are kept.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.ChooseAvatarModel;
import com.lorberex.beautifultv.mvp.presenter.ChooseAvatarPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.ChooseAvatarActivity;

import app.contract.AvatarListContract;
import app.di.model.ChooseAvatarModelFactory;
import app.di.presenter.ChooseAvatarPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each component instance memoizes its model and presenter, so repeated inject calls on one
 * instance receive the same presenter.
 */
public final class DaggerChooseAvatarComponent implements ChooseAvatarComponent {
  /**
   * Passed only to the model factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Shared by the model and presenter factories, so it is assigned before both.
   */
  private Provider<Application> applicationProvider;

  private Provider<ChooseAvatarModel> chooseAvatarModelProvider;

  /**
   * Always yields the view given to the builder; the presenter factory is its only consumer.
   */
  private Provider<AvatarListContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * The only provider read outside initialize, in injectChooseAvatarActivity.
   */
  private Provider<ChooseAvatarPresenter> chooseAvatarPresenterProvider;

  private DaggerChooseAvatarComponent(com.jess.arms.di.component.AppComponent appComponent, AvatarListContract.View2 viewParam) {

    // The appComponent reference goes only into the providers; this class keeps no field for it.
    initialize(appComponent, viewParam);
  }

  /**
   * Each call gives a new builder, and each built component has its own cached model and
   * presenter.
   */
  public static ChooseAvatarComponent.ChooseAvatarComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the provider objects it is given. Every field must be
   * assigned before the line that passes it on, or the factory would keep a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final AvatarListContract.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck builds the model on the first get() only, then returns that same instance for
    // the life of this component.
    this.chooseAvatarModelProvider = DoubleCheck.provider(ChooseAvatarModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every get() returns the exact view object passed to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    // These three app-level providers feed only the presenter factory.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Six providers in the order the factory's create takes them: model, view, error handler,
    // application, image loader, app manager.
    this.chooseAvatarPresenterProvider = DoubleCheck.provider(ChooseAvatarPresenterFactory.create((Provider) chooseAvatarModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Only the presenter is set; no other activity member is filled here.
   */
  private ChooseAvatarActivity injectChooseAvatarActivity(ChooseAvatarActivity instance) {
    // The first call builds the presenter and its model. Later inject calls reuse both.
    BaseActivityMembersInjector.injectPresenter(instance, chooseAvatarPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ChooseAvatarActivity activity) {
    // The activity is changed in place, and the returned reference is discarded.
    injectChooseAvatarActivity(activity);
  }

  /**
   * Both values are required. Each setter stores a non-null value, and a repeat call replaces it.
   */
  public static final class Builder implements ChooseAvatarComponent.ChooseAvatarComponentBuilder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private AvatarListContract.View2 view;

    private Builder() {}

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null throws NullPointerException here rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AvatarListContract.View2 view) {
      // Null throws NullPointerException here rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ChooseAvatarComponent build() {
      // The setters reject null immediately. build() throws IllegalStateException if either setter
      // was never called.
      Preconditions.checkBuilderRequirement(view, AvatarListContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // The constructor takes appComponent first and the view second, the reverse of the check
      // order above.
      return new DaggerChooseAvatarComponent(appComponent, view);
    }
  }

  /**
   * Nothing is cached here: each get() calls appComponent again. A null result throws
   * NullPointerException with the message below.
   */
  public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the error handler to the presenter factory, fetching it afresh on each call.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson to the model factory only.
   */
  public static class GsonProvider implements Provider<com.google.gson.Gson> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by both the model and presenter factories, each getting the value current when it asks.
   */
  public static class ApplicationProvider implements Provider<Application> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the image loader to the presenter factory only.
   */
  public static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    public ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This reads appComponent.appManager() and returns a different type than ImageLoaderProvider, which reads
   * h(). The presenter factory expects them in this order.
   */
  public static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    public AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // A null appManager() throws NullPointerException with this message instead of reaching the
      // presenter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
