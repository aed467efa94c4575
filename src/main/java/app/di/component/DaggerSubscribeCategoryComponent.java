package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SubscribeCategoryModel;
import com.lorberex.beautifultv.mvp.presenter.SubscribeCategoryPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubChipGroupAdapter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeCityListAdapter;
import com.lorberex.beautifultv.mvp.ui.fragment.SubscribeCategoryFragment;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.SubscribeListContract;
import app.di.AppDatabaseFactoryC;
import app.di.EmptyRxPermissionsFactory;
import app.di.QMUIEmptyViewFactory4;
import app.di.SubChipGroupAdapterFactory;
import app.di.SubscribeBaseAdapterFactory;
import app.di.SubscribeCityListAdapterFactory;
import app.di.UserManageObserverForD5Factory;
import app.di.model.SubscribeCategoryModelFactory;
import app.di.presenter.SubscribeCategoryPresenterFactory;
import app.di.fragment.SubscribeCategoryFragmentInjector;
import app.injection.BaseFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires SubscribeCategoryFragment from the parent component and one view instance. Every
 * DoubleCheck-wrapped binding is created once per component instance, so a new component gives the
 * fragment a new presenter and new adapters.
 */
public final class DaggerSubscribeCategoryComponent implements SubscribeCategoryComponent {
  private final f.r.a.d.a.a appComponent;

  private Provider<Application> application;

  private Provider<f.r.a.f.l_2> repositoryManager;

  private Provider<AppDatabase> appDatabase;

  private Provider<SubscribeCategoryModel> subscribeCategoryModel;

  private Provider<SubscribeListContract.View2> view;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<SubscribeBaseQuickAdapter> baseQuickAdapter;

  private Provider<UserManageObserver> userManageObserver;

  private Provider<SubscribeCategoryPresenter> subscribeCategoryPresenter;

  private Provider<RxPermissions> rxPermissions;

  private Provider<QMUIEmptyView> emptyView;

  private Provider<SubChipGroupAdapter> chipGroupAdapter;

  private Provider<SubscribeCityListAdapter> cityListAdapter;

  /**
   * Only reached through build(), which has already rejected a missing view or parent component.
   */
  private DaggerSubscribeCategoryComponent(f.r.a.d.a.a appComponentParam, SubscribeListContract.View2 viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static SubscribeCategoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the field's current value, so a provider field still
   * unassigned at that point would be passed on as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final f.r.a.d.a.a appComponentParam, final SubscribeListContract.View2 viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first get(), so the database, model and presenter are shared within
    // this component rather than rebuilt on each request.
    this.appDatabase = DoubleCheck.provider(AppDatabaseFactoryC.create(application));
    this.subscribeCategoryModel = DoubleCheck.provider(SubscribeCategoryModelFactory.create(repositoryManager, appDatabase));
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    // The presenter and the fragment both read this cached provider, so both hold the same adapter
    // instance.
    this.baseQuickAdapter = DoubleCheck.provider(SubscribeBaseAdapterFactory.create());
    // This observer is also shared: the presenter gets the provider and the fragment gets its
    // cached value.
    this.userManageObserver = DoubleCheck.provider(UserManageObserverForD5Factory.create(application));
    // The raw Provider cast lets the model provider pass where the factory declares another type
    // argument; the unchecked warning is suppressed on the method.
    this.subscribeCategoryPresenter = DoubleCheck.provider(SubscribeCategoryPresenterFactory.create((Provider) subscribeCategoryModel, view, rxErrorHandler, baseQuickAdapter, userManageObserver));
    // The permissions and the empty view are both built from the view instance given to the
    // builder.
    this.rxPermissions = DoubleCheck.provider(EmptyRxPermissionsFactory.create(view));
    this.emptyView = DoubleCheck.provider(QMUIEmptyViewFactory4.create(view));
    this.chipGroupAdapter = DoubleCheck.provider(SubChipGroupAdapterFactory.getInstance());
    this.cityListAdapter = DoubleCheck.provider(SubscribeCityListAdapterFactory.create());
  }

  /**
   * The presenter is injected first, and its first get() builds the model and database on demand;
   * later injections reuse the cached instances.
   */
  private SubscribeCategoryFragment injectSubscribeCategoryFragment(SubscribeCategoryFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, subscribeCategoryPresenter.get());
    SubscribeCategoryFragmentInjector.injectRxPermissions(instance, rxPermissions.get());
    SubscribeCategoryFragmentInjector.injectAdapter(instance, baseQuickAdapter.get());
    SubscribeCategoryFragmentInjector.injectEmptyView(instance, emptyView.get());
    SubscribeCategoryFragmentInjector.injectUserManageObserver(instance, userManageObserver.get());
    // Not cached here: appComponent.h() is called on every injection, and a null result throws
    // NullPointerException with this message instead of injecting null.
    SubscribeCategoryFragmentInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method"));
    SubscribeCategoryFragmentInjector.injectSubChipGroupAdapter(instance, chipGroupAdapter.get());
    SubscribeCategoryFragmentInjector.injectSubscribeCityListAdapter(instance, cityListAdapter.get());
    return instance;
  }

  @Override
  public void inject(SubscribeCategoryFragment fragment) {
    injectSubscribeCategoryFragment(fragment);
  }

  public static final class Builder implements SubscribeCategoryComponent.Builder {
    private f.r.a.d.a.a appComponent;

    private SubscribeListContract.View2 view;

    private Builder() {
    }

    @Override
    public Builder appComponent(f.r.a.d.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(SubscribeListContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SubscribeCategoryComponent build() {
      // Throws IllegalStateException naming the missing type if view or appComponent was never
      // set; the setters already reject null when called.
      Preconditions.checkBuilderRequirement(view, SubscribeListContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
      return new DaggerSubscribeCategoryComponent(appComponent, view);
    }
  }

  /**
   * Each get() asks the parent component again without caching and fails fast on null.
   */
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
