/*
 * Wires the product screen. initialize builds a provider graph in which the model and the
 * presenter are each created once per component through DoubleCheck, while the Tangram builder and
 * engine providers derived from the module are left uncached. The presenter factory receives those
 * two providers themselves, together with the view and the AppComponent services, which the nested
 * providers fetch on every get. inject only sets the fragment's presenter. The constructor keeps
 * none of its inputs, since initialize captures everything inside providers.
 */
package app.di.component;

import android.app.Application;

import app.di.ModuleServiceFactory;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.injection.BaseFragmentMembersInjector;
import app.contract.AdContract;
import app.di.model.ProductModel_Factory;
import app.di.presenter.ProductPresenterFactory;

import com.lorberex.beautifultv.mvp.model.ProductModel;
import com.lorberex.beautifultv.mvp.presenter.ProductPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.ProductFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * {@link DaggerProductComponent} 的实现,依赖AppComponent,
 * 给目标提供方法以获取Module函数中初始化好的实例
 *
 * ================================================
 */
public final class ProductComponent implements DaggerProductComponent {
  private Provider<Application> applicationProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> dataManagerProvider;

  /**
   * Scoped: the first get builds the model from the repository manager, Gson and Application;
   * later gets return that same model.
   */
  private Provider<ProductModel> modelProvider;

  private Provider<AdContract.View2> viewProvider;

  /**
   * Not wrapped in DoubleCheck, so this component caches no builder; the same provider object
   * feeds both the engine provider and the presenter factory.
   */
  private Provider<com.tmall.wireless.tangram.TangramBuilder.InnerBuilder> payChannelProvider;

  /**
   * Built from the module and payChannelProvider, and also left uncached here.
   */
  private Provider<com.tmall.wireless.tangram.TangramEngine> provideServiceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<ProductPresenter> presenterProvider;

  public static DaggerProductComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The parameters are not stored, because nothing outside initialize uses them after
   * construction.
   */
  private ProductComponent(TangramEngineProvider moduleParam, com.jess.arms.di.component.AppComponent appComponentParam, AdContract.View2 viewParam) {
    initialize(moduleParam, appComponentParam, viewParam);
  }

  /**
   * Each provider must be assigned before the line that passes it to a factory, because the
   * factory keeps the argument's value at that moment; payChannelProvider, for instance, must
   * exist before provideServiceProvider and presenterProvider are created.
   */
  private void initialize(final TangramEngineProvider moduleParam, final com.jess.arms.di.component.AppComponent appComponentParam, final AdContract.View2 viewParam) {
    this.dataManagerProvider = new DataManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(ProductModel_Factory.create(dataManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view passed to the builder; every get returns that same object.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.payChannelProvider = TangramEngineBuilderFactory.create(moduleParam);
    this.provideServiceProvider = ModuleServiceFactory.create(moduleParam, payChannelProvider);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Passes providers, not values, to the presenter factory; DoubleCheck then ensures that only
    // one presenter is built per component.
    this.presenterProvider = DoubleCheck.provider(ProductPresenterFactory.create((Provider) modelProvider, viewProvider, payChannelProvider, provideServiceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ProductFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Only the presenter is injected, so repeated inject calls give each fragment the same presenter
   * instance.
   */
  private ProductFragment injectFragment(ProductFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the three inputs. The setters reject null at once with NullPointerException, and
   * build throws IllegalStateException naming the type of any input left unset.
   */
  public static final class Builder implements DaggerProductComponent.Builder {
    private AdContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    private TangramEngineProvider module;

    private Builder() {
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder setView(AdContract.View2 viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public Builder setModule(TangramEngineProvider moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    @Override
    public DaggerProductComponent build() {
      Preconditions.checkBuilderRequirement(view, AdContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      Preconditions.checkBuilderRequirement(module, TangramEngineProvider.class);
      // The argument order (module, appComponent, view) follows the constructor, not the setter
      // order.
      return new ProductComponent(module, appComponent, view);
    }
  }

  /**
   * Like each nested provider below, get re-queries AppComponent on every call, caches nothing,
   * and throws NullPointerException with this message when it receives null.
   */
  public static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DataManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public DataManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
