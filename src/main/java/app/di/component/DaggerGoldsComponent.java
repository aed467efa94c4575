package app.di.component;

import com.lorberex.beautifultv.mvp.model.GoldsModel;
import com.lorberex.beautifultv.mvp.presenter.GoldsPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.GoldsActivity;

import app.contract.IntegralContract;
import app.di.model.GoldsModelFactory;
import app.di.presenter.GoldsPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This graph is smaller than the other activity components. The model needs only the repository
 * manager, and the presenter needs only the model, view and error handler. So just two providers
 * are read from the app component.
 */
public final class DaggerGoldsComponent implements GoldsComponent {
  private Provider<f.r.a.f.l_2> repositoryManagerProvider;

  private Provider<GoldsModel> goldsModelProvider;

  private Provider<IntegralContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<GoldsPresenter> goldsPresenterProvider;

  private DaggerGoldsComponent(f.r.a.d.a.a appComponent, IntegralContract.View2 viewParam) {
      this.initialize(appComponent, viewParam);
  }

  public static GoldsComponent.Builder builder() {
      return new Builder();
  }

  /**
   * The repository provider must be assigned before the model factory call, and the error-handler
   * provider before the presenter factory call. Each factory receives the field value at the time
   * of the call.
   */
  private void initialize(f.r.a.d.a.a appComponent, IntegralContract.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.goldsModelProvider =
        g.l.g_2.b(GoldsModelFactory.create(repositoryManagerProvider));
    this.viewProvider = g.l.k_2.a(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.goldsPresenterProvider =
        g.l.g_2.b(GoldsPresenterFactory.create(goldsModelProvider, viewProvider,
            rxErrorHandlerProvider));
  }

  /**
   * Sets only the presenter. inject discards the returned instance.
   */
  private GoldsActivity injectGoldsActivity(GoldsActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, goldsPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(GoldsActivity activity) {
    injectGoldsActivity(activity);
  }

  public static final class Builder implements GoldsComponent.Builder {
    private IntegralContract.View2 view;

    private f.r.a.d.a.a appComponent;

    private Builder() {
    }

    @Override
    public Builder setView(IntegralContract.View2 view) {
      this.view = g.l.s_2.b(view);
      return this;
    }

    @Override
    public Builder setAppComponent(f.r.a.d.a.a appComponent) {
      this.appComponent = g.l.s_2.b(appComponent);
      return this;
    }

    /**
     * view and appComponent are each passed with their class to g.l.s_2.a, and then the component
     * is constructed.
     */
    @Override
    public GoldsComponent build() {
      g.l.s_2.a(view, IntegralContract.View2.class);
      g.l.s_2.a(appComponent, f.r.a.d.a.a.class);
      return new DaggerGoldsComponent(appComponent, view);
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
