/*
 * Assembles the dependency graph for a NewsTabsFragment from the app component and a
 * MessageNoticeContract.View2. The Builder collects both inputs, and build() checks them before
 * calling the private constructor. The constructor stores the app component and runs initialize,
 * which chains the nested app-component providers, the view instance and the DoubleCheck factories
 * into one presenter provider. inject reads those provider fields, so it can only work on a fully
 * constructed component. It then sets the presenter, RxPermissions, error handler and image loader
 * on the fragment.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.NewsTabsModel;
import com.lorberex.beautifultv.mvp.presenter.NewsTabsPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.NewsTabsFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.MessageNoticeContract;
import app.di.NewsTabsUserManageObserverFactory;
import app.di.RxPermissionsFactory3;
import app.di.fragment.NewsTabsFragmentInjector;
import app.di.model.NewsTabsModelFactory;
import app.di.presenter.NewsTabsPresenterFactory;
import app.injection.BaseFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one NewsTabsFragment. The model, observer, presenter and RxPermissions are cached per
 * component instance. Every other value is fetched from the app component on each use.
 */
public final class DaggerNewsTabsComponent implements NewsTabsComponent {
  /**
   * Like the other provider fields, this is assigned once in initialize and never changed
   * afterwards. It is passed only to the model factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryProvider;

  private Provider<com.google.gson.Gson> managerProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck builds the model on the first get() and hands back that same object from then on,
   * so this component holds at most one model.
   */
  private Provider<NewsTabsModel> newsTabsModelProvider;

  /**
   * Wraps the View2 given to the builder, so every get() returns that one instance.
   */
  private Provider<MessageNoticeContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<UserManageObserver> userManageObserverProvider;

  /**
   * Cached, so every fragment injected by this component receives the same presenter object.
   */
  private Provider<NewsTabsPresenter> presenterProvider;

  private Provider<RxPermissions> permissionsProvider;

  /**
   * Kept as a field because the injection reads g() and h() directly.
   */
  private final com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Only Builder.build() reaches this constructor, and it does so after both arguments have been
   * checked as non-null.
   */
  private DaggerNewsTabsComponent(
      com.jess.arms.di.component.AppComponent appComponentParam, MessageNoticeContract.View2 newsTabsModuleParam) {
    this.appComponent = appComponentParam;
    // appComponent is assigned before initialize runs. Both must be in place before the component
    // is returned, because injectNewsTabsFragment reads appComponent as well as the provider
    // fields.
    initialize(appComponentParam, newsTabsModuleParam);
  }

  public static NewsTabsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Same ordering rule: assign a provider field before passing it to a factory, or the factory
   * captures null.
   */
  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponentParam,
      final MessageNoticeContract.View2 newsTabsModuleParam) {
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The three uncached providers above feed this factory, and each of their get() calls reaches
    // the app component. The DoubleCheck wrapper means those calls happen for only one model
    // build.
    this.newsTabsModelProvider =
        DoubleCheck.provider(
            NewsTabsModelFactory.create(repositoryProvider, managerProvider, applicationProvider));
    // The view is the only per-fragment input. Both the presenter factory and the RxPermissions
    // factory take their view from this one provider.
    this.viewProvider = InstanceFactory.create(newsTabsModuleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Cached, so the presenter always receives one observer for the life of this component.
    this.userManageObserverProvider =
        DoubleCheck.provider(NewsTabsUserManageObserverFactory.create(applicationProvider));
    // The raw Provider cast hands newsTabsModelProvider over without a generic type check. The
    // presenter also receives the cached user observer alongside the uncached app-component
    // providers.
    this.presenterProvider =
        DoubleCheck.provider(
            NewsTabsPresenterFactory.create(
                (Provider) newsTabsModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                configProvider,
                appManagerProvider,
                userManageObserverProvider));
    // Depends only on the view, so it can come last. It is cached, so repeat injections get the
    // same RxPermissions.
    this.permissionsProvider = DoubleCheck.provider(RxPermissionsFactory3.create(viewProvider));
  }

  @Override
  public void inject(NewsTabsFragment fragment) {
    // The instance returned by the helper is ignored here. inject works only through the fields it
    // sets on the fragment.
    injectNewsTabsFragment(fragment);
  }

  /**
   * The first presenter get() builds the model too. Both fields below call the app component
   * directly on each inject, with no caching here.
   */
  private NewsTabsFragment injectNewsTabsFragment(NewsTabsFragment instance) {
    // The presenter is fetched first. If building it throws, the fragment is left with no fields
    // set.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    NewsTabsFragmentInjector.injectRxPermissions(instance, permissionsProvider.get());
    // A null from rxErrorHandler() throws NullPointerException with the message given here. By
    // then the presenter and RxPermissions are already set on the fragment.
    NewsTabsFragmentInjector.injectErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    // This reads imageLoader() from the app component directly on each inject. ConfigProvider
    // calls the same method for the presenter.
    NewsTabsFragmentInjector.injectImageLoader(
        instance,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null. build() reports the view first when both
   * values are missing.
   */
  public static final class Builder implements NewsTabsComponent.Builder {
    private MessageNoticeContract.View2 newsTabsModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder setNewsTabsModule(MessageNoticeContract.View2 builder) {
      // checkNotNull throws NullPointerException on null, so a setter can never clear a value that
      // has already been set.
      this.newsTabsModule = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent builder) {
      this.appComponent = Preconditions.checkNotNull(builder);
      return this;
    }

    @Override
    public NewsTabsComponent build() {
      // Example: calling only setAppComponent and then build() throws IllegalStateException naming
      // View2's canonical class name. The appComponent check is never reached.
      if (newsTabsModule == null) {
        throw new IllegalStateException(
            MessageNoticeContract.View2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // The argument order matches the constructor: the app component first, then the view.
      return new DaggerNewsTabsComponent(appComponent, newsTabsModule);
    }
  }

  /**
   * Uncached: each get() calls d() again, and a null result throws at get time.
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
   * Each get() calls imageLoader() on the app component and throws NullPointerException if it
   * returns null. This provider is handed only to the presenter factory.
   */
  public static class ConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This provider supplies the presenter. The fragment's own error handler comes from a separate
   * direct call during injection.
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
   * This provider supplies the Gson that the model factory receives, fetched anew on each get().
   */
  public static class ManagerProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public ManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This provider returns appManager() and is passed only to the presenter factory.
   */
  public static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This provider is used only by the model factory, so with the cached model it is read at most
   * once per model build.
   */
  public static class RepositoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
