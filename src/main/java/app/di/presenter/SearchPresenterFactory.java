/*
 * Creates a new SearchPresenter on every get call, passing the Model, View2, Application and
 * RxErrorHandler to its constructor. It then sets fields in two layers: first the
 * SatisticsPresenter fields through SatisticsPresenterMembersInjector, then SearchPresenter's own
 * fields through SearchPresenterInjector. Calling the Satistics methods with a SearchPresenter
 * compiles only because SearchPresenter is a SatisticsPresenter. The constructor and create take
 * eight providers in the same order.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SearchPresenter;

import app.contract.SearchContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  /**
   * Supplies the SearchContract.Model, which provide passes first; modelProvider supplies the
   * View2 passed second.
   */
  private final Provider<SearchContract.Model> viewProvider;

  private final Provider<SearchContract.View2> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<UserManageObserver> userManageObserverProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Supplies a TangramEngine, which get passes to injectConverter.
   */
  private final Provider<com.tmall.wireless.tangram.TangramEngine> dataRepositoryProvider;

  public SearchPresenterFactory(Provider<SearchContract.Model> viewProvider,
      Provider<SearchContract.View2> modelProvider, Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<UserManageObserver> userManageObserverProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<com.tmall.wireless.tangram.TangramEngine> dataRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.userManageObserverProvider = userManageObserverProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * The error handler provider is called three times and the application provider twice per
   * presenter. They share one object only if the provider is scoped; otherwise the constructor and
   * each injector receive separate instances.
   */
  @Override
  public SearchPresenter get() {
    // The application and error handler are constructor arguments here, so unlike the other fields
    // they are available while the constructor runs.
    SearchPresenter instance = provide(viewProvider.get(), modelProvider.get(), applicationProvider.get(), errorHandlerProvider.get());
    // Parent-class fields are injected before the subclass fields that follow.
    SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    SatisticsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchPresenterInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader goes to injectRepository and the AppManager to injectCacheManager; only the
    // parameter types keep these pairs from being swapped.
    SearchPresenterInjector.injectRepository(instance, imageLoaderProvider.get());
    SearchPresenterInjector.injectCacheManager(instance, appManagerProvider.get());
    SearchPresenterInjector.injectConverter(instance, dataRepositoryProvider.get());
    return instance;
  }

  public static SearchPresenterFactory create(Provider<SearchContract.Model> viewProvider,
      Provider<SearchContract.View2> modelProvider, Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<UserManageObserver> userManageObserverProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<com.tmall.wireless.tangram.TangramEngine> dataRepositoryProvider) {
    return new SearchPresenterFactory(viewProvider, modelProvider, applicationProvider, errorHandlerProvider, userManageObserverProvider, imageLoaderProvider, appManagerProvider, dataRepositoryProvider);}

  /**
   * Builds the presenter with its four constructor arguments only; the observer, loader, app
   * manager and engine are left unset.
   */
  public static SearchPresenter provide(SearchContract.Model view,
      SearchContract.View2 model, Application mApplication, RxErrorHandler mErrorHandler) {
    return new SearchPresenter(view, model, mApplication, mErrorHandler);}
}
