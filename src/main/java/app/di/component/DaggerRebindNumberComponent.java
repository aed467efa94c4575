/*
 * Builds the injection graph for RebindNumberActivity, which receives a presenter and an
 * RxPermissions. The builder collects a RebindNumberContract.View2 and a parent AppComponent.
 * initialize creates forwarding providers for the parent's repository manager, error handler and
 * Application, memoizes the model, observer, presenter and RxPermissions with DoubleCheck, and
 * inject pulls the presenter and RxPermissions into the activity. The view provider feeds both the
 * presenter factory and RxPermissionsFactoryB. Unlike the other component classes here, the model
 * factory takes only the repository manager.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.RebindNumberModel;
import com.lorberex.beautifultv.mvp.presenter.RebindNumberPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.RebindNumberActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.di.RxPermissionsFactoryB;
import app.di.UserManageObserverFactoryC;
import app.injection.BaseActivityMembersInjector;
import app.contract.RebindNumberContract;
import app.di.model.RebindNumberModelFactory;
import app.di.presenter.RebindNumberPresenterFactory;
import app.di.injector.RebindNumberMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance owns its memoized objects, so two components built from one builder share none of
 * them.
 */
public final class DaggerRebindNumberComponent implements RebindNumberComponent {
  private Provider<RebindNumberModel> modelProvider;

  private Provider<RebindNumberContract.View2> moduleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<RebindNumberPresenter> presenterProvider;

  /**
   * Built by RxPermissionsFactoryB from the view provider and memoized, giving one RxPermissions
   * per component.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  private DaggerRebindNumberComponent(AppComponent appComponentParam, RebindNumberContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static RebindNumberComponent.Builder builder() {
    return new RebindNumberComponentBuilder();
  }

  private Provider<IRepositoryManager> repositoryProvider;

  private Provider<Application> applicationProvider;

  /**
   * An input only to the presenter factory; the activity does not receive the observer directly.
   */
  private Provider<UserManageObserver> userManageObserverProvider;

  /**
   * The unchecked warning comes from the raw Provider cast on modelProvider in the presenter line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final RebindNumberContract.View2 viewParam) {
    this.repositoryProvider = new RebindRepositoryProvider(appComponentParam);
    // The model needs only the repository bridge, so it can be built right after that bridge.
    this.modelProvider = DoubleCheck.provider(RebindNumberModelFactory.create(repositoryProvider));
    this.moduleProvider = InstanceFactory.create(viewParam);
    // The error handler and application bridges are assigned here because the observer and
    // presenter lines below read them.
    this.errorHandlerProvider = new RebindErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new RebindApplicationProvider(appComponentParam);
    this.userManageObserverProvider = DoubleCheck.provider(UserManageObserverFactoryC.create(applicationProvider));
    // Arguments follow the parameter order of RebindNumberPresenterFactory.create: model, view,
    // error handler, observer.
    this.presenterProvider = DoubleCheck.provider(RebindNumberPresenterFactory.create((Provider) modelProvider, moduleProvider, errorHandlerProvider, userManageObserverProvider));
    // Needs only moduleProvider, which is already set by this point.
    this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactoryB.create(moduleProvider));
  }

  private RebindNumberActivity injectActivity(RebindNumberActivity instance) {
    // The presenter is injected first; if obtaining it throws, injectRxPermissions is not reached.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    RebindNumberMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  @Override
  public void inject(RebindNumberActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each build() returns a new component with separate caches.
   */
  public static final class RebindNumberComponentBuilder implements RebindNumberComponent.Builder {
    private RebindNumberContract.View2 view;

    private AppComponent appComponent;

    private RebindNumberComponentBuilder() {
    }

    @Override
    public RebindNumberComponentBuilder appComponent(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RebindNumberComponentBuilder view(RebindNumberContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RebindNumberComponent build() {
      // The view is checked first, so when nothing was set the IllegalStateException names
      // RebindNumberContract.View2.
      Preconditions.checkBuilderRequirement(view, RebindNumberContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRebindNumberComponent(appComponent, view);
    }
  }

  /**
   * Forwards repositoryManager() on each get() without caching; a null result throws
   * NullPointerException with the fixed message. The next two bridges work the same way.
   */
  public static class RebindRepositoryProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RebindRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RebindErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public RebindErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RebindApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public RebindApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
