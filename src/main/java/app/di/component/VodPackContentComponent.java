/*
 * Builds the object graph for VodPackContentActivity. The builder collects the AppComponent and
 * the DramaSeriesContract view, and the constructor then wires every provider once. Injection
 * pulls the presenter and two observers from those providers into the activity. Application-wide
 * services are read through small bridge classes that call the AppComponent on each get(). The
 * database, model, user-manage observer, presenter and share observer are wrapped in DoubleCheck,
 * so each is created on its first get() and reused for the life of this component instance. Two
 * component instances therefore hold separate copies of all of them.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.VodPackContentModel;
import com.lorberex.beautifultv.mvp.presenter.VodPackContentPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.VodPackContentActivity;

import app.contract.DramaSeriesContract;
import app.di.AppDatabaseFactoryE;
import app.di.ShareObserverFactory2;
import app.di.ShareUserManageObserverFactory;
import app.di.injector.VodPackContentActivityInjector;
import app.di.model.VodPackContentModelFactory;
import app.di.presenter.VodPackContentPresenterFactory;
import app.injection.BaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodPackContentComponent implements VodPackContentActivityComponent {
  private Provider<Application> applicationProvider;

  /**
   * Bridged from appComponent.gson() through SessionDependencyProvider and passed only to the
   * model factory.
   */
  private Provider<Gson> sessionProvider;

  private Provider<IRepositoryManager> repositoryProvider;

  /**
   * Scoped: the database is built from the Application once, and that same instance is shared by
   * the model and the presenter.
   */
  private Provider<AppDatabase> databaseProvider;

  private Provider<VodPackContentModel> modelProvider;

  /**
   * Holds the view handed to the builder, and every get() returns that exact object.
   */
  private Provider<DramaSeriesContract.View2> viewInstance;

  private Provider<UserManageObserver> userManageObserverProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> configProvider;

  private Provider<AppManager> serviceProvider;

  /**
   * Scoped, so every activity injected through this component instance receives the same
   * presenter.
   */
  private Provider<VodPackContentPresenter> presenterProvider;

  private Provider<ShareObserver> shareObserverProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * AppComponent or view.
   */
  private VodPackContentComponent(
      com.jess.arms.di.component.AppComponent appComponentParam, DramaSeriesContract.View2 viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static VodPackContentActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is assigned before any factory that takes it as an argument,
   * because the factories capture the field's value at create time. Moving an assignment below its
   * user would hand that factory a null provider. Nothing in this method calls get(), so no object
   * is built yet.
   */
  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponentParam, final DramaSeriesContract.View2 viewParam) {

    this.repositoryProvider = new RepositoryDependencyProvider(appComponentParam);
    this.sessionProvider = new SessionDependencyProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.databaseProvider =
        DoubleCheck.provider(AppDatabaseFactoryE.create(applicationProvider));
    this.modelProvider =
        DoubleCheck.provider(
            VodPackContentModelFactory.create(
                repositoryProvider, sessionProvider, databaseProvider, applicationProvider));
    this.viewInstance = InstanceFactory.create(viewParam);
    // One scoped observer instance goes both to the presenter and, in injectActivity, to the
    // activity's own field.
    this.userManageObserverProvider =
        DoubleCheck.provider(ShareUserManageObserverFactory.create(applicationProvider));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigDependencyProvider(appComponentParam);
    this.serviceProvider = new ServiceDependencyProvider(appComponentParam);
    // The raw Provider cast drops the type argument of modelProvider when it is passed. The eight
    // providers are read only when the presenter is first requested, which then builds the model
    // and database if they do not exist yet.
    this.presenterProvider =
        DoubleCheck.provider(
            VodPackContentPresenterFactory.create(
                (Provider) modelProvider,
                viewInstance,
                userManageObserverProvider,
                errorHandlerProvider,
                applicationProvider,
                databaseProvider,
                configProvider,
                serviceProvider));
    // Depends only on the view, not on the com.jess.arms.di.component.AppComponent dependency.
    this.shareObserverProvider =
        DoubleCheck.provider(ShareObserverFactory2.create(viewInstance));
  }

  /**
   * The first presenterProvider.get() triggers construction of the presenter and its chain of
   * model, database and user observer. Later calls, including injections of another activity
   * through this same component, reuse those instances. The activity must already exist, since
   * only its fields are set here.
   */
  private VodPackContentActivity injectActivity(VodPackContentActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    VodPackContentActivityInjector.injectShareObserver(instance, shareObserverProvider.get());
    VodPackContentActivityInjector.injectUserManageObserver(
        instance, userManageObserverProvider.get());
    return instance;
  }

  /**
   * Entry point from VodPackContentActivityComponent. It returns nothing, so the caller keeps
   * using its own reference.
   */
  @Override
  public void injectVodPackContentActivity(VodPackContentActivity vodPackContentActivity) {
    injectActivity(vodPackContentActivity);
  }

  /**
   * Each setter throws NullPointerException at once on null. Calling a setter twice keeps only the
   * last value.
   */
  public static final class Builder implements VodPackContentActivityComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private DramaSeriesContract.View2 view;

    private Builder() {}

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(DramaSeriesContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VodPackContentActivityComponent build() {
      // If either setter was never called, this throws IllegalStateException naming the missing
      // type, checking the view before the AppComponent.
      Preconditions.checkBuilderRequirement(view, DramaSeriesContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new VodPackContentComponent(appComponent, view);
    }
  }

  /**
   * Unscoped bridge: each get() calls appComponent.application() again. It throws NullPointerException with
   * the message below if that returns null.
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
   * Same contract as ApplicationProvider, using appComponent.imageLoader().
   */
  public static class ConfigDependencyProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ConfigDependencyProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same contract as ApplicationProvider, using appComponent.rxErrorHandler().
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same contract as ApplicationProvider, using appComponent.repositoryManager().
   */
  public static class RepositoryDependencyProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryDependencyProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same contract as ApplicationProvider, using appComponent.appManager().
   */
  public static class ServiceDependencyProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ServiceDependencyProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same contract as ApplicationProvider, using appComponent.gson().
   */
  public static class SessionDependencyProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public SessionDependencyProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each call rereads appComponent.gson(). In practice it runs only when the model is first
     * built, because the model provider is scoped.
     */
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
