/*
 * Builds the object graph that injects a PayRecordListFragment with its presenter. Builder
 * collects a parent AppComponent and a PayRecordListContract.View2, and build() passes both to
 * initialize. initialize wires three kinds of provider: small bridge classes that forward each
 * get() to a parent component method, InstanceFactory for the view, and DoubleCheck wrappers that
 * cache the model and presenter. injectPayRecordListFragment is the only entry point; it pulls the
 * presenter and stores it in the fragment. The graph is fixed at construction, so every fragment
 * injected through one component instance receives the same presenter.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.PayRecordListModel;
import com.lorberex.beautifultv.mvp.presenter.PayRecordListPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.PayRecordListFragment;

import app.contract.PayRecordListContract;
import app.di.presenter.PayRecordListPresenterFactory;
import app.di.model.PayRecordListModelFactory;
import app.injection.BaseFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for PayRecordListFragment. The model and presenter are cached once per instance
 * of this component.
 */
public final class DaggerPayRecordListComponent implements PayRecordListFragmentComponent {
  /**
   * Forwards appComponent.application(); the same bridge object goes to both the model factory and
   * the presenter factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * Forwards appComponent.gson(); only the model factory receives it.
   */
  private Provider<Gson> sessionProvider;

  /**
   * Forwards appComponent.repositoryManager(); the model factory is its only consumer in this
   * class.
   */
  private Provider<IRepositoryManager> repositoryProvider;

  /**
   * Memoized by DoubleCheck, so at most one model exists per component; the presenter factory is
   * its only consumer here.
   */
  private Provider<PayRecordListModel> payRecordModelProvider;

  /**
   * Wraps the builder's view, which is never null because Builder.setView rejects null.
   */
  private Provider<PayRecordListContract.View2> viewInstance;

  /**
   * Forwards appComponent.rxErrorHandler(); only the presenter factory uses it.
   */
  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the ImageLoader from appComponent.imageLoader(); consumed only by the presenter
   * factory.
   */
  private Provider<ImageLoader> configProvider;

  /**
   * Supplies the AppManager from appComponent.appManager(); only the presenter factory uses it.
   */
  private Provider<AppManager> serviceProvider;

  private Provider<PayRecordListPresenter> payRecordPresenterProvider;

  /**
   * Reached only through Builder.build(), after both arguments have been checked.
   */
  private DaggerPayRecordListComponent(
      com.jess.arms.di.component.AppComponent appComponentParam, PayRecordListContract.View2 viewParam) {
    // The bridge constructors only store appComponentParam, so a null returned by a parent method
    // is not seen here but when a bridge's get() runs.
    initialize(appComponentParam, viewParam);
  }

  /**
   * Callers must call setAppComponent and setView on the returned builder before build(), or
   * build() throws.
   */
  public static PayRecordListFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider references it receives, so repository,
   * session and application must be assigned before the model factory. The model and the rest must
   * be assigned before the presenter factory.
   */
  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponentParam, final PayRecordListContract.View2 viewParam) {

    // These bridges call into appComponentParam on every get() and cache nothing.
    this.repositoryProvider = new RepositoryDependencyProvider(appComponentParam);
    this.sessionProvider = new SessionDependencyProvider(appComponentParam);
    // applicationProvider is shared: besides the model, the presenter factory below also receives
    // it.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Unlike the activity component, this model takes no AppDatabase, only repository, session and
    // application.
    this.payRecordModelProvider =
        DoubleCheck.provider(
            PayRecordListModelFactory.create(
                repositoryProvider, sessionProvider, applicationProvider));
    // The view is the builder's instance and is returned as-is on every get().
    this.viewInstance = InstanceFactory.create(viewParam);
    // The error handler, image loader and AppManager bridges feed only the presenter factory;
    // moving any of them below that line would hand it a null field.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigDependencyProvider(appComponentParam);
    this.serviceProvider = new ServiceDependencyProvider(appComponentParam);
    // Built lazily on the first get(), in injectFragment. Later gets return the same presenter.
    this.payRecordPresenterProvider =
        DoubleCheck.provider(
            PayRecordListPresenterFactory.create(
                (Provider) payRecordModelProvider,
                viewInstance,
                errorHandlerProvider,
                applicationProvider,
                configProvider,
                serviceProvider));
  }

  /**
   * Only the presenter is injected into the fragment. No other field is set here.
   */
  private PayRecordListFragment injectFragment(PayRecordListFragment instance) {
    // If obtaining the presenter throws, injectPresenter is not reached.
    BaseFragmentMembersInjector.injectPresenter(instance, payRecordPresenterProvider.get());
    // The fragment is returned for chaining, but injectPayRecordListFragment ignores it.
    return instance;
  }

  @Override
  public void injectPayRecordListFragment(PayRecordListFragment payRecordListFragment) {
    // All injection steps stay in injectFragment; this method only delegates.
    injectFragment(payRecordListFragment);
  }

  /**
   * Each setter overwrites its field, so calling one twice keeps the last value. build() can be
   * called again and gives a new component with its own cached model and presenter.
   */
  public static final class Builder implements PayRecordListFragmentComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private PayRecordListContract.View2 view;

    /**
     * Private, so instances come only from DaggerPayRecordListComponent.builder().
     */
    private Builder() {}

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // A null argument fails here with NullPointerException instead of at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(PayRecordListContract.View2 view) {
      // Same null rule as setAppComponent: a null view fails at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PayRecordListFragmentComponent build() {
      // Throws IllegalStateException if view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, PayRecordListContract.View2.class);
      // The view is checked first, so when neither was set the exception names
      // PayRecordListContract.View2.
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Both arguments are non-null here, which initialize relies on because it never checks them.
      return new DaggerPayRecordListComponent(appComponent, view);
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

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
