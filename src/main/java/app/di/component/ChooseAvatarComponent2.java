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
public final class ChooseAvatarComponent2 implements ChooseAvatarComponent {
  private Provider<f.r.a.f.l_2> repositoryManagerProvider;

  private Provider<f.m.b.e_2> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChooseAvatarModel> chooseAvatarModelProvider;

  private Provider<AvatarListContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<f.r.a.e.e.c_2> imageLoaderProvider;

  private Provider<f.r.a.f.g_2> imageLoaderProvider2;

  private Provider<ChooseAvatarPresenter> chooseAvatarPresenterProvider;

  private ChooseAvatarComponent2(f.r.a.d.a.a appComponent, AvatarListContract.View2 viewParam) {

    initialize(appComponent, viewParam);
  }

  public static ChooseAvatarComponent.ChooseAvatarComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the provider objects it is given. Every field must be
   * assigned before the line that passes it on, or the factory would keep a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final f.r.a.d.a.a appComponent, final AvatarListContract.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck builds the model on the first get() only, then returns that same instance for
    // the life of this component.
    this.chooseAvatarModelProvider = DoubleCheck.provider(ChooseAvatarModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every get() returns the exact view object passed to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.imageLoaderProvider2 = new ImageLoaderProvider2(appComponent);
    this.chooseAvatarPresenterProvider = DoubleCheck.provider(ChooseAvatarPresenterFactory.create(chooseAvatarModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, imageLoaderProvider2));
  }

  private ChooseAvatarActivity injectChooseAvatarActivity(ChooseAvatarActivity instance) {
    // The first call builds the presenter and its model. Later inject calls reuse both.
    BaseActivityMembersInjector.injectPresenter(instance, chooseAvatarPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ChooseAvatarActivity activity) {
    injectChooseAvatarActivity(activity);
  }

  public static final class Builder implements ChooseAvatarComponent.ChooseAvatarComponentBuilder {
    private f.r.a.d.a.a appComponent;

    private AvatarListContract.View2 view;

    private Builder() {}

    @Override
    public Builder appComponent(f.r.a.d.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AvatarListContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ChooseAvatarComponent build() {
      // The setters reject null immediately. build() throws IllegalStateException if either setter
      // was never called.
      Preconditions.checkBuilderRequirement(view, AvatarListContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
      return new ChooseAvatarComponent2(appComponent, view);
    }
  }

  /**
   * Nothing is cached here: each get() calls appComponent again. A null result throws
   * NullPointerException with the message below.
   */
  public static class RepositoryManagerProvider implements Provider<f.r.a.f.l_2> {

    private final f.r.a.d.a.a appComponent;

    public RepositoryManagerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.l_2 get() {
      return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

    private final f.r.a.d.a.a appComponent;

    public RxErrorHandlerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<f.m.b.e_2> {

    private final f.r.a.d.a.a appComponent;

    public GsonProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.m.b.e_2 get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {

    private final f.r.a.d.a.a appComponent;

    public ApplicationProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<f.r.a.e.e.c_2> {

    private final f.r.a.d.a.a appComponent;

    public ImageLoaderProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.e.e.c_2 get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This reads appComponent.a() and returns a different type than ImageLoaderProvider, which reads
   * h(). The presenter factory expects them in this order.
   */
  public static class ImageLoaderProvider2 implements Provider<f.r.a.f.g_2> {

    private final f.r.a.d.a.a appComponent;

    public ImageLoaderProvider2(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.g_2 get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
