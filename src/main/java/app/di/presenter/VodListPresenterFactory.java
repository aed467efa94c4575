/*
 * Creates a new VodListPresenter on every get call from a SubjectContract2.Model and View2. It
 * then assigns the error handler, application, image loader and app manager through
 * VodListPresenterInjector's static methods. The providers are kept from construction and read
 * only inside get, so each presenter gets whatever the providers return at that moment.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.VodListPresenter;

import app.contract.SubjectContract2;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodListPresenterFactory implements Factory<VodListPresenter> {
  /**
   * Supplies the Model given as the first constructor argument; modelProvider supplies the View2
   * given second.
   */
  private final Provider<SubjectContract2.Model> viewProvider;

  private final Provider<SubjectContract2.View2> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public VodListPresenterFactory(Provider<SubjectContract2.Model> viewProvider,
      Provider<SubjectContract2.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * All six providers are read once per call: the two constructor values first, then the four
   * field values.
   */
  @Override
  public VodListPresenter get() {
    // The constructor runs before any field below is assigned, so it cannot rely on them.
    VodListPresenter instance = provide(viewProvider.get(), modelProvider.get());
    VodListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VodListPresenterInjector.injectApplication(instance, applicationProvider.get());
    VodListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VodListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same six providers as the constructor, in the same order.
   */
  public static VodListPresenterFactory create(Provider<SubjectContract2.Model> viewProvider,
      Provider<SubjectContract2.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new VodListPresenterFactory(viewProvider, modelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);}

  /**
   * Returns a presenter with only its two constructor arguments set; the four injected fields stay
   * unassigned.
   */
  public static VodListPresenter provide(SubjectContract2.Model view,
      SubjectContract2.View2 model) {
    return new VodListPresenter(view, model);}
}
