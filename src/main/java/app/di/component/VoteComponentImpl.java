/*
 * Builds the object graph for VoteActivity from the activity's VoteContract.View2 and the shared
 * AppComponent. init() wires four forwarding providers plus memoized providers for an AppDatabase,
 * the VoteModel, a UserManageObserver and the VotePresenter. Each memoized object is created on
 * first request and then reused for the life of this component. inject() sets the presenter and,
 * separately, a progress helper read directly from the stored AppComponent.
 */
package app.di.component;

import android.app.Application;

import app.di.AppDatabaseFactory4;
import app.di.UserManageObserverFactory3;
import app.injection.BaseActivityMembersInjector;
import app.contract.VoteContract;
import app.di.model.VoteModelFactory;
import app.di.presenter.VotePresenter_Factory;
import app.di.injector.VoteActivityInjector;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.VoteModel;
import com.lorberex.beautifultv.mvp.presenter.VotePresenter;
import com.lorberex.beautifultv.mvp.ui.activity.VoteActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoteComponentImpl implements VoteComponent {
  /**
   * Memoized; built on first request from the repository manager, Gson, database and application
   * providers.
   */
  private Provider<VoteModel> voteModelProvider;

    private Provider<VoteContract.View2> moduleProvider;

    /**
     * Memoized, so this component holds one UserManageObserver, which is handed to the presenter.
     */
    private Provider<UserManageObserver> userManageObserverProvider;

    private Provider<VotePresenter> presenterProvider;

  /**
   * Kept as a field because injectVoteActivity() reads imageLoader() from it directly rather than
   * through a provider.
   */
  private final com.jess.arms.di.component.AppComponent appComponent;

  private VoteComponentImpl(com.jess.arms.di.component.AppComponent appComponent,
      VoteContract.View2 voteModuleView) {
    // Must be set before any inject() call, which reads appComponent.imageLoader().
    this.appComponent=appComponent;
    init(appComponent,voteModuleView);
  }

  public static VoteComponent.VoteComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required. applicationProvider feeds the database and observer factories,
   * and getDatabaseProvider must exist before the model factory receives it. A field read before
   * assignment would be passed as null.
   */
  private void init(com.jess.arms.di.component.AppComponent appComponent, VoteContract.View2 voteModuleView) {
    this.managerProvider = new ManagerProvider(appComponent);
      this.serviceProvider = new ServiceProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // One AppDatabase per component, created lazily from the Application when the model is first
      // built.
      this.getDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory4.create(applicationProvider));
      this.voteModelProvider = DoubleCheck.provider(VoteModelFactory.create(managerProvider, serviceProvider, getDatabaseProvider, applicationProvider));
      this.moduleProvider = InstanceFactory.create(voteModuleView);
      this.userManageObserverProvider = DoubleCheck.provider(UserManageObserverFactory3.create(applicationProvider));
      this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
      // The presenter factory takes only the model, view, observer and error handler; no
      // AppManager or ImageLoader provider is wired into it.
      this.presenterProvider = DoubleCheck.provider(VotePresenter_Factory.create((Provider) voteModelProvider, moduleProvider, userManageObserverProvider, errorHandlerProvider));
  
  }

  @Override
  public void inject(VoteActivity activity) {
    injectVoteActivity(activity);
    }

  /**
   * The progress helper comes straight from appComponent.imageLoader() on every inject() call. It is not
   * cached, and a null throws NullPointerException. Returns the instance it was given.
   */
  private VoteActivity injectVoteActivity(VoteActivity instance) {
    // The presenter is injected first. If imageLoader() then returns null, the activity is left
    // with its presenter set but no progress helper.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      VoteActivityInjector.injectProgressHelper(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
      return instance;
  }

  /**
   * Each build() makes an independent component; calling a setter again replaces the earlier
   * value.
   */
  public static final class Builder implements VoteComponent.VoteComponentBuilder {
    private VoteContract.View2 voteModuleView;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder setModule(VoteContract.View2 module) {
      // Null is rejected immediately with NullPointerException.
      this.voteModuleView = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setComponent(com.jess.arms.di.component.AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public VoteComponent build() {
      // Throws IllegalStateException if setModule() or setComponent() was skipped.
      Preconditions.checkBuilderRequirement(voteModuleView, VoteContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new VoteComponentImpl(appComponent,voteModuleView);
    }
  }

  /**
   * Forwarding providers, assigned in init(); each get() calls appComponent anew.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;

    private Provider<com.google.gson.Gson> serviceProvider;

    private Provider<Application> applicationProvider;

    /**
     * Holds the memoized database provider that voteModelProvider depends on.
     */
    private Provider<AppDatabase> getDatabaseProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

  public static class ManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from appComponent.repositoryManager() throws NullPointerException with this message instead of
      // reaching the model factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appComponent.gson(); a null result throws NullPointerException.
   */
  public static class ServiceProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appComponent.rxErrorHandler() under the same null check.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards appComponent.application(); it feeds the database, model and observer factories.
   */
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
}
