/*
 * Builds the presenter for LotteryApplyActivity and injects it. The builder collects the view and
 * the outer AppComponent, the constructor wires a chain of providers once in initialize, and
 * inject pulls the presenter from that chain. Framework objects such as the repository manager,
 * Gson and Application are fetched from AppComponent on each request. The model and presenter are
 * created once and cached per component instance, so every inject on one component receives the
 * same presenter.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LotteryApplyModel;
import com.lorberex.beautifultv.mvp.presenter.LotteryApplyPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.LotteryApplyActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.injection.BaseActivityMembersInjector;
import app.contract.LotteryApplyContract;
import app.di.model.LotteryApplyModelFactory;
import app.di.presenter.LotteryApplyPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 摇号申请 依赖注入
 */
public final class DaggerLotteryApplyComponent implements LotteryApplyComponent {
  /**
   * Cached model built from the repository, Gson and application providers; it lives as long as
   * this component.
   */
  private Provider<LotteryApplyModel> modelProvider;

  /**
   * Always returns the view given to the builder.
   */
  private Provider<LotteryApplyContract.View2> moduleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Cached presenter, created on the first get().
   */
  private Provider<LotteryApplyPresenter> presenterProvider;

  /**
   * Private so that instances come only from the builder, which has already checked both
   * arguments.
   */
  private DaggerLotteryApplyComponent(AppComponent appComponentParam, LotteryApplyContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Entry point: set view and appComponent, then call build().
   */
  public static LotteryApplyComponent.Builder builder() {
    return new LotteryApplyComponentBuilder();
  }

  /**
   * The repository, Gson, Application, ImageLoader and AppManager providers below only forward to
   * AppComponent and cache nothing.
   */
  private Provider<IRepositoryManager> repositoryProvider;

  private Provider<Gson> coreProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> reportProvider;

  private Provider<AppManager> serviceProvider;

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final LotteryApplyContract.View2 viewParam) {
    // Assigned in dependency order: the three AppComponent forwarders come first because the model
    // factory captures their current values, and a still-null field would be captured as null.
    this.repositoryProvider = new LotteryApplyRepositoryProvider(appComponentParam);
    this.coreProvider = new LotteryApplyCoreProvider(appComponentParam);
    this.applicationProvider = new LotteryApplyApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(LotteryApplyModelFactory.create(repositoryProvider, coreProvider, applicationProvider));
    // Wraps the builder's view so the presenter factory can take it like any other provider.
    this.moduleProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new LotteryApplyErrorHandlerProvider(appComponentParam);
    this.reportProvider = new LotteryApplyReportProvider(appComponentParam);
    this.serviceProvider = new LotteryApplyServiceProvider(appComponentParam);
    // modelProvider is passed as a raw Provider, hence the unchecked suppression on initialize;
    // every other argument is already assigned above.
    this.presenterProvider = DoubleCheck.provider(LotteryApplyPresenterFactory.create((Provider) modelProvider, moduleProvider, errorHandlerProvider, applicationProvider, reportProvider, serviceProvider));
  }

  private LotteryApplyActivity injectActivity(LotteryApplyActivity instance) {
    // Stores the cached presenter into the activity; a second inject on the same component hands
    // over the same presenter instance.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LotteryApplyActivity activity) {
    injectActivity(activity);
  }

  /**
   * Mutable holder for the two required inputs; each setter returns the builder for chaining.
   */
  public static final class LotteryApplyComponentBuilder implements LotteryApplyComponent.Builder {
    private LotteryApplyContract.View2 view;

    private AppComponent appComponent;

    private LotteryApplyComponentBuilder() {
    }

    @Override
    public LotteryApplyComponentBuilder appComponent(AppComponent appComponent) {
      // A null component fails here with NullPointerException, not later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LotteryApplyComponentBuilder view(LotteryApplyContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LotteryApplyComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped; the
      // order of the setter calls does not matter.
      Preconditions.checkBuilderRequirement(view, LotteryApplyContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLotteryApplyComponent(appComponent, view);
    }
  }

  /**
   * Each forwarder keeps the outer component and calls its accessor on every get(), throwing
   * NullPointerException with the message below if that accessor returns null.
   */
  public static class LotteryApplyRepositoryProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public LotteryApplyRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class LotteryApplyCoreProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public LotteryApplyCoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class LotteryApplyApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public LotteryApplyApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class LotteryApplyErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public LotteryApplyErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class LotteryApplyReportProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public LotteryApplyReportProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class LotteryApplyServiceProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public LotteryApplyServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
