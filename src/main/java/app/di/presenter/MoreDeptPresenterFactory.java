/*
 * Creates a fresh MoreDeptPresenter on each get call. The presenter is constructed from a
 * DeptPopupContract.Model and View2, then five fields are assigned through
 * MoreDeptPresenterMembersInjector's static methods, ending with a DeptPopupAdapter. All providers
 * are stored at construction and queried only inside get. This factory and that injector share the
 * same field-setting code.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.MoreDeptPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.DeptPopupAdapter;

import app.contract.DeptPopupContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreDeptPresenterFactory implements Factory<MoreDeptPresenter> {
  /**
   * Supplies the DeptPopupContract.Model passed first to the constructor; modelProvider supplies
   * the View2 passed second.
   */
  private final Provider<DeptPopupContract.Model> viewProvider;

  private final Provider<DeptPopupContract.View2> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Asked once per get call, so each presenter receives a new adapter unless the provider is
   * scoped to return the same one.
   */
  private final Provider<DeptPopupAdapter> deptPopupAdapterProvider;

  public MoreDeptPresenterFactory(Provider<DeptPopupContract.Model> viewProvider,
      Provider<DeptPopupContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<DeptPopupAdapter> deptPopupAdapterProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.deptPopupAdapterProvider = deptPopupAdapterProvider;
  }

  /**
   * Constructor values are fetched first, then the five field values in a fixed order. None of
   * these fields has been set by this factory while the constructor runs.
   */
  @Override
  public MoreDeptPresenter get() {
    MoreDeptPresenter instance = provide(viewProvider.get(), modelProvider.get());
    MoreDeptPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MoreDeptPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MoreDeptPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MoreDeptPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter is injected last, after the image loader and app manager.
    MoreDeptPresenterMembersInjector.injectDeptAdapter(instance, deptPopupAdapterProvider.get());
    return instance;
  }

  /**
   * Takes the same seven providers as the constructor, in the same order.
   */
  public static MoreDeptPresenterFactory create(
      Provider<DeptPopupContract.Model> viewProvider,
      Provider<DeptPopupContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<DeptPopupAdapter> deptPopupAdapterProvider) {
    return new MoreDeptPresenterFactory(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, deptPopupAdapterProvider);
  }

  /**
   * Builds the presenter with only its two constructor arguments; the five injected fields are
   * left to the caller.
   */
  public static MoreDeptPresenter provide(DeptPopupContract.Model view,
      DeptPopupContract.View2 model) {
    return new MoreDeptPresenter(view, model);
  }
}
