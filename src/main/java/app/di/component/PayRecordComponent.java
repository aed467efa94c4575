/*
 * Builds the graph for PayRecordActivity from an AppComponent and a view. The repository manager
 * feeds a cached model, and the model, view and error handler feed a cached presenter, so each
 * component creates one model and one presenter and reuses them. Injection sets only the presenter
 * on the activity. The builder must be given both inputs before build().
 */
package app.di.component;

import com.lorberex.beautifultv.mvp.model.PayRecordModel;
import com.lorberex.beautifultv.mvp.presenter.PayRecordPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.PayRecordActivity;

import app.contract.PayRecordContract;
import app.di.model.PayRecordModelFactory;
import app.di.presenter.PayRecordPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects only the presenter into PayRecordActivity, built from an com.jess.arms.di.component.AppComponent component and the
 * view.
 */
public final class PayRecordComponent implements PayRecordActivityComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> dataSourceProvider;

  private Provider<PayRecordModel> payRecordModelProvider;

  private Provider<PayRecordContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<PayRecordPresenter> payRecordPresenterProvider;

  /**
   * Private, so only Builder.build creates a component, after its required checks.
   */
  private PayRecordComponent(com.jess.arms.di.component.AppComponent appComponentParam, PayRecordContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static PayRecordActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final PayRecordContract.View2 viewParam) {

    // Assigned first because the model factory below takes this provider.
    this.dataSourceProvider = new DataSourceProvider(appComponentParam);
    // DoubleCheck makes the model a single instance per component.
    this.payRecordModelProvider =
        DoubleCheck.provider(PayRecordModelFactory.create(dataSourceProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The raw Provider cast passes the model provider to a parameter with a different type
    // argument, which the unchecked suppression covers. DoubleCheck means every injection receives
    // the same presenter.
    this.payRecordPresenterProvider =
        DoubleCheck.provider(
            PayRecordPresenterFactory.create(
                (Provider) payRecordModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void injectPayRecordActivity(PayRecordActivity activity) {
    injectPayRecordActivity2(activity);
  }

  private PayRecordActivity injectPayRecordActivity2(PayRecordActivity instance) {
    // The presenter is the only member injected here; it is created on the first call and reused
    // afterwards.
    BaseActivityMembersInjector.injectPresenter(instance, payRecordPresenterProvider.get());
    return instance;
  }

  public static final class Builder implements PayRecordActivityComponent.Builder {
    private PayRecordContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder view(PayRecordContract.View2 view) {
      // A null view throws immediately instead of at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PayRecordActivityComponent build() {
      // build throws IllegalStateException if view or appComponent was never set, so a
      // half-configured builder cannot produce a component.
      Preconditions.checkBuilderRequirement(view, PayRecordContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PayRecordComponent(appComponent, view);
    }
  }

  /**
   * Each get() calls appComponent.repositoryManager() and throws on null.
   */
  public static class DataSourceProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public DataSourceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.rxErrorHandler() and throws on null.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The null check runs on every call, because this provider keeps no value of its own.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
