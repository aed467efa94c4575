/*
 * Assembles IntegralListActivity's dependencies from an appComponent and an
 * IntegralListContract.View2 view. Only the repository manager and the error handler are drawn
 * from appComponent. The adapter is created with no inputs, and RxPermissions and the layout
 * manager are produced from the view. The model feeds the presenter along with the view, the error
 * handler and the adapter. Injection writes the presenter, permissions, adapter and layout manager
 * onto the activity, in that order. The interface method injectIntegralListActivity delegates to a
 * private injectActivity.
 */
package app.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.IntegralListModel;
import com.lorberex.beautifultv.mvp.presenter.IntegralListPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.IntegralListActivity;
import com.lorberex.beautifultv.mvp.ui.adapter.IntegralAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.IntegralListContract;
import app.di.IntegralAdapterFactory;
import app.di.LayoutManagerFactory4;
import app.di.RxPermissionsFactoryE;
import app.di.injector.IntegralListMembersInjector;
import app.di.model.IntegralListModelFactory;
import app.di.presenter.IntegralListPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for IntegralListActivity. Bindings wrapped in DoubleCheck live once per
 * instance of this component.
 */
public final class DaggerIntegralListComponent implements IntegralListActivityComponent {
  /**
   * Not cached. Only the presenter factory reads it.
   */
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<IRepositoryManager> repositoryProvider;

  /**
   * Shared by the presenter, RxPermissions and layout manager factories, and always yields the
   * builder's view.
   */
  private Provider<IntegralListContract.View2> viewInstance;

  /**
   * Built from the repository manager alone and read only by the presenter factory.
   */
  private Provider<IntegralListModel> modelProvider;

  private Provider<IntegralAdapter> adapterProvider;

  private Provider<IntegralListPresenter> presenterProvider;

  /**
   * Created on the first injection and reused for every later activity injected by this component.
   */
  private Provider<RxPermissions> permissionsProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Reached only through Builder.build(), after both arguments have been checked.
   */
  private DaggerIntegralListComponent(
      com.jess.arms.di.component.AppComponent appComponentParam, IntegralListContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call returns a fresh Builder with nothing set.
   */
  public static IntegralListActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before the factories that capture them. For example,
   * repositoryProvider has to exist before IntegralListModelFactory.create, or the model factory
   * holds null.
   */
  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponentParam, final IntegralListContract.View2 viewParam) {

    // This bridge calls appComponentParam.repositoryManager() on every get() and caches nothing.
    this.repositoryProvider = new RepositoryDependencyProvider(appComponentParam);
    // Only the provider is stored, so the model is created when the presenter first asks for it.
    this.modelProvider =
        DoubleCheck.provider(IntegralListModelFactory.create(repositoryProvider));
    this.viewInstance = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    // Cached, so the presenter and the activity's adapter field receive the very same
    // IntegralAdapter.
    this.adapterProvider = DoubleCheck.provider(IntegralAdapterFactory.create());
    // The raw Provider cast passes the model provider without a generic check. A mismatch would
    // show only when the presenter is first built.
    this.presenterProvider =
        DoubleCheck.provider(
            IntegralListPresenterFactory.create(
                (Provider) modelProvider, viewInstance, errorHandlerProvider, adapterProvider));
    // RxPermissions and the layout manager are derived from the bound view, not from the
    // com.jess.arms.di.component.AppComponent dependency.
    this.permissionsProvider =
        DoubleCheck.provider(RxPermissionsFactoryE.create(viewInstance));
    // The factory receives the view provider rather than the view, so the layout manager is built
    // on the first get().
    this.layoutManagerProvider =
        DoubleCheck.provider(LayoutManagerFactory4.create(viewInstance));
  }

  /**
   * Each get() returns the cached instance. The adapter set here is the one the presenter was
   * built with.
   */
  private IntegralListActivity injectActivity(IntegralListActivity instance) {
    // The presenter is fetched first, so any failure while building it or the model is thrown
    // before any activity field is set.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    IntegralListMembersInjector.injectRxPermissions(instance, permissionsProvider.get());
    IntegralListMembersInjector.injectAdapter(instance, adapterProvider.get());
    IntegralListMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    return instance;
  }

  /**
   * Repeated calls give each activity the same cached presenter, adapter, permissions and layout
   * manager.
   */
  @Override
  public void injectIntegralListActivity(IntegralListActivity integralListActivity) {
    injectActivity(integralListActivity);
  }

  /**
   * Holds the two inputs until build(). Building twice yields two components that share no cached
   * objects.
   */
  public static final class Builder implements IntegralListActivityComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private IntegralListContract.View2 view;

    private Builder() {}

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument fails here with NullPointerException instead of at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(IntegralListContract.View2 view) {
      // This setter has the same early null check as appComponent, and a second call replaces the
      // earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IntegralListActivityComponent build() {
      // Throws IllegalStateException if view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, IntegralListContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // The arguments follow the constructor's order, appComponent first.
      return new DaggerIntegralListComponent(appComponent, view);
    }
  }

  /**
   * Unscoped bridge. It throws NullPointerException with the message below if appComponent.rxErrorHandler()
   * returns null.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same contract as ErrorHandlerProvider, using appComponent.repositoryManager().
   */
  public static class RepositoryDependencyProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryDependencyProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Its only reader is IntegralListModelFactory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
