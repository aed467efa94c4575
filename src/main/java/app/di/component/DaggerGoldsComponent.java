/*
 * Builds the object graph for GoldsActivity. The Builder collects a non-null
 * IntegralContract.View2 and the shared AppComponent, and build hands both to the private
 * constructor. initialize then chains providers so that the presenter factory receives the model
 * provider, the view and an RxErrorHandler read from AppComponent. inject fetches the presenter
 * and stores it on the activity through BaseActivityMembersInjector. The model and presenter
 * providers are wrapped in DoubleCheck, so one component instance creates at most one of each and
 * reuses them on later inject calls.
 */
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

public final class DaggerGoldsComponent implements GoldsComponent {
  /**
   * Each get on this wrapper asks AppComponent again, because the wrapper caches nothing itself.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<GoldsModel> goldsModelProvider;

  private Provider<IntegralContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<GoldsPresenter> goldsPresenterProvider;

  private DaggerGoldsComponent(com.jess.arms.di.component.AppComponent appComponent, IntegralContract.View2 viewParam) {
      this.initialize(appComponent, viewParam);
  }

  public static GoldsComponent.GoldsComponentBuilder builder() {
      return new Builder();
  }

  /**
   * Providers are assigned in dependency order. goldsModelProvider, viewProvider and
   * rxErrorHandlerProvider must all be set before GoldsPresenterFactory.create receives them, or
   * the presenter factory would hold nulls. The wrappers only keep appComponent, so no
   * AppComponent accessor is called during this method.
   */
  private void initialize(com.jess.arms.di.component.AppComponent appComponent, IntegralContract.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.goldsModelProvider =
        dagger.internal.DoubleCheck.provider(GoldsModelFactory.create(repositoryManagerProvider));
    // InstanceFactory returns the exact view passed to build on every get.
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.goldsPresenterProvider =
        dagger.internal.DoubleCheck.provider(GoldsPresenterFactory.create((Provider) goldsModelProvider, viewProvider,
            rxErrorHandlerProvider));
  }

  /**
   * The presenter is created by this get call. The first call builds it, and DoubleCheck then
   * returns that same presenter, so two activities injected by one component instance share it.
   */
  private GoldsActivity injectGoldsActivity(GoldsActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, goldsPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(GoldsActivity activity) {
    injectGoldsActivity(activity);
  }

  public static final class Builder implements GoldsComponent.GoldsComponentBuilder {
    private IntegralContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(IntegralContract.View2 view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * view and appComponent are each passed with their class to dagger.internal.Preconditions.a, and then the component
     * is constructed.
     */
    @Override
    public GoldsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when the value is
      // still null. The setters already reject null, so this only fails when a setter was never
      // called.
      dagger.internal.Preconditions.checkBuilderRequirement(view, IntegralContract.View2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerGoldsComponent(appComponent, view);
    }
  }

  public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from repositoryManager() becomes a NullPointerException carrying this message when
      // get is called, not when the wrapper is constructed.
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
