/*
 * Injects VodListFragment. The Builder needs three values: a SubjectContract2.View2, the shared
 * AppComponent and a TangramEngineProvider module. The model and presenter are wired as
 * DoubleCheck-cached providers over AppComponent wrappers and the view, and the presenter is
 * placed through BaseFragmentMembersInjector. The fragment also receives a TangramEngine builder
 * and a TangramEngine taken from the module through VodListFragmentInjector. Those two are not
 * cached: every inject computes them again from the stored module.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.VodListModel;
import com.lorberex.beautifultv.mvp.presenter.VodListPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.VodListFragment;

import app.contract.SubjectContract2;
import app.di.ModuleServiceFactory;
import app.di.TangramEngineBuilderFactory;
import app.di.TangramEngineProvider;
import app.di.fragment.VodListFragmentInjector;
import app.di.model.VodListModelFactory;
import app.di.presenter.VodListPresenterFactory;
import app.injection.BaseFragmentMembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVodListComponent implements VodListComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> commonServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<VodListModel> vodListModelProvider;

  private Provider<SubjectContract2.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<VodListPresenter> vodListPresenterProvider;

  /**
   * Kept in a final field because provideVodCache and injectVodListFragment read it after
   * construction, long after initialize has returned.
   */
  private final TangramEngineProvider module;

  private DaggerVodListComponent(
      TangramEngineProvider module,
      com.jess.arms.di.component.AppComponent appComponent,
      SubjectContract2.View2 viewParam) {
    // The field is assigned before initialize runs, so it is already set for any later inject
    // call.
    this.module = module;
    initialize(module, appComponent, viewParam);
  }

  public static VodListComponent.VodListComponentBuilder builder() {
      return new Builder();
  }

  /**
   * The unchecked suppression covers the raw Provider cast of vodListModelProvider handed to
   * VodListPresenterFactory.create.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final TangramEngineProvider module,
      final com.jess.arms.di.component.AppComponent appComponent,
      final SubjectContract2.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.commonServiceProvider = new CommonServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.vodListModelProvider =
        dagger.internal.DoubleCheck.provider(VodListModelFactory.create( repositoryManagerProvider,
            commonServiceProvider, applicationProvider));
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // DoubleCheck returns one presenter per component instance, built on the first get.
    this.vodListPresenterProvider =
        dagger.internal.DoubleCheck.provider(VodListPresenterFactory.create( (Provider) vodListModelProvider,
            viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider,
            appManagerProvider));
  }

  /**
   * Nothing is cached here. Each call asks TangramEngineBuilderFactory for a builder from the
   * module, passes the module and that builder to ModuleServiceFactory.provideService, and returns
   * the resulting TangramEngine.
   */
  private com.tmall.wireless.tangram.TangramEngine provideVodCache() {
    return ModuleServiceFactory.provideService(
        module, TangramEngineBuilderFactory.provideTangramBuilder(module));
  }

  /**
   * Injection order is presenter, builder, then engine. The injected builder and the builder
   * inside provideVodCache come from two separate provideTangramBuilder calls. The component keeps
   * neither, so every inject repeats both calls while the presenter stays cached.
   */
  private VodListFragment injectVodListFragment(VodListFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance,
        vodListPresenterProvider.get());
    VodListFragmentInjector.injectBuilder(instance,
        TangramEngineBuilderFactory.provideTangramBuilder(module));
    VodListFragmentInjector.injectEngine(instance, provideVodCache());
    return instance;
  }

  @Override
  public void inject(VodListFragment fragment) {
    injectVodListFragment(fragment);
  }

  public static final class Builder implements VodListComponent.VodListComponentBuilder {
    private SubjectContract2.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Unlike view and appComponent, this module is stored by the component itself and used outside
     * initialize.
     */
    private TangramEngineProvider module;

    private Builder() {
    }

    @Override
    public Builder tangramEngineProvider(TangramEngineProvider module) {
      // A null module is rejected with NullPointerException here, at the setter.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder view(SubjectContract2.View2 view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build reads the values from all three setters. view, appComponent and module are each passed
     * with their class to dagger.internal.Preconditions.a before construction.
     */
    @Override
    public VodListComponent build() {
      // Each check throws IllegalStateException naming the class when its setter was never called.
      // A builder that skipped tangramEngineProvider fails at the third check.
      dagger.internal.Preconditions.checkBuilderRequirement(view, SubjectContract2.View2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      dagger.internal.Preconditions.checkBuilderRequirement(module, TangramEngineProvider.class);
      return new DaggerVodListComponent(module, appComponent, view);
    }
  }

  /**
   * Each wrapper class below keeps the AppComponent and forwards one accessor per get, without
   * caching. A null result raises NullPointerException with the shared message.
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

  public static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppComponent.gson() to the model factory only. Neither the presenter nor the Tangram
   * objects receive it.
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

  /**
   * AppManager and ImageLoader flow only into the presenter factory.
   */
  public static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
