package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.TangramModel;
import com.lorberex.beautifultv.mvp.presenter.TangramPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.TangramFragment;

import app.contract.TangramContract;
import app.di.DelegateServiceFactory;
import app.di.TangramBuilderFactory;
import app.di.model.TangramModel_Factory;
import app.di.presenter.TangramPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each component instance memoizes its model, presenter and two view-derived values, so every
 * inject on one instance shares them.
 */
public final class TangramComponent2 implements TangramComponent {
  private Provider<f.r.a.f.l_2> repositoryManagerProvider;

  private Provider<f.m.b.e_2> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TangramModel> tangramModelProvider;

  private Provider<TangramContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<f.r.a.e.e.c_2> imageLoaderProvider;

  private Provider<f.r.a.f.g_2> imageLoaderProvider2;

  private Provider<f.e0.b.a.f_2.b> payChannelProvider;

  private Provider<f.e0.b.a.g_2> cacheServiceProvider;

  private Provider<TangramPresenter> tangramPresenterProvider;

  private TangramComponent2(f.r.a.d.a.a appComponent, TangramContract.View2 viewParam) {

    initialize(appComponent, viewParam);
  }

  public static TangramComponent.TangramComponentBuilder builder() {
    return new Builder();
  }

  /**
   * payChannelProvider and cacheServiceProvider are built from viewProvider, so the view must be
   * bound first. All nine presenter inputs must be assigned before the presenter factory keeps
   * them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final f.r.a.d.a.a appComponent, final TangramContract.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.tangramModelProvider = DoubleCheck.provider(TangramModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.imageLoaderProvider2 = new ImageLoaderProvider2(appComponent);
    // Both values come from the bound view and are memoized. Each is computed once, on first use,
    // not during initialize.
    this.payChannelProvider = DoubleCheck.provider(TangramBuilderFactory.create(viewProvider));
    this.cacheServiceProvider = DoubleCheck.provider(DelegateServiceFactory.create(viewProvider));
    this.tangramPresenterProvider = DoubleCheck.provider(TangramPresenterFactory.create(tangramModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, imageLoaderProvider2, gsonProvider, payChannelProvider, cacheServiceProvider));
  }

  private TangramFragment injectTangramFragment(TangramFragment instance) {
    // The first get() builds the presenter and, through it, the model and both view-derived
    // values. Later calls return the same presenter.
    f.r.a.c.f_2.b(instance, tangramPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TangramFragment fragment) {
    injectTangramFragment(fragment);
  }

  public static final class Builder implements TangramComponent.TangramComponentBuilder {
    private f.r.a.d.a.a appComponent;

    private TangramContract.View2 view;

    private Builder() {}

    @Override
    public TangramComponent.TangramComponentBuilder appComponent(f.r.a.d.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TangramComponent.TangramComponentBuilder view(TangramContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TangramComponent build() {
      // The setters reject null immediately. build() throws IllegalStateException if either setter
      // was never called.
      Preconditions.checkBuilderRequirement(view, TangramContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
      return new TangramComponent2(appComponent, view);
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
   * h(). Swapping them breaks the presenter factory's argument order.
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
