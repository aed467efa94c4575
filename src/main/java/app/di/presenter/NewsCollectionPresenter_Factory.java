/*
 * Produces NewsCollectionPresenter objects. newInstance constructs one from a
 * CollectionContract.Model and a View2. get() then injects six more values through the static
 * setters of NewsCollectionPresenter_MembersInjector: an RxErrorHandler, the Application, an
 * ImageLoader, an AppManager, a Gson and a CollectionCheckboxAdapter. All eight providers come in
 * through the constructor or create() and are read again on each get(), so each call builds a new
 * presenter. Whether the injected objects are shared between presenters depends on the providers,
 * not on this class.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.CollectionContract;

import com.lorberex.beautifultv.mvp.presenter.NewsCollectionPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.CollectionCheckboxAdapter;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsCollectionPresenter_Factory implements Factory<NewsCollectionPresenter> {
  /**
   * The names are swapped against the types: viewProvider yields the Model and modelProvider the
   * View2, and newInstance takes them in that order.
   */
  private final Provider<CollectionContract.Model> viewProvider;

  private final Provider<CollectionContract.View2> modelProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> commonModelProvider;

  private final Provider<com.jess.arms.integration.AppManager> dataManagerProvider;

  private final Provider<Gson> helperProvider;

  /**
   * Supplies the CollectionCheckboxAdapter that get() injects last, after the Gson.
   */
  private final Provider<CollectionCheckboxAdapter> adapterProvider;

  public NewsCollectionPresenter_Factory(Provider<CollectionContract.Model> viewProvider, Provider<CollectionContract.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> commonModelProvider, Provider<com.jess.arms.integration.AppManager> dataManagerProvider, Provider<Gson> helperProvider, Provider<CollectionCheckboxAdapter> adapterProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.commonModelProvider = commonModelProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.helperProvider = helperProvider;
    this.adapterProvider = adapterProvider;
  }

  public static NewsCollectionPresenter_Factory create(Provider<CollectionContract.Model> viewProvider,
      Provider<CollectionContract.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> commonModelProvider,
      Provider<com.jess.arms.integration.AppManager> dataManagerProvider, Provider<Gson> helperProvider,
      Provider<CollectionCheckboxAdapter> adapterProvider) {
    return new NewsCollectionPresenter_Factory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, commonModelProvider, dataManagerProvider, helperProvider, adapterProvider);
  }

  public static NewsCollectionPresenter newInstance(CollectionContract.Model view,
      CollectionContract.View2 model) {
    return new NewsCollectionPresenter(view, model);
  }

  @Override
  public NewsCollectionPresenter get() {
    // Construction must come first. The six setter calls then run in a fixed order, and a failing
    // provider stops the sequence with the later fields left unset.
    NewsCollectionPresenter instance = newInstance(viewProvider.get(), modelProvider.get());
    NewsCollectionPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    NewsCollectionPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    NewsCollectionPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    NewsCollectionPresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // The Gson from helperProvider ends up in the presenter's gson field, and the value from
    // adapterProvider in adapter.
    NewsCollectionPresenter_MembersInjector.injectHelper(instance, helperProvider.get());
    NewsCollectionPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
