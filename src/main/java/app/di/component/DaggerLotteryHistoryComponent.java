/*
 * Injects the presenter into LotteryHistoryActivity, using a view typed by LotteryDetailContract.
 * A builder gathers that view plus the outer AppComponent. The constructor runs initialize once to
 * link the providers, and inject asks the presenter provider for its instance. Model and presenter
 * are wrapped in DoubleCheck, so one of each exists per component, while the remaining providers
 * pass every request on to AppComponent.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LotteryHistoryModel;
import com.lorberex.beautifultv.mvp.presenter.LotteryHistoryPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.LotteryHistoryActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import app.injection.BaseActivityMembersInjector;
import app.contract.LotteryDetailContract;
import app.di.model.LotteryHistoryModelFactory;
import app.di.presenter.LotteryHistoryPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 摇号历史 依赖注入
 */
public final class DaggerLotteryHistoryComponent implements LotteryHistoryComponent {
  /**
   * Holds at most one LotteryHistoryModel for this component, created lazily on first request.
   */
  private Provider<LotteryHistoryModel> modelProvider;

  /**
   * Constant provider around the LotteryDetailContract view passed to the builder.
   */
  private Provider<LotteryDetailContract.View2> moduleProvider;

  /**
   * Unscoped: each get() asks AppComponent again.
   */
  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Single presenter per component, created lazily; it depends on every provider assigned in
   * initialize.
   */
  private Provider<LotteryHistoryPresenter> presenterProvider;

  /**
   * Only the builder calls this, after checking that neither argument is missing.
   */
  private DaggerLotteryHistoryComponent(AppComponent appComponentParam, LotteryDetailContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a fresh builder; each build() produces a separate component with its own cached model
   * and presenter.
   */
  public static LotteryHistoryComponent.Builder builder() {
    return new LotteryHistoryComponentBuilder();
  }

  private Provider<IRepositoryManager> repositoryProvider;

  private Provider<Gson> coreProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> reportProvider;

  private Provider<AppManager> serviceProvider;

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final LotteryDetailContract.View2 viewParam) {
    // The three AppComponent forwarders come first, since the model factory receives them and
    // would otherwise see null fields.
    this.repositoryProvider = new LotteryHistoryRepositoryProvider(appComponentParam);
    this.coreProvider = new LotteryHistoryCoreProvider(appComponentParam);
    this.applicationProvider = new LotteryHistoryApplicationProvider(appComponentParam);
    // Had this line run before the forwarders above, the factory would have received null
    // providers.
    this.modelProvider = DoubleCheck.provider(LotteryHistoryModelFactory.create(repositoryProvider, coreProvider, applicationProvider));
    // The view is fixed at build time and handed to the presenter factory as a provider.
    this.moduleProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new LotteryHistoryErrorHandlerProvider(appComponentParam);
    this.reportProvider = new LotteryHistoryReportProvider(appComponentParam);
    this.serviceProvider = new LotteryHistoryServiceProvider(appComponentParam);
    // Assigned last because it takes six providers, including the raw-cast model provider that the
    // unchecked suppression covers.
    this.presenterProvider = DoubleCheck.provider(LotteryHistoryPresenterFactory.create((Provider) modelProvider, moduleProvider, errorHandlerProvider, applicationProvider, reportProvider, serviceProvider));
  }

  private LotteryHistoryActivity injectActivity(LotteryHistoryActivity instance) {
    // The first call triggers presenter construction; later calls on this component reuse it and
    // return the same activity they were given.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LotteryHistoryActivity activity) {
    // The return value of injectActivity is ignored; only the assignment made on the activity
    // matters.
    injectActivity(activity);
  }

  /**
   * Collects the view and AppComponent; the setters reject null immediately.
   */
  public static final class LotteryHistoryComponentBuilder implements LotteryHistoryComponent.Builder {
    private LotteryDetailContract.View2 view;

    private AppComponent appComponent;

    private LotteryHistoryComponentBuilder() {
    }

    @Override
    public LotteryHistoryComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LotteryHistoryComponentBuilder view(LotteryDetailContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LotteryHistoryComponent build() {
      // Both checks run before construction, so no component ever exists with a missing view or
      // AppComponent.
      Preconditions.checkBuilderRequirement(view, LotteryDetailContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLotteryHistoryComponent(appComponent, view);
    }
  }

  /**
   * Like the other five forwarders, this keeps only the AppComponent reference and fetches afresh
   * on each get(), failing with NullPointerException and the given message on null.
   */
  public static class LotteryHistoryRepositoryProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public LotteryHistoryRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class LotteryHistoryCoreProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public LotteryHistoryCoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class LotteryHistoryApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public LotteryHistoryApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class LotteryHistoryErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public LotteryHistoryErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class LotteryHistoryReportProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public LotteryHistoryReportProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppManager to the presenter factory as its last argument.
   */
  public static class LotteryHistoryServiceProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public LotteryHistoryServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
