/*
 * Wires a BroadcastHomeActivity to its presenter, RxPermissions, image loader and error handler,
 * using a jess.arms AppComponent and the view given to the Builder. The Builder collects both
 * inputs and refuses to build without them. The private constructor then runs initialize once,
 * which links the Provider chain. On each inject call the chain is read in turn. The model,
 * presenter and RxPermissions are memoized per component instance, while the AppComponent-backed
 * providers ask the AppComponent again on every get.
 */
package app.di.component;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.BroadcastHomeModel;
import com.lorberex.beautifultv.mvp.presenter.BroadcastHomePresenter;
import com.lorberex.beautifultv.mvp.ui.activity.BroadcastHomeActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.BroadcastDetailContract;
import app.di.RxPermissionsBroadcastFactory;
import app.di.model.BroadcastHomeModel_Factory;
import app.di.presenter.BroadcastHomePresenterFactory;
import app.di.injector.BroadcastHomeActivityInjector;
import app.injection.BaseActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBroadcastHomeComponent implements BroadcastHomeComponent {
  /**
   * Kept after initialize because injectBroadcastHomeActivity reads the image loader and error
   * handler from it directly.
   */
  private final com.jess.arms.di.component.AppComponent appComponent;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<BroadcastHomeModel> model;

  private Provider<BroadcastDetailContract.View2> view;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<BroadcastHomePresenter> presenter;

  private Provider<RxPermissions> rxPermissions;

  /**
   * Reached only through Builder.build, which has already checked that both arguments are
   * non-null.
   */
  private DaggerBroadcastHomeComponent(com.jess.arms.di.component.AppComponent appComponentParam, BroadcastDetailContract.View2 viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static BroadcastHomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the Provider field values as they are at that moment.
   * So every provider must be assigned before any factory that takes it; moving the model line
   * above the three AppComponent providers would hand the factory null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final BroadcastDetailContract.View2 viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes: the first get builds the model from the repository manager, Gson and
    // Application, and every later get, including the presenter's, returns that same object.
    this.model = DoubleCheck.provider(BroadcastHomeModel_Factory.create(repositoryManager, gson, application));
    // A provider that returns the exact view passed to the Builder on every get.
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The raw (Provider) cast drops the generic type so the model provider fits the factory's
    // parameter, which is why initialize suppresses unchecked warnings. The presenter is memoized,
    // so repeated injections through this component share one presenter.
    this.presenter = DoubleCheck.provider(BroadcastHomePresenterFactory.create((Provider) model, view, rxErrorHandler, application, imageLoader, appManager));
    // RxPermissions is built from the view on first get, once per component.
    this.rxPermissions = DoubleCheck.provider(RxPermissionsBroadcastFactory.create(view));
  }

  /**
   * Fills the activity in a fixed sequence. If nothing has requested them earlier, presenter.get()
   * here is the point where the model and presenter are first created, pulling their AppComponent
   * dependencies.
   */
  private BroadcastHomeActivity injectBroadcastHomeActivity(BroadcastHomeActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    // This goes straight to appComponent.imageLoader(), the same call ImageLoaderProvider makes, and
    // bypasses the imageLoader field.
    BroadcastHomeActivityInjector.injectData(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    BroadcastHomeActivityInjector.injectPermissions(instance, rxPermissions.get());
    // This goes straight to appComponent.rxErrorHandler() rather than through the rxErrorHandler field; both
    // read the same source.
    BroadcastHomeActivityInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills the given activity in place and returns nothing.
   */
  @Override
  public void inject(BroadcastHomeActivity activity) {
    injectBroadcastHomeActivity(activity);
  }

  /**
   * Both setters throw NullPointerException on null at once. build throws IllegalStateException
   * naming the missing type if either input was never set, so a component never exists without its
   * AppComponent and view. Calling a setter twice keeps the last value.
   */
  public static final class Builder implements BroadcastHomeComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private BroadcastDetailContract.View2 view;

    private Builder() {
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BroadcastDetailContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BroadcastHomeComponent build() {
      Preconditions.checkBuilderRequirement(view, BroadcastDetailContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerBroadcastHomeComponent(appComponent, view);
    }
  }

  /**
   * Each nested provider holds the AppComponent and asks it again on every get, caching nothing. A
   * null answer throws NullPointerException with the shown message rather than passing null on.
   */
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

  public static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    public RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
