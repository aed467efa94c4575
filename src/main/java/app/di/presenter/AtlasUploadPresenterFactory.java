/*
 * Builds a new AtlasUploadPresenter on every get call. It first constructs the presenter from a
 * UploadContract.Model and a UploadContract.View2, then sets six more dependencies through
 * AtlasUploadPresenterInjector's static methods. All eight providers are kept from construction
 * and asked for values only inside get, so each call fetches fresh values. Whether two presenters
 * share an object depends on each provider's scope.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.presenter.AtlasUploadPresenter;

import app.contract.UploadContract;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AtlasUploadPresenterFactory implements Factory<AtlasUploadPresenter> {
  /**
   * Despite its name, this provider supplies the UploadContract.Model, which provide passes as the
   * first constructor argument; modelProvider below supplies the View2 second argument.
   */
  private final Provider<UploadContract.Model> viewProvider;

  private final Provider<UploadContract.View2> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Supplies a Gson instance, which get passes to injectAtlasMapper.
   */
  private final Provider<Gson> downloadManagerProvider;

  private final Provider<AppDatabase> databaseProvider;

  public AtlasUploadPresenterFactory(Provider<UploadContract.Model> viewProvider,
      Provider<UploadContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Gson> downloadManagerProvider, Provider<AppDatabase> databaseProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Construction comes before any field injection. The presenter's constructor therefore runs
   * before these six fields have been assigned by this factory, and code in the constructor that
   * relies on them would see them unset. The injections then run in a fixed order, ending with the
   * database.
   */
  @Override
  public AtlasUploadPresenter get() {
    // The two constructor values are fetched Model first, then View2; if either provider throws,
    // no presenter is built and nothing is injected.
    AtlasUploadPresenter instance = provide(viewProvider.get(), modelProvider.get());
    AtlasUploadPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AtlasUploadPresenterInjector.injectApplication(instance, applicationProvider.get());
    AtlasUploadPresenterInjector.injectUploadService(instance, imageLoaderProvider.get());
    AtlasUploadPresenterInjector.injectAtlasService(instance, appManagerProvider.get());
    AtlasUploadPresenterInjector.injectAtlasMapper(instance, downloadManagerProvider.get());
    AtlasUploadPresenterInjector.injectDatabase(instance, databaseProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, taking the same eight providers in the same order.
   */
  public static AtlasUploadPresenterFactory create(Provider<UploadContract.Model> viewProvider,
      Provider<UploadContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Gson> downloadManagerProvider,
      Provider<AppDatabase> databaseProvider) {
    return new AtlasUploadPresenterFactory(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, downloadManagerProvider, databaseProvider);}

  /**
   * Builds the bare presenter with no injected fields; callers that use this directly must set the
   * six extra fields themselves.
   */
  public static AtlasUploadPresenter provide(UploadContract.Model view,
      UploadContract.View2 model) {
    return new AtlasUploadPresenter(view, model);}
}
