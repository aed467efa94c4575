/*
 * Supplies PayOrderActivity with a PayOrderPresenter. Builder.build passes a
 * PayOrderContract.View2 and the shared AppComponent to initialize. The model factory receives the
 * repository manager, Gson and Application providers. The presenter factory receives only the
 * model provider, the view and RxErrorHandler. Both are memoized with DoubleCheck, and inject
 * stores the cached presenter through BaseActivityMembersInjector.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.PayOrderModel;
import com.lorberex.beautifultv.mvp.presenter.PayOrderPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.PayOrderActivity;

import app.contract.PayOrderContract;
import app.di.model.PayOrderModelFactory;
import app.di.presenter.PayOrderPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPayOrderComponent implements PayOrderActivityComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> commonServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<PayOrderModel> payOrderModelProvider;

  private Provider<PayOrderContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<PayOrderPresenter> payOrderPresenterProvider;

  private DaggerPayOrderComponent(com.jess.arms.di.component.AppComponent appComponent, PayOrderContract.View2 viewParam) {
      this.initialize(appComponent, viewParam);
  }

  public static PayOrderActivityComponent.Builder builder() {
      return new Builder();
  }

  private void initialize(com.jess.arms.di.component.AppComponent appComponent, PayOrderContract.View2 viewParam) {
    // The three wrappers only keep appComponent, so assigning Application before Gson changes
    // nothing. The model factory takes them in its own order: repository manager, Gson,
    // Application.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.commonServiceProvider = new CommonServiceProvider(appComponent);
    this.payOrderModelProvider =
        dagger.internal.DoubleCheck.provider(PayOrderModelFactory.create(repositoryManagerProvider,
            commonServiceProvider, applicationProvider));
    // The view reaches only the presenter factory, not the model.
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // Unlike the model, the presenter gets no Application, Gson, ImageLoader or AppManager. It
    // needs just the cached model provider, the view and the error handler.
    this.payOrderPresenterProvider =
        dagger.internal.DoubleCheck.provider(PayOrderPresenterFactory.create((Provider) payOrderModelProvider, viewProvider,
            rxErrorHandlerProvider));
  }

  /**
   * The first get builds the presenter, and DoubleCheck returns that same instance on every later
   * inject from this component.
   */
  private PayOrderActivity injectPayOrderActivity(PayOrderActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, payOrderPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PayOrderActivity activity) {
    injectPayOrderActivity(activity);
  }

  public static final class Builder implements PayOrderActivityComponent.Builder {
    private PayOrderContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(PayOrderContract.View2 view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setter values are passed with their class to dagger.internal.Preconditions.a before the component is built.
     */
    @Override
    public PayOrderActivityComponent build() {
      // If view() or appComponent() was never called, this throws IllegalStateException naming the
      // class. The setters themselves already reject null arguments.
      dagger.internal.Preconditions.checkBuilderRequirement(view, PayOrderContract.View2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerPayOrderComponent(appComponent, view);
    }
  }

  /**
   * Each wrapper keeps the AppComponent and calls one accessor per get, caching nothing. A null
   * result throws NullPointerException with the shared message.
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
   * get returns AppComponent.gson(), which only the model factory consumes.
   */
  public static class CommonServiceProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public CommonServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
