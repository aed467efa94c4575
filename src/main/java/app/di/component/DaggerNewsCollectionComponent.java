/*
 * Assembles the dependencies of one NewsCollectionActivity from an AppComponent and a
 * CollectionContract.View2. The Builder stores both inputs, and build() hands them to the private
 * constructor. initialize then wires the provider fields in dependency order: AppComponent
 * delegates first, then the memoized model, checkbox adapter and presenter, and last a memoized
 * layout manager derived from the view. inject fills the activity's presenter, layout manager and
 * checkbox adapter from those providers, so a second inject through the same component hands out
 * the same objects.
 */
package app.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.CollectionContract;
import app.di.CollectionCheckboxAdapterFactory;
import app.di.LayoutManagerFactory3;
import app.di.model.NewsCollectionModelFactory;
import app.di.presenter.NewsCollectionPresenter_Factory;
import app.di.injector.NewsCollectionActivityInjector;
import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.mvp.model.NewsCollectionModel;
import com.lorberex.beautifultv.mvp.presenter.NewsCollectionPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.NewsCollectionActivity;
import com.lorberex.beautifultv.mvp.ui.adapter.CollectionCheckboxAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for NewsCollectionActivity. The model, checkbox adapter, presenter and layout
 * manager are cached per instance of this class, so each activity needs its own component.
 */
public final class DaggerNewsCollectionComponent implements NewsCollectionComponent {
  /**
   * Supplies the IRepositoryManager, which only the model factory takes.
   */
  private Provider<IRepositoryManager> sessionProvider;

  /**
   * Gson provider taken by both the model factory and the presenter factory.
   */
  private Provider<Gson> managerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized model, and only the presenter factory receives it.
   */
  private Provider<NewsCollectionModel> modelProvider;

  /**
   * Fixed provider that returns the builder's view. Both the presenter factory and the layout
   * manager factory read it.
   */
  private Provider<CollectionContract.View2> moduleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> configProvider;

  private Provider<AppManager> apiServiceProvider;

  /**
   * Its factory takes no inputs, so it is the one scoped provider with no dependency on the fields
   * above it.
   */
  private Provider<CollectionCheckboxAdapter> checkboxAdapterProvider;

  private Provider<NewsCollectionPresenter> presenterProvider;

  /**
   * Assigned last because nothing else in initialize depends on it. Only injection reads it.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Private, so only Builder.build() calls it, and only after both inputs have been checked.
   */
  private DaggerNewsCollectionComponent(AppComponent appComponentParam,
      CollectionContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a new Builder with neither input set.
   */
  public static NewsCollectionComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. create() captures each field's current value, so every provider must be
   * assigned before the factory that takes it, or that factory receives null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CollectionContract.View2 viewParam) {
    // These three must be assigned before the model factory, which captures all of them.
    this.sessionProvider = new SessionProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model and the presenter both take managerProvider. Each get() asks AppComponent again,
    // and nothing is cached here.
    this.modelProvider =
        DoubleCheck.provider(NewsCollectionModelFactory.create(sessionProvider, managerProvider, applicationProvider));
    // InstanceFactory.create rejects a null view with NullPointerException. The builder has
    // already ensured that a view is set.
    this.moduleProvider = InstanceFactory.create(viewParam);
    // The next three are needed only by the presenter, so they must come before it but may follow
    // the model.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
    // The adapter is scoped, so the presenter and the activity's adapter field receive the same
    // instance.
    this.checkboxAdapterProvider = DoubleCheck.provider(CollectionCheckboxAdapterFactory.create());
    // The raw cast hands over modelProvider without a generic type check. The method's annotation
    // suppresses the resulting unchecked warning.
    this.presenterProvider =
        DoubleCheck.provider(
            NewsCollectionPresenter_Factory.create(
                (Provider) modelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                configProvider,
                apiServiceProvider,
                managerProvider,
                checkboxAdapterProvider));
    // Built from the bound view and cached, so repeated injections from one component reuse one
    // layout manager.
    this.layoutManagerProvider =
        DoubleCheck.provider(LayoutManagerFactory3.create(moduleProvider));
  }

  /**
   * The presenter is fetched first, and its get() creates the shared checkbox adapter that the
   * last step returns from cache.
   */
  private NewsCollectionActivity injectNewsCollectionActivity(NewsCollectionActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    // The layout manager does not depend on the presenter, so its place in this sequence does not
    // change which objects are shared.
    NewsCollectionActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    NewsCollectionActivityInjector.injectCollectionCheckboxAdapter(instance, checkboxAdapterProvider.get());
    return instance;
  }

  @Override
  public void inject(NewsCollectionActivity activity) {
    // The returned activity is ignored, because injection mutates it in place.
    injectNewsCollectionActivity(activity);
  }

  /**
   * Both setters must run before build(), and the order between them does not matter.
   */
  public static final class Builder implements NewsCollectionComponent.Builder {
    /**
     * Stays null while setModule has not been called, which makes build() throw.
     */
    private CollectionContract.View2 module;

    private AppComponent component;

    private Builder() {
    }

    /**
     * The view is checked before AppComponent. The first one unset throws IllegalStateException
     * naming its type.
     */
    @Override
    public NewsCollectionComponent build() {
      checkBuilderRequirement(module, CollectionContract.View2.class);
      checkBuilderRequirement(component, AppComponent.class);
      // Passes AppComponent first and the view second, matching the constructor. If both inputs
      // are missing, the error names View2 because its check runs first.
      return new DaggerNewsCollectionComponent(component, module);
    }

    /**
     * Null throws NullPointerException here rather than in build(). A repeat call overwrites the
     * stored component.
     */
    @Override
    public Builder setComponent(AppComponent component) {
      this.component = checkNotNull(component);
      return this;
    }

    @Override
    public Builder setModule(CollectionContract.View2 module) {
      // Null throws NullPointerException immediately, and calling again overwrites the stored
      // view.
      this.module = checkNotNull(module);
      return this;
    }
  }

  /**
   * Each provider below calls AppComponent on every get() and caches nothing. A null return throws
   * NullPointerException with the message shown.
   */
  public static class ApiServiceProvider implements Provider<AppManager> {
    /**
     * Stored only. AppComponent is first queried when get() runs.
     */
    private final AppComponent component;

    public ApiServiceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      // A null from AppComponent surfaces here when get() runs, not when the component is built.
      return checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ImageLoader provider, read only by the presenter factory in this component.
   */
  public static class ConfigProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    public ConfigProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * RxErrorHandler provider for the presenter factory.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    public ErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application provider shared by the model factory and the presenter factory.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    public ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson provider passed to both the model factory and the presenter factory.
   */
  public static class ManagerProvider implements Provider<Gson> {
    private final AppComponent component;

    public ManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * IRepositoryManager provider, given only to the model factory.
   */
  public static class SessionProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    public SessionProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
