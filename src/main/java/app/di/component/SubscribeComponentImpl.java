/*
 * Builds the dependency graph shared by the subscribe activity and the subscribe list fragment.
 * The builder requires a SubscribeFollowContract.View2 and the AppComponent. The constructor runs
 * initialize once to create every provider, pulling the repository manager, Application and error
 * handler from the AppComponent and memoizing every locally built object per component instance.
 * Both inject methods then draw from the same memoized providers, so an activity and a fragment
 * injected by one component share the presenter, adapter, permissions helper, empty view and user
 * observer. Only the activity gets a layout manager, and only the fragment gets an image loader.
 */
package app.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.SubscribeFollowContract;
import app.di.AppDatabaseFactory;
import app.di.LayoutManagerFactoryA;
import app.di.QMUIEmptyViewFactory3;
import app.di.RxPermissionsFactoryD;
import app.di.SubscribeBaseQuickAdapterFactoryB;
import app.di.UserManageObserverFactory2;
import app.di.injector.SubscribeMembersInjector;
import app.di.fragment.SubscribeListFragmentInjector;
import app.di.model.SubscribeModel_Factory;
import app.di.presenter.SubscribePresenterFactory;
import app.injection.BaseActivityMembersInjector;
import app.injection.BaseFragmentMembersInjector;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SubscribeModel;
import com.lorberex.beautifultv.mvp.presenter.SubscribePresenter;
import com.lorberex.beautifultv.mvp.ui.activity.SubscribeActivity;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import com.lorberex.beautifultv.mvp.ui.fragment.SubscribeListFragment;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubscribeComponentImpl implements SubscribeComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> dataManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<SubscribeModel> subscribeModelProvider;

  private Provider<SubscribeFollowContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<SubscribeBaseQuickAdapter> adapterProvider;

  private Provider<UserManageObserver> userManageObserverProvider;

  private Provider<SubscribePresenter> presenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<QMUIEmptyView> emptyViewProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Kept for injectFragment2, which reads the image loader straight from the AppComponent on every
   * fragment injection.
   */
  private final com.jess.arms.di.component.AppComponent appComponent;

  private SubscribeComponentImpl(com.jess.arms.di.component.AppComponent appComponentParam, SubscribeFollowContract.View2 viewParam) {
    this.appComponent = appComponentParam;
    // All providers exist once the constructor returns, so build hands back a component that is
    // ready to inject.
    initialize(appComponentParam, viewParam);
  }

  public static SubscribeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the current field values, so providers are assigned in dependency
   * order: the Application before the database, the database before the model, and the model,
   * view, error handler, adapter and user observer before the presenter.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final SubscribeFollowContract.View2 viewParam) {
    this.dataManagerProvider = new DataManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.appDatabaseProvider = dagger.internal.DoubleCheck.provider(AppDatabaseFactory.create(applicationProvider));
    this.subscribeModelProvider = dagger.internal.DoubleCheck.provider(SubscribeModel_Factory.create(dataManagerProvider, appDatabaseProvider));
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    // The adapter factory takes no inputs; memoizing gives one adapter per component, shared by
    // all injected screens and reachable by the presenter through the same provider.
    this.adapterProvider = dagger.internal.DoubleCheck.provider(SubscribeBaseQuickAdapterFactoryB.create());
    this.userManageObserverProvider = dagger.internal.DoubleCheck.provider(UserManageObserverFactory2.create(applicationProvider));
    // Raw Provider cast: the model provider's element type is not checked at compile time against
    // the factory's parameter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(SubscribePresenterFactory.create((Provider) subscribeModelProvider, viewProvider, errorHandlerProvider, adapterProvider, userManageObserverProvider));
    // These three are built only from the bound view, so they are tied to the view passed to the
    // builder, not to whichever activity or fragment is injected later.
    this.rxPermissionsProvider = dagger.internal.DoubleCheck.provider(RxPermissionsFactoryD.create(viewProvider));
    this.emptyViewProvider = dagger.internal.DoubleCheck.provider(QMUIEmptyViewFactory3.create(viewProvider));
    this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(LayoutManagerFactoryA.create(viewProvider));
  }

  @Override
  public void injectActivity(SubscribeActivity activity) {
    injectActivity2(activity);
  }

  @Override
  public void injectFragment(SubscribeListFragment fragment) {
    injectFragment2(fragment);
  }

  /**
   * Calling this twice on one component re-injects the same cached objects; none of these
   * providers builds a fresh instance per call.
   */
  private SubscribeActivity injectActivity2(SubscribeActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    SubscribeMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    SubscribeMembersInjector.injectAdapter(instance, adapterProvider.get());
    SubscribeMembersInjector.injectEmptyView(instance, emptyViewProvider.get());
    SubscribeMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    SubscribeMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    return instance;
  }

  /**
   * Differs from the activity path: there is no layout manager, and the image loader is fetched
   * from the AppComponent on every call and null-checked.
   */
  private SubscribeListFragment injectFragment2(SubscribeListFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    SubscribeListFragmentInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    SubscribeListFragmentInjector.injectAdapter(instance, adapterProvider.get());
    SubscribeListFragmentInjector.injectEmptyView(instance, emptyViewProvider.get());
    SubscribeListFragmentInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    SubscribeListFragmentInjector.injectImageLoader(instance, dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * There is no module setter, since initialize derives every provider from the view and the
   * AppComponent alone; build throws IllegalStateException naming the missing type if either
   * setter was skipped.
   */
  public static final class Builder implements SubscribeComponent.Builder {
    private SubscribeFollowContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(SubscribeFollowContract.View2 view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SubscribeComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(view, SubscribeFollowContract.View2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new SubscribeComponentImpl(appComponent, view);
    }
  }

  /**
   * Not memoized itself; each get() asks the AppComponent again and null-checks the result.
   */
  public static class DataManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public DataManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the database and user-observer factories.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed unwrapped to the presenter factory, so every get() performs a fresh AppComponent
   * lookup.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
