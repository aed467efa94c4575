/*
 * Builds the dependencies for MyCommentActivity from an app-level component and a
 * MyCommentContract.View2, then injects the presenter, the list adapter and a RecyclerView layout
 * manager. The provider classes forward every get() to the app component. The model, adapter,
 * presenter and layout manager are wrapped in DoubleCheck and made once per component instance.
 * The activity field and the presenter factory both read the same cached adapterProvider, so they
 * share one adapter. Use builder(), set both inputs, call build(), then inject.
 */
package app.di.component;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.lorberex.beautifultv.mvp.model.MyCommentModel;
import com.lorberex.beautifultv.mvp.presenter.MyCommentPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.MyCommentActivity;
import com.lorberex.beautifultv.mvp.ui.adapter.MyCommentAdapter;

import app.injection.BaseActivityMembersInjector;
import app.di.MyCommentAdapterFactory;
import app.client.main.di.module.MyCommentLayoutManagerFactory;
import app.contract.MyCommentContract;
import app.di.model.MyCommentModelFactory;
import app.di.presenter.MyCommentPresenterFactory;
import app.di.injector.MyCommentActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * UseFor:我的评论
 */
public final class MyCommentComponentImpl implements MyCommentComponent {
  /**
   * Supplies the repository manager and is used only by the model factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> configProvider;

  /**
   * Supplies Gson and is used only by the model factory.
   */
  private Provider<com.google.gson.Gson> builder;

  /**
   * Feeds both the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  private Provider<MyCommentModel> modelProvider;

  private Provider<MyCommentContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> serviceProvider;

  /**
   * Its factory takes no inputs. DoubleCheck keeps one adapter per component, and both the
   * presenter and the activity receive that adapter.
   */
  private Provider<MyCommentAdapter> adapterProvider;

  private Provider<MyCommentPresenter> presenterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * No reference to the app component is stored, since nothing reads it after initialize; the
   * provider classes hold their own copies.
   */
  private MyCommentComponentImpl(com.jess.arms.di.component.AppComponent appComponent, MyCommentContract.View2 view) {
    initialize(appComponent, view);
  }

  public static MyCommentComponent.MyCommentComponentBuilder builder() {
    return new MyCommentComponentBuilderImpl();
  }

  /**
   * Providers are assigned before the factories that capture them. In particular, adapterProvider
   * must be set before the presenter line, or the presenter factory would hold null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final MyCommentContract.View2 view) {
    this.configProvider = new MyCommentConfigProvider(appComponent);
    this.builder = new MyCommentManagerProvider(appComponent);
    this.applicationProvider = new MyCommentApplicationProvider(appComponent);
    this.modelProvider = DoubleCheck.provider(MyCommentModelFactory.create(configProvider, builder, applicationProvider));
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new MyCommentRxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new MyCommentImageLoaderProvider(appComponent);
    this.serviceProvider = new MyCommentServiceProvider(appComponent);
    this.adapterProvider = DoubleCheck.provider(MyCommentAdapterFactory.getInstance());
    // The raw cast passes modelProvider without a type check. Seven providers go to the presenter,
    // ending with the shared adapter.
    this.presenterProvider = DoubleCheck.provider(MyCommentPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, serviceProvider, adapterProvider));
    // The layout manager is derived from the bound view and cached per component.
    this.layoutManagerProvider = DoubleCheck.provider(MyCommentLayoutManagerFactory.create(viewProvider));
  }

  /**
   * Injects the presenter, then the adapter, then the layout manager. Each comes from a
   * DoubleCheck provider, so a second activity injected through the same component gets the same
   * three objects.
   */
  private MyCommentActivity injectMyCommentActivity(MyCommentActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    MyCommentActivityInjector.injectMyCommentAdapter(instance, adapterProvider.get());
    MyCommentActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(MyCommentActivity activity) {
    injectMyCommentActivity(activity);
  }

  public static final class MyCommentComponentBuilderImpl implements MyCommentComponentBuilder {
    private MyCommentContract.View2 view;

    private com.jess.arms.di.component.AppComponent appComponent;

    private MyCommentComponentBuilderImpl() {
    }

    @Override
    public MyCommentComponentBuilder view(MyCommentContract.View2 view) {
      // A null view fails here with NullPointerException rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyCommentComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyCommentComponent build() {
      // Throws IllegalStateException naming whichever input was never set; the view is checked
      // first.
      Preconditions.checkBuilderRequirement(view, MyCommentContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new MyCommentComponentImpl(appComponent, view);
    }
  }

  /**
   * Every get() re-reads the repository manager from the app component and throws
   * NullPointerException on null. The five provider classes that follow do the same for Gson, the
   * error handler, the Application, the image loader and the app manager.
   */
  public static class MyCommentConfigProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent component;

    public MyCommentConfigProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MyCommentManagerProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent component;

    public MyCommentManagerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MyCommentRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent component;

    public MyCommentRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MyCommentApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent component;

    public MyCommentApplicationProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MyCommentImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent component;

    public MyCommentImageLoaderProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MyCommentServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent component;

    public MyCommentServiceProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
