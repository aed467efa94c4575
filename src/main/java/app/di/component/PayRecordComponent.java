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
 * Injects only the presenter into PayRecordActivity, built from an f.r.a.d.a.a component and the
 * view.
 */
public final class PayRecordComponent implements PayRecordActivityComponent {
  private Provider<f.r.a.f.l_2> dataSourceProvider;

  private Provider<PayRecordModel> payRecordModelProvider;

  private Provider<PayRecordContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<PayRecordPresenter> payRecordPresenterProvider;

  private PayRecordComponent(f.r.a.d.a.a appComponentParam, PayRecordContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static PayRecordActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final f.r.a.d.a.a appComponentParam, final PayRecordContract.View2 viewParam) {

    // Order matters. Each factory captures the provider fields assigned before it.
    this.dataSourceProvider = new DataSourceProvider(appComponentParam);
    // The model and presenter are each created once per component instance, on first get().
    this.payRecordModelProvider =
        DoubleCheck.provider(PayRecordModelFactory.create(dataSourceProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.payRecordPresenterProvider =
        DoubleCheck.provider(
            PayRecordPresenterFactory.create(
                payRecordModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void injectPayRecordActivity(PayRecordActivity activity) {
    injectPayRecordActivity2(activity);
  }

  private PayRecordActivity injectPayRecordActivity2(PayRecordActivity instance) {
    // Each call injects the same cached presenter.
    BaseActivityMembersInjector.injectPresenter(instance, payRecordPresenterProvider.get());
    return instance;
  }

  public static final class Builder implements PayRecordActivityComponent.Builder {
    private PayRecordContract.View2 view;

    private f.r.a.d.a.a appComponent;

    private Builder() {}

    @Override
    public Builder setView(PayRecordContract.View2 view) {
      // Null is rejected here, not at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(f.r.a.d.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PayRecordActivityComponent build() {
      // build() throws IllegalStateException if either setter was skipped.
      Preconditions.checkBuilderRequirement(view, PayRecordContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, f.r.a.d.a.a.class);
      return new PayRecordComponent(appComponent, view);
    }
  }

  /**
   * Each get() calls appComponent.j() and throws on null.
   */
  public static class DataSourceProvider implements Provider<f.r.a.f.l_2> {
    private final f.r.a.d.a.a appComponent;

    public DataSourceProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.l_2 get() {
      return Preconditions.checkNotNull(
          appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.g() and throws on null.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final f.r.a.d.a.a appComponent;

    public RxErrorHandlerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
