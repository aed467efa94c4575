/*
 * Injects six fields into an existing NewsCollectionPresenter: errorHandler, application,
 * imageLoader, cacheManager, gson and adapter. injectMembers reads each stored Provider and routes
 * the value to a public static setter. NewsCollectionPresenter_Factory calls those setters itself
 * right after construction, so both paths write the same fields. The class keeps no state besides
 * the six providers and caches nothing between calls.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.NewsCollectionPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.CollectionCheckboxAdapter;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsCollectionPresenter_MembersInjector implements MembersInjector<NewsCollectionPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> commonModelProvider;

  private final Provider<com.jess.arms.integration.AppManager> dataManagerProvider;

  private final Provider<Gson> helperProvider;

  private final Provider<CollectionCheckboxAdapter> adapterProvider;

  public NewsCollectionPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> commonModelProvider, Provider<com.jess.arms.integration.AppManager> dataManagerProvider, Provider<Gson> helperProvider, Provider<CollectionCheckboxAdapter> adapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.commonModelProvider = commonModelProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.helperProvider = helperProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NewsCollectionPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> commonModelProvider, Provider<com.jess.arms.integration.AppManager> dataManagerProvider, Provider<Gson> helperProvider, Provider<CollectionCheckboxAdapter> adapterProvider) {
    return new NewsCollectionPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, commonModelProvider, dataManagerProvider, helperProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NewsCollectionPresenter instance) {
    // Order: error handler, application, ImageLoader, AppManager, Gson, adapter. Each provider is
    // read just before its write, so an exception leaves the later fields unset.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectCommonModel(instance, commonModelProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectHelper(instance, helperProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Both injectMembers and NewsCollectionPresenter_Factory.get() call this last, so the adapter
   * field is written only after every other injected field.
   */
  public static void injectAdapter(NewsCollectionPresenter instance,
      CollectionCheckboxAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The AppManager is stored in cacheManager, and code reading the presenter must use that field
   * to reach it.
   */
  public static void injectDataManager(NewsCollectionPresenter instance,
      com.jess.arms.integration.AppManager dataManager) {
    instance.cacheManager = dataManager;
  }

  public static void injectApplication(NewsCollectionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(NewsCollectionPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * The e_2 helper is stored in imageLoader, and the ImageLoader commonModel below is stored in
   * appManager. The field, not the method name, says where each one goes.
   */
  public static void injectHelper(NewsCollectionPresenter instance, Gson helper) {
    instance.gson = helper;
  }

  /**
   * The ImageLoader lands in imageLoader and the AppManager in cacheManager; the setter parameter
   * names commonModel and dataManager do not match those fields.
   */
  public static void injectCommonModel(NewsCollectionPresenter instance, ImageLoader commonModel) {
    instance.imageLoader = commonModel;
  }
}
