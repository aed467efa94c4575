package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.VodPackContentModel;
import com.lorberex.beautifultv.mvp.presenter.VodPackContentPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.VodPackContentActivity;

import app.contract.DramaSeriesContract;
import app.di.AppDatabaseFactoryE;
import app.di.ShareObserverFactory2;
import app.di.ShareUserManageObserverFactory;
import app.di.injector.VodPackContentActivityInjector;
import app.di.model.VodPackContentModelFactory;
import app.di.presenter.VodPackContentPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import f.m.b.e_2;
import f.r.a.e.e.c_2;
import f.r.a.f.g_2;
import f.r.a.f.l_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for VodPackContentActivity. Every binding wrapped in DoubleCheck is created
 * once per instance of this component and shared by all consumers inside it.
 */
public final class VodPackContentComponent implements VodPackContentActivityComponent {
  private Provider<Application> applicationProvider;

  private Provider<e_2> sessionProvider;

  private Provider<l_2> repositoryProvider;

  private Provider<AppDatabase> databaseProvider;

  private Provider<VodPackContentModel> modelProvider;

  private Provider<DramaSeriesContract.View2> viewInstance;

  private Provider<UserManageObserver> userManageObserverProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<c_2> configProvider;

  private Provider<g_2> serviceProvider;

  private Provider<VodPackContentPresenter> presenterProvider;

  private Provider<ShareObserver> shareObserverProvider;

  /**
   * Reached only through Builder.build(), which has already rejected a null or missing view or
   * appComponent.
   */
  private VodPackContentComponent(
      f.r.a.d.a.a appComponentParam, DramaSeriesContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static VodPackContentActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider objects it is given, so a provider must be
   * assigned before any factory that takes it is created. Otherwise the factory holds null and
   * fails on its first get().
   */
  private void initialize(
      final f.r.a.d.a.a appComponentParam, final DramaSeriesContract.View2 viewParam) {

    // These bridges call into appComponentParam on every get() and cache nothing.
    this.repositoryProvider = new RepositoryDependencyProvider(appComponentParam);
    this.sessionProvider = new SessionDependencyProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Cached once, so the model and the presenter both receive the same AppDatabase.
    this.databaseProvider =
        DoubleCheck.provider(AppDatabaseFactoryE.create(applicationProvider));
    this.modelProvider =
        DoubleCheck.provider(
            VodPackContentModelFactory.create(
                repositoryProvider, sessionProvider, databaseProvider, applicationProvider));
    // The view is the instance passed to the builder and is returned as-is on every get().
    this.viewInstance = InstanceFactory.create(viewParam);
    // Cached, so the presenter and the activity's injected field hold the same UserManageObserver.
    this.userManageObserverProvider =
        DoubleCheck.provider(ShareUserManageObserverFactory.create(applicationProvider));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigDependencyProvider(appComponentParam);
    this.serviceProvider = new ServiceDependencyProvider(appComponentParam);
    // Nothing is constructed here. The presenter, its model and the database are built on the
    // first presenterProvider.get(), which happens in injectActivity.
    this.presenterProvider =
        DoubleCheck.provider(
            VodPackContentPresenterFactory.create(
                modelProvider,
                viewInstance,
                userManageObserverProvider,
                errorHandlerProvider,
                applicationProvider,
                databaseProvider,
                configProvider,
                serviceProvider));
    // Depends only on the view, not on the f.r.a.d.a.a dependency.
    this.shareObserverProvider =
        DoubleCheck.provider(ShareObserverFactory2.create(viewInstance));
  }

  /**
   * Every get() after the first returns the cached instance, so injecting the same or a second
   * activity through this component reuses the presenter and both observers.
   */
  private VodPackContentActivity injectActivity(VodPackContentActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    VodPackContentActivityInjector.injectShareObserver(instance, shareObserverProvider.get());
    VodPackContentActivityInjector.injectUserManageObserver(
        instance, userManageObserverProvider.get());
    return instance;
  }

  @Override
  public void injectVodPackContentActivity(VodPackContentActivity vodPackContentActivity) {
    injectActivity(vodPackContentActivity);
  }

  public static final class Builder implements VodPackContentActivityComponent.Builder {
    private f.r.a.d.a.a appComponent;

    private DramaSeriesContract.View2 view;

    private Builder() {}

    @Override
    public Builder appComponent(f.r.a.d.a.a appComponent) {
      // A null argument fails here with NullPointerException instead of at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(DramaSeriesContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VodPackContentActivityComponent build() {
      // Throws IllegalStateException if view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, DramaSeriesContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
      return new VodPackContentComponent(appComponent, view);
    }
  }

  /**
   * Unscoped bridge: each get() calls appComponent.d() again. It throws NullPointerException with
   * the message below if that returns null.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final f.r.a.d.a.a appComponent;

    public ApplicationProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same contract as ApplicationProvider, using appComponent.h().
   */
  public static class ConfigDependencyProvider implements Provider<c_2> {
    private final f.r.a.d.a.a appComponent;

    public ConfigDependencyProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same contract as ApplicationProvider, using appComponent.g().
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final f.r.a.d.a.a appComponent;

    public ErrorHandlerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same contract as ApplicationProvider, using appComponent.j().
   */
  public static class RepositoryDependencyProvider implements Provider<l_2> {
    private final f.r.a.d.a.a appComponent;

    public RepositoryDependencyProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l_2 get() {
      return Preconditions.checkNotNull(
          appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same contract as ApplicationProvider, using appComponent.a().
   */
  public static class ServiceDependencyProvider implements Provider<g_2> {
    private final f.r.a.d.a.a appComponent;

    public ServiceDependencyProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g_2 get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same contract as ApplicationProvider, using appComponent.f().
   */
  public static class SessionDependencyProvider implements Provider<e_2> {
    private final f.r.a.d.a.a appComponent;

    public SessionDependencyProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return Preconditions.checkNotNull(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
