/*
 * Wires a SubscribeCategoryFragment with its presenter, RxPermissions, empty view, user observer,
 * three adapters and the image loader, built from a jess.arms AppComponent and the view given to
 * the Builder. initialize runs once from the constructor and builds a chain in which the database,
 * model, adapters, observer and presenter are each memoized per component. inject then hands the
 * fragment those same instances, so the fragment and presenter share one base adapter and one user
 * observer.
 */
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
import app.di.SubscribeUserManageObserverFactory;
import app.di.model.SubscribeCategoryModelFactory;
import app.di.presenter.SubscribeCategoryPresenterFactory;
import app.di.fragment.SubscribeCategoryFragmentInjector;
import app.injection.BaseFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSubscribeCategoryComponent implements SubscribeCategoryComponent {
  /**
   * Retained only for the image loader read during injection.
   */
  private final com.jess.arms.di.component.AppComponent appComponent;

  private Provider<Application> application;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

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

  private DaggerSubscribeCategoryComponent(com.jess.arms.di.component.AppComponent appComponentParam, SubscribeListContract.View2 viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static SubscribeCategoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factories that take it, because create keeps the
   * reference it is given. So repositoryManager, application and appDatabase must all exist before
   * the model line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final SubscribeListContract.View2 viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // The database is created lazily from the Application on first get, then reused by the model.
    this.appDatabase = DoubleCheck.provider(AppDatabaseFactoryC.create(application));
    this.subscribeCategoryModel = DoubleCheck.provider(SubscribeCategoryModelFactory.create(repositoryManager, appDatabase));
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    // Memoized, so the adapter the presenter receives and the one injected into the fragment are
    // the same object; a change made through either side is seen by both.
    this.baseQuickAdapter = DoubleCheck.provider(SubscribeBaseAdapterFactory.create());
    // Built once from the Application, and shared between presenter and fragment just like the
    // adapter.
    this.userManageObserver = DoubleCheck.provider(SubscribeUserManageObserverFactory.create(application));
    // The raw cast lets the model provider fit the presenter factory's parameter. The presenter is
    // memoized for this component.
    this.subscribeCategoryPresenter = DoubleCheck.provider(SubscribeCategoryPresenterFactory.create((Provider) subscribeCategoryModel, view, rxErrorHandler, baseQuickAdapter, userManageObserver));
    // RxPermissions and the empty view are both derived from the view, each built once on first
    // get.
    this.rxPermissions = DoubleCheck.provider(EmptyRxPermissionsFactory.create(view));
    this.emptyView = DoubleCheck.provider(QMUIEmptyViewFactory4.create(view));
    // The chip group and city list adapters take no inputs and here go only to the fragment.
    this.chipGroupAdapter = DoubleCheck.provider(SubChipGroupAdapterFactory.getInstance());
    this.cityListAdapter = DoubleCheck.provider(SubscribeCityListAdapterFactory.create());
  }

  /**
   * Sets eight members. The presenter is fetched first, so its model, database, adapter and
   * observer exist before the fragment's own get calls return that same adapter and observer.
   */
  private SubscribeCategoryFragment injectSubscribeCategoryFragment(SubscribeCategoryFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, subscribeCategoryPresenter.get());
    SubscribeCategoryFragmentInjector.injectRxPermissions(instance, rxPermissions.get());
    SubscribeCategoryFragmentInjector.injectAdapter(instance, baseQuickAdapter.get());
    SubscribeCategoryFragmentInjector.injectEmptyView(instance, emptyView.get());
    SubscribeCategoryFragmentInjector.injectUserManageObserver(instance, userManageObserver.get());
    // Not cached here: appComponent.imageLoader() is called on every injection, and a null result throws
    // NullPointerException with this message instead of injecting null.
    SubscribeCategoryFragmentInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    SubscribeCategoryFragmentInjector.injectSubChipGroupAdapter(instance, chipGroupAdapter.get());
    SubscribeCategoryFragmentInjector.injectSubscribeCityListAdapter(instance, cityListAdapter.get());
    return instance;
  }

  @Override
  public void inject(SubscribeCategoryFragment fragment) {
    injectSubscribeCategoryFragment(fragment);
  }

  /**
   * Setters throw NullPointerException on null. build throws IllegalStateException if the view or
   * AppComponent was never set, checking the view first.
   */
  public static final class Builder implements SubscribeCategoryComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private SubscribeListContract.View2 view;

    private Builder() {
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(SubscribeListContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SubscribeCategoryComponent build() {
      Preconditions.checkBuilderRequirement(view, SubscribeListContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSubscribeCategoryComponent(appComponent, view);
    }
  }

  /**
   * Each get asks the AppComponent again and throws NullPointerException with the message if it
   * returns null; nothing is cached.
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
}
