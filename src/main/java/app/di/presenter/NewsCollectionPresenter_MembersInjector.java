package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.NewsCollectionPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.CollectionCheckboxAdapter;

import f.m.b.e_2;
import f.r.a.e.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets six fields on an existing NewsCollectionPresenter. Every injectMembers call fetches each
 * dependency anew, so calling it twice on one presenter may replace the adapter and helper with
 * new objects.
 */
public final class NewsCollectionPresenter_MembersInjector implements MembersInjector<NewsCollectionPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> commonModelProvider;

  private final Provider<f.r.a.f.g_2> dataManagerProvider;

  private final Provider<e_2> helperProvider;

  private final Provider<CollectionCheckboxAdapter> adapterProvider;

  public NewsCollectionPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> commonModelProvider, Provider<f.r.a.f.g_2> dataManagerProvider, Provider<e_2> helperProvider, Provider<CollectionCheckboxAdapter> adapterProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.commonModelProvider = commonModelProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.helperProvider = helperProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NewsCollectionPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> commonModelProvider, Provider<f.r.a.f.g_2> dataManagerProvider, Provider<e_2> helperProvider, Provider<CollectionCheckboxAdapter> adapterProvider) {
    return new NewsCollectionPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, commonModelProvider, dataManagerProvider, helperProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NewsCollectionPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectCommonModel(instance, commonModelProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectHelper(instance, helperProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(NewsCollectionPresenter instance,
      CollectionCheckboxAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The dataManager value is stored in cacheManager.
   */
  public static void injectDataManager(NewsCollectionPresenter instance,
      f.r.a.f.g_2 dataManager) {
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
   * The e_2 helper is stored in imageLoader, and the c_2 commonModel below is stored in
   * appManager. The field, not the method name, says where each one goes.
   */
  public static void injectHelper(NewsCollectionPresenter instance, e_2 helper) {
    instance.imageLoader = helper;
  }

  public static void injectCommonModel(NewsCollectionPresenter instance, c_2 commonModel) {
    instance.appManager = commonModel;
  }
}
