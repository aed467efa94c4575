package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.BroadcastHomeModel;
import com.lorberex.beautifultv.mvp.presenter.BroadcastHomePresenter;
import com.lorberex.beautifultv.mvp.ui.activity.BroadcastHomeActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.BroadcastDetailContract;
import app.di.RxPermissionsBroadcastFactory;
import app.di.model.BroadcastHomeModel_Factory;
import app.di.presenter.BroadcastHomePresenterFactory;
import app.di.injector.BroadcastHomeActivityInjector;
import app.injection.BaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Model, presenter and permissions are cached per component. Gson, application, image loader and
 * app manager are read from the parent component on every get().
 */
public final class DaggerBroadcastHomeComponent implements BroadcastHomeComponent {
  private final f.r.a.d.a.a appComponent;

  private Provider<f.r.a.f.l_2> repositoryManager;

  private Provider<f.m.b.e_2> gson;

  private Provider<Application> application;

  private Provider<BroadcastHomeModel> model;

  private Provider<BroadcastDetailContract.View2> view;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<f.r.a.e.e.c_2> imageLoader;

  private Provider<f.r.a.f.g_2> appManager;

  private Provider<BroadcastHomePresenter> presenter;

  private Provider<RxPermissions> rxPermissions;

  private DaggerBroadcastHomeComponent(f.r.a.d.a.a appComponentParam, BroadcastDetailContract.View2 viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static BroadcastHomeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final f.r.a.d.a.a appComponentParam, final BroadcastDetailContract.View2 viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // Cached, so the presenter and any later request share one model.
    this.model = DoubleCheck.provider(BroadcastHomeModel_Factory.create(repositoryManager, gson, application));
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The presenter receives providers, not values; the image loader and app manager providers do
    // not cache, so repeated get() calls return whatever the parent component hands out.
    this.presenter = DoubleCheck.provider(BroadcastHomePresenterFactory.create((Provider) model, view, rxErrorHandler, application, imageLoader, appManager));
    this.rxPermissions = DoubleCheck.provider(RxPermissionsBroadcastFactory.create(view));
  }

  private BroadcastHomeActivity injectBroadcastHomeActivity(BroadcastHomeActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    // This goes straight to appComponent.h(), the same call ImageLoaderProvider makes, and
    // bypasses the imageLoader field.
    BroadcastHomeActivityInjector.injectData(instance, Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method"));
    BroadcastHomeActivityInjector.injectPermissions(instance, rxPermissions.get());
    // This goes straight to appComponent.g() rather than through the rxErrorHandler field; both
    // read the same source.
    BroadcastHomeActivityInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(BroadcastHomeActivity activity) {
    injectBroadcastHomeActivity(activity);
  }

  public static final class Builder implements BroadcastHomeComponent.Builder {
    private f.r.a.d.a.a appComponent;

    private BroadcastDetailContract.View2 view;

    private Builder() {
    }

    @Override
    public Builder appComponent(f.r.a.d.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Despite its name, this setter takes the view instance; it and appComponent must both be set
     * before build().
     */
    @Override
    public Builder broadcastHomeModule(BroadcastDetailContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BroadcastHomeComponent build() {
      Preconditions.checkBuilderRequirement(view, BroadcastDetailContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
      return new DaggerBroadcastHomeComponent(appComponent, view);
    }
  }

  /**
   * Each get() calls the parent component anew and throws NullPointerException if that returns
   * null.
   */
  public static class AppManagerProvider implements Provider<f.r.a.f.g_2> {
    private final f.r.a.d.a.a appComponent;

    public AppManagerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.g_2 get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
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
}
