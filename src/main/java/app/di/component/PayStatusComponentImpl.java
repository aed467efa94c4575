/*
 * Assembles the dependencies of PayStatusActivity. The builder takes the activity's
 * PayStatusContract.View2 and the shared AppComponent. init() then creates six providers that
 * forward AppComponent getters under a null check, plus memoized providers for PayStatusModel and
 * PayStatusPresenter. The model and presenter are not constructed until inject() asks for the
 * presenter, which builds the model first; later inject() calls on this component reuse both
 * objects.
 */
package app.di.component;

import android.app.Application;

import app.injection.BaseActivityMembersInjector;
import app.contract.PayStatusContract;
import app.di.model.PayStatusModelFactory;
import app.di.presenter.PayStatusPresenterFactory;

import com.lorberex.beautifultv.mvp.model.PayStatusModel;
import com.lorberex.beautifultv.mvp.presenter.PayStatusPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.PayStatusActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayStatusComponentImpl implements PayStatusComponent {
  /**
   * Lazily built once from the repository manager, Gson and application providers, then cached by
   * DoubleCheck.
   */
  private Provider<PayStatusModel> payStatusModelProvider;

    /**
     * Wraps the builder's view so that factories can request it like any other dependency.
     */
    private Provider<PayStatusContract.View2> moduleProvider;

    private Provider<PayStatusPresenter> presenterProvider;

  /**
   * Only build() calls this, after confirming that both arguments are present.
   */
  private PayStatusComponentImpl(com.jess.arms.di.component.AppComponent appComponent,
      PayStatusContract.View2 payStatusModuleView) {
    
    init(appComponent,payStatusModuleView);
  }

  public static PayStatusComponent.PayStatusComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each create() below receives the current values of the provider fields. Every field must
   * therefore be assigned before the factory that uses it; reordering would hand a factory a null
   * provider.
   */
  private void init(com.jess.arms.di.component.AppComponent appComponent, PayStatusContract.View2 payStatusModuleView) {
    this.managerProvider = new ManagerProvider(appComponent);
      this.serviceProvider = new ServiceProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // Memoized per component: there is one PayStatusModel however many activities this component
      // injects.
      this.payStatusModelProvider = DoubleCheck.provider(PayStatusModelFactory.create(managerProvider, serviceProvider, applicationProvider));
      this.moduleProvider = InstanceFactory.create(payStatusModuleView);
      this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
      this.dataProvider = new DataProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // Built from the cached model provider, so the presenter and model stay one pair per
      // component. applicationProvider serves both factories.
      this.presenterProvider = DoubleCheck.provider(PayStatusPresenterFactory.create((Provider) payStatusModelProvider, moduleProvider, errorHandlerProvider, applicationProvider, dataProvider, appManagerProvider));
  
  }

  @Override
  public void inject(PayStatusActivity activity) {
    // The returned activity is not used here.
    injectPayStatusActivity(activity);
    }

  private PayStatusActivity injectPayStatusActivity(PayStatusActivity instance) {
    // The first get() constructs the model and then the presenter. A null from any AppComponent
    // getter surfaces here as NullPointerException.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
  }

  /**
   * Setters may be called in any order and more than once. build() uses the last values and can be
   * called repeatedly, each time yielding a separate component.
   */
  public static final class Builder implements PayStatusComponent.PayStatusComponentBuilder {
    private PayStatusContract.View2 payStatusModuleView;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder setView(PayStatusContract.View2 module) {
      // Rejects null at once with NullPointerException.
      this.payStatusModuleView = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent component) {
      // A null AppComponent fails here with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public PayStatusComponent build() {
      // If setView() or setAppComponent() was never called, checkBuilderRequirement throws
      // IllegalStateException before any wiring happens.
      Preconditions.checkBuilderRequirement(payStatusModuleView, PayStatusContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PayStatusComponentImpl(appComponent,payStatusModuleView);
    }
  }

  /**
   * Forwarding providers, assigned in init(). They hold no cache and call appComponent on every
   * get().
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;

    private Provider<com.google.gson.Gson> serviceProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> dataProvider;

  public static class ManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from appComponent.repositoryManager() throws NullPointerException with this message instead of
      // reaching a factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.gson(), throwing NullPointerException on null.
   */
  public static class ServiceProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.rxErrorHandler() under the same null check.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.application(); it is passed to both the model and presenter factories.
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

  public static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // Same null rule, applied to appComponent.appManager().
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DataProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public DataProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // Same null rule, applied to appComponent.imageLoader().
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
