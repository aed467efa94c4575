/*
 * Fills five fields of an existing MoreDeptPresenter, including a DeptPopupAdapter. injectMembers
 * reads each stored provider once and passes the value to a static method that assigns a single
 * field. MoreDeptPresenterFactory calls these same static methods right after it constructs a
 * presenter. Renaming or retyping a target field therefore affects both paths.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.MoreDeptPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.DeptPopupAdapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreDeptPresenterMembersInjector implements MembersInjector<MoreDeptPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Read once per injectMembers call, so whether presenters share an adapter depends only on this
   * provider.
   */
  private final Provider<DeptPopupAdapter> deptPopupAdapterProvider;

  public MoreDeptPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<DeptPopupAdapter> deptPopupAdapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.deptPopupAdapterProvider = deptPopupAdapterProvider;
  }

  public static MembersInjector<MoreDeptPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<DeptPopupAdapter> deptPopupAdapterProvider) {
    return new MoreDeptPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, deptPopupAdapterProvider);
  }

  /**
   * Fixed order: error handler, application, image loader, app manager, then the adapter. A
   * throwing provider leaves the later fields untouched.
   */
  @Override
  public void injectMembers(MoreDeptPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectDeptAdapter(instance, deptPopupAdapterProvider.get());
  }

  /**
   * Each inject method writes a field of a class in another package, so those fields must stay
   * public.
   */
  public static void injectErrorHandler(MoreDeptPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MoreDeptPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MoreDeptPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MoreDeptPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the adapter in deptAdapter exactly as given; null is not rejected.
   */
  public static void injectDeptAdapter(MoreDeptPresenter instance,
      DeptPopupAdapter deptAdapter) {
    instance.deptAdapter = deptAdapter;
  }
}
