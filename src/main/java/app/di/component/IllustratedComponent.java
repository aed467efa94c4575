/*
 * Builds and caches the object graph for IllustratedFragment. initialize wraps each app-level
 * accessor of the AppComponent in a provider, then chains them through factories into the
 * database, model, adapter and presenter providers. The database, model, adapter and presenter
 * providers are wrapped in DoubleCheck, so each is created once per component and shared across
 * injections, while the AppComponent-backed providers call through on every get(). Injection puts
 * the presenter and the upload adapter into the fragment. The builder needs a view and an
 * AppComponent, and accepts a module argument that it does not use.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.IllustratedModel;
import com.lorberex.beautifultv.mvp.presenter.IllustratedPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.UploadArticleAdapter;
import com.lorberex.beautifultv.mvp.ui.fragment.IllustratedFragment;

import app.contract.UploadArticleContract;
import app.di.AppDatabaseGammaFactory;
import app.di.TangramEngineProvider;
import app.di.UploadArticleAdapterFactory;
import app.di.fragment.IllustratedFragmentInjector;
import app.di.model.IllustratedModelFactory;
import app.di.presenter.IllustratedPresenterFactory;
import app.injection.BaseFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects IllustratedFragment. Its providers are built from an com.jess.arms.di.component.AppComponent component and the view
 * passed to the builder.
 */
public final class IllustratedComponent implements IllustratedFragmentComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> dataSourceProvider;

  private Provider<com.google.gson.Gson> baseProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck, so one AppDatabase serves this component's model for its whole life.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<IllustratedModel> illustratedModelProvider;

  private Provider<UploadArticleContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> commonParamsProvider;

  private Provider<com.jess.arms.integration.AppManager> configProvider;

  private Provider<UploadArticleAdapter> uploadArticleAdapterProvider;

  private Provider<IllustratedPresenter> illustratedPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, after both required inputs have been
   * checked.
   */
  private IllustratedComponent(com.jess.arms.di.component.AppComponent appComponentParam, UploadArticleContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static IllustratedFragmentComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final UploadArticleContract.View2 viewParam) {

    // Order matters: each provider must be assigned before a factory that takes it is created, for
    // example applicationProvider before appDatabaseProvider and the model, and the adapter before
    // the presenter.
    this.dataSourceProvider = new DataSourceProvider(appComponentParam);
    this.baseProvider = new BaseProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck computes the value on the first get() and returns that same object on later
    // calls.
    this.appDatabaseProvider = DoubleCheck.provider(AppDatabaseGammaFactory.create(applicationProvider));
    this.illustratedModelProvider =
        DoubleCheck.provider(
            IllustratedModelFactory.create(
                dataSourceProvider, baseProvider, applicationProvider, appDatabaseProvider));
    // Wraps the view passed to the builder; every get() returns that same view.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.commonParamsProvider = new CommonParamsProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    // Cached, so the presenter and the fragment both receive the same adapter instance.
    this.uploadArticleAdapterProvider =
        DoubleCheck.provider(UploadArticleAdapterFactory.create(commonParamsProvider));
    // The raw Provider cast passes the model provider to a factory parameter with a different type
    // argument; this is the reason for the unchecked suppression on initialize.
    this.illustratedPresenterProvider =
        DoubleCheck.provider(
            IllustratedPresenterFactory.create(
                (Provider) illustratedModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                commonParamsProvider,
                configProvider,
                uploadArticleAdapterProvider));
  }

  @Override
  public void injectIllustratedFragment(IllustratedFragment fragment) {
    // Delegates to the private method, which also returns the instance.
    injectIllustratedFragment2(fragment);
  }

  private IllustratedFragment injectIllustratedFragment2(IllustratedFragment instance) {
    // The presenter is set first and the adapter second; both come from cached providers, so
    // injecting again gives the same objects.
    BaseFragmentMembersInjector.injectPresenter(instance, illustratedPresenterProvider.get());
    IllustratedFragmentInjector.injectUploadArticleAdapter(instance, uploadArticleAdapterProvider.get());
    return instance;
  }

  public static final class Builder implements IllustratedFragmentComponent.Builder {
    private UploadArticleContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder setView(UploadArticleContract.View2 view) {
      // A null view throws at once here rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Deprecated and unused: the argument is checked for null and then discarded, so no binding
     * comes from it.
     */
    @Override
    @Deprecated
    public Builder setModule(TangramEngineProvider modelProvider) {
      Preconditions.checkNotNull(modelProvider);
      return this;
    }

    @Override
    public IllustratedFragmentComponent build() {
      // build throws IllegalStateException if either required input was never set; the argument
      // order in the constructor call is AppComponent first, then view.
      Preconditions.checkBuilderRequirement(view, UploadArticleContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new IllustratedComponent(appComponent, view);
    }
  }

  /**
   * Each get() calls appComponent.repositoryManager(). A null result throws with the message below.
   */
  public static class DataSourceProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public DataSourceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // The null check happens on each call, because this provider stores no value.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.gson(). Null is rejected the same way.
   */
  public static class BaseProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public BaseProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.application(). Null is rejected.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.rxErrorHandler(). Null is rejected.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.imageLoader(). Null is rejected.
   */
  public static class CommonParamsProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public CommonParamsProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() calls appComponent.appManager(). Null is rejected.
   */
  public static class ConfigProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
