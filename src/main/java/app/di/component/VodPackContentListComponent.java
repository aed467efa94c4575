package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.VodPackContentListModel;
import com.lorberex.beautifultv.mvp.presenter.VodPackContentListPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.VodPackContentListFragment;

import app.contract.VodVideoListContract;
import app.di.model.VodPackContentListModelFactory;
import app.di.presenter.VodPackContentListPresenterFactory;
import app.injection.BaseFragmentMembersInjector;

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
 * Dagger component for VodPackContentListFragment. Its view is bound as
 * VodVideoListContract.View2, and its model and presenter are cached per component instance.
 */
public final class VodPackContentListComponent implements VodPackContentListFragmentComponent {
  private Provider<Application> applicationProvider;

  private Provider<e_2> sessionProvider;

  private Provider<l_2> repositoryProvider;

  private Provider<VodPackContentListModel> vodPackContentListModelProvider;

  private Provider<VodVideoListContract.View2> viewInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<c_2> configProvider;

  private Provider<g_2> serviceProvider;

  private Provider<VodPackContentListPresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), after both arguments have been checked.
   */
  private VodPackContentListComponent(
      f.r.a.d.a.a appComponentParam, VodVideoListContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static VodPackContentListFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before any factory that takes them, because each factory keeps the
   * references it was created with. A later assignment would leave the factory holding null.
   */
  private void initialize(
      final f.r.a.d.a.a appComponentParam, final VodVideoListContract.View2 viewParam) {

    // These bridges call into appComponentParam on every get() and cache nothing.
    this.repositoryProvider = new RepositoryDependencyProvider(appComponentParam);
    this.sessionProvider = new SessionDependencyProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // This model takes repository, session and application, but no database.
    this.vodPackContentListModelProvider =
        DoubleCheck.provider(
            VodPackContentListModelFactory.create(
                repositoryProvider, sessionProvider, applicationProvider));
    // The view is the builder's instance and is returned as-is on every get().
    this.viewInstance = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigDependencyProvider(appComponentParam);
    this.serviceProvider = new ServiceDependencyProvider(appComponentParam);
    // Built lazily on the first get(), in injectFragment. Every fragment injected through this
    // component shares this presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            VodPackContentListPresenterFactory.create(
                vodPackContentListModelProvider,
                viewInstance,
                errorHandlerProvider,
                applicationProvider,
                configProvider,
                serviceProvider));
  }

  /**
   * Only the presenter is injected. The fragment receives no other members from this component.
   */
  private VodPackContentListFragment injectFragment(VodPackContentListFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void injectVodPackContentListFragment(
      VodPackContentListFragment vodPackContentListFragment) {
    injectFragment(vodPackContentListFragment);
  }

  public static final class Builder implements VodPackContentListFragmentComponent.Builder {
    private f.r.a.d.a.a appComponent;

    private VodVideoListContract.View2 view;

    private Builder() {}

    @Override
    public Builder appComponent(f.r.a.d.a.a appComponent) {
      // A null argument fails here with NullPointerException instead of at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(VodVideoListContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VodPackContentListFragmentComponent build() {
      // Throws IllegalStateException if view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, VodVideoListContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
      return new VodPackContentListComponent(appComponent, view);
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
