package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.PayOrderModel;
import com.lorberex.beautifultv.mvp.presenter.PayOrderPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.PayOrderActivity;

import app.contract.PayContract2;
import app.di.model.PayOrderModelFactory;
import app.di.presenter.PayOrderPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph for PayOrderActivity. The model takes the repository, common service and application
 * providers. The presenter takes only the model, view and error handler, so no app manager or
 * image loader is read.
 */
public final class DaggerPayOrderComponent implements PayOrderActivityComponent {
  private Provider<f.r.a.f.l_2> repositoryManagerProvider;

  private Provider<f.m.b.e_2> commonServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<PayOrderModel> payOrderModelProvider;

  private Provider<PayContract2.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<PayOrderPresenter> payOrderPresenterProvider;

  private DaggerPayOrderComponent(f.r.a.d.a.a appComponent, PayContract2.View2 viewParam) {
      this.initialize(appComponent, viewParam);
  }

  public static PayOrderActivityComponent.Builder builder() {
      return new Builder();
  }

  /**
   * Here the application provider is assigned before the common service, unlike in the sibling
   * components. Either order works because both are set before the model factory call, which
   * receives their current values.
   */
  private void initialize(f.r.a.d.a.a appComponent, PayContract2.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.commonServiceProvider = new CommonServiceProvider(appComponent);
    this.payOrderModelProvider =
        g.l.g_2.b(PayOrderModelFactory.create(repositoryManagerProvider,
            commonServiceProvider, applicationProvider));
    this.viewProvider = g.l.k_2.a(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.payOrderPresenterProvider =
        g.l.g_2.b(PayOrderPresenterFactory.create(payOrderModelProvider, viewProvider,
            rxErrorHandlerProvider));
  }

  /**
   * Only the presenter is set. inject ignores the result.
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
    private PayContract2.View2 view;

    private f.r.a.d.a.a appComponent;

    private Builder() {
    }

    @Override
    public Builder setView(PayContract2.View2 view) {
      this.view = g.l.s_2.b(view);
      return this;
    }

    @Override
    public Builder setAppComponent(f.r.a.d.a.a appComponent) {
      this.appComponent = g.l.s_2.b(appComponent);
      return this;
    }

    /**
     * Both setter values are passed with their class to g.l.s_2.a before the component is built.
     */
    @Override
    public PayOrderActivityComponent build() {
      g.l.s_2.a(view, PayContract2.View2.class);
      g.l.s_2.a(appComponent, f.r.a.d.a.a.class);
      return new DaggerPayOrderComponent(appComponent, view);
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final f.r.a.d.a.a appComponent;

    public ApplicationProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return g.l.s_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CommonServiceProvider implements Provider<f.m.b.e_2> {
    private final f.r.a.d.a.a appComponent;

    public CommonServiceProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.m.b.e_2 get() {
      return g.l.s_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryManagerProvider implements Provider<f.r.a.f.l_2> {
    private final f.r.a.d.a.a appComponent;

    public RepositoryManagerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f.r.a.f.l_2 get() {
      return g.l.s_2.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final f.r.a.d.a.a appComponent;

    public RxErrorHandlerProvider(f.r.a.d.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return g.l.s_2.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
