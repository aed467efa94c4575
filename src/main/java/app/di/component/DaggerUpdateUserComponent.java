/*
 * Supplies an UpdateUserActivity with its presenter, RxPermissions, error handler, image loader
 * and user observer. The Builder takes the view and the app component. The constructor keeps the
 * app component and runs initialize, which links providers without creating anything.
 * injectActivity then pulls each value, and the cached ones come from DoubleCheck providers. The
 * error handler and image loader are read from the app component directly on every inject. The
 * user observer given to the presenter and the one injected into the activity come from the same
 * cached provider, so within one component they are the same object.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.UpdateUserModel;
import com.lorberex.beautifultv.mvp.presenter.UpdateUserPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.UpdateUserActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.UserInfoContract;
import app.di.AppDatabaseUpdateUserFactory;
import app.di.RxPermissionsUpdateUserFactory;
import app.di.UserManageObserverUpdateUserFactory;
import app.di.model.UpdateUserModelFactory;
import app.di.presenter.UpdateUserPresenterFactory;
import app.di.injector.UpdateUserActivityMembersInjector;
import app.injection.BaseActivityMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for UpdateUserActivity from a view and the app component given to the
 * builder. Each DoubleCheck binding gives one instance per component. Build one component per
 * activity, or two activities would share a presenter and model.
 */
public final class DaggerUpdateUserComponent implements UpdateUserComponent {
    /**
     * Cached. It is made from the Application on first use and shared by every model get.
     */
    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    /**
     * Shared between the presenter factory and the activity injection.
     */
    private Provider<UserManageObserver> userManageObserverProvider;

    private Provider<UpdateUserModel> updateUserModelProvider;

    private Provider<UserInfoContract.View2> viewProvider;

    /**
     * Cached, so every inject on this component receives the same presenter.
     */
    private Provider<UpdateUserPresenter> updateUserPresenterProvider;

    /**
     * Created from the view on its first get. It is not part of the presenter's inputs.
     */
    private Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Kept only because injectActivity reads g() and h() after construction. The other bindings
     * reach the app component through their provider objects.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    private DaggerUpdateUserComponent(com.jess.arms.di.component.AppComponent appComponentParam, UserInfoContract.View2 viewParam) {
      // Stored before initialize runs, although initialize uses only its parameter, not this
      // field.
      this.appComponent = appComponentParam;
      initialize(appComponentParam, viewParam);
    }

    public static UpdateUserComponent.Builder builder() {
      // A fresh Builder each time, with both values unset.
      return new Builder();
    }


    /**
     * Order matters. Each factory captures the provider fields as they stand when create is
     * called, so a provider must be assigned before any factory that takes it. For example, moving
     * applicationProvider below appDatabaseProvider would hand that factory a null.
     */
    private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final UserInfoContract.View2 viewParam) {

      // These three are not cached here. Every get() calls back into the app component, so any
      // reuse is decided there.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      // Gson and Application are both captured by the model factory below, so they must be set
      // before it.
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The database factory receives the uncached application provider and calls it when the
      // database is first made.
      this.appDatabaseProvider = DoubleCheck.provider(AppDatabaseUpdateUserFactory.create(applicationProvider));
      // The factory parameter order is repository manager, Gson, Application, database.
      this.updateUserModelProvider =
          DoubleCheck.provider(
            UpdateUserModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider, appDatabaseProvider)
            );


      // The view was already null-checked in setUpdateUserModule. This only adapts it to a
      // Provider.
      this.viewProvider =
          InstanceFactory.create(viewParam);
      // Assigned here because the presenter factory a few lines down captures it.
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      // The observer factory takes the Application provider. Because the result is cached, the
      // presenter and the activity share one observer.
      this.userManageObserverProvider =
          DoubleCheck.provider(UserManageObserverUpdateUserFactory.create(applicationProvider));
      // The arguments go in the order model, view, error handler, user observer. The raw Provider
      // cast removes the model's type argument.
      this.updateUserPresenterProvider =
          DoubleCheck.provider(
              UpdateUserPresenterFactory.create(
                  (Provider) updateUserModelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  userManageObserverProvider));
      // Depends on viewProvider, so it must stay after the view binding.
      this.rxPermissionsProvider =
          DoubleCheck.provider(RxPermissionsUpdateUserFactory.create(viewProvider));
    }

    /**
     * The first get() on each DoubleCheck provider creates its object, and later inject calls on
     * this component reuse it. g() and h() are read on every call, and a null from either throws
     * NullPointerException with the given message.
     */
    private UpdateUserActivity injectActivity(UpdateUserActivity instance) {
      // This first get creates the presenter and, through it, the model, database and user
      // observer.
      BaseActivityMembersInjector.injectPresenter(instance, updateUserPresenterProvider.get());
      // RxPermissions is created here on the first inject, from the same view the presenter
      // received.
      UpdateUserActivityMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
      // This lookup bypasses rxErrorHandlerProvider, though both ask the app component for the
      // same binding.
      UpdateUserActivityMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
      UpdateUserActivityMembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
      // Returns the cached observer that the presenter already received on the line above.
      UpdateUserActivityMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
      return instance;
    }

    @Override
    public void inject(UpdateUserActivity updateUserActivity) {
      // The activity is changed in place, so the return value is not needed.
      injectActivity(updateUserActivity);
    }

    /**
     * Both setters reject null at once. build() throws IllegalStateException naming whichever of
     * view or appComponent was never set.
     */
    public static final class Builder implements UpdateUserComponent.Builder {
      /**
       * Stays null until setView is called. build() checks it first.
       */
      private UserInfoContract.View2 view;

      /**
       * Stays null until setComponent is called.
       */
      private com.jess.arms.di.component.AppComponent appComponent;

      private Builder() {
      }

      @Override
      public Builder setView(UserInfoContract.View2 view) {
        // A second call overwrites the earlier view.
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public Builder setComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // checkNotNull throws NullPointerException here rather than deferring the failure to
        // build().
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
      }

      @Override
      public UpdateUserComponent build() {
        // The view is checked first, so if both values are unset the error names
        // UserInfoContract.View2.
        Preconditions.checkBuilderRequirement(view, UserInfoContract.View2.class);
        Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
        // The constructor argument order is app component first, then view.
        return new DaggerUpdateUserComponent(appComponent, view);
      }
    }

  /**
   * Each get() asks the app component again and fails fast with NullPointerException if it returns
   * null. The three providers below follow the same rule.
   */
  public static class ApplicationProvider implements Provider<Application> {
    /**
     * Held so that get() can query application() on each call.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Used by the database, model and user observer factories. Each of them calls this on its
      // own first creation.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Same lookup pattern as the error handler read directly in injectActivity.
     */
    public RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Reaches only the presenter. The activity gets its error handler through a separate lookup.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Read once, when the cached model is first built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      // Reads gson() on each get. A null fails with NullPointerException at model creation time.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
