/*
 * Creates a new AtlasPresenter on each get(). The model and view providers feed the constructor,
 * and the error handler, Application, ImageLoader and AppManager providers are then passed one
 * after another to AtlasPresenterMembersInjector's static setters. The providers are kept in final
 * fields from construction, and create() simply forwards them to the constructor. newInstance
 * skips the four setter calls and returns a presenter built from the two given objects only.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.AtlasPresenter;

import app.contract.AtlasContract;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AtlasPresenterFactory implements Factory<AtlasPresenter> {
  private final Provider<AtlasContract.Model> modelProvider;

  private final Provider<AtlasContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies an ImageLoader, which get() passes to injectUploadService.
   */
  private final Provider<ImageLoader> pageProvider;

  /**
   * Written out in full since the simple name g_2 also belongs to com.tmall.wireless.tangram.TangramEngine.
   */
  private final Provider<com.jess.arms.integration.AppManager> serviceProvider;

  public AtlasPresenterFactory(Provider<AtlasContract.Model> modelProvider,
      Provider<AtlasContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> pageProvider,
      Provider<com.jess.arms.integration.AppManager> serviceProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.pageProvider = pageProvider;
    this.serviceProvider = serviceProvider;
  }

  public static AtlasPresenterFactory create(Provider<AtlasContract.Model> modelProvider,
      Provider<AtlasContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> pageProvider, Provider<com.jess.arms.integration.AppManager> serviceProvider) {
    return new AtlasPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, pageProvider, serviceProvider);
  }

  /**
   * Only the constructor runs here, so callers using this path must set the four injected members
   * themselves.
   */
  public static AtlasPresenter newInstance(AtlasContract.Model model,
      AtlasContract.View2 view) {
    return new AtlasPresenter(model, view);
  }

  @Override
  public AtlasPresenter get() {
    // Construction happens first, so the presenter's constructor sees none of the four values set
    // below.
    AtlasPresenter instance = new AtlasPresenter(modelProvider.get(), viewProvider.get());
    AtlasPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AtlasPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader from pageProvider goes to injectUploadService, and the AppManager from
    // serviceProvider goes to injectAtlasService on the next line.
    AtlasPresenterMembersInjector.injectUploadService(instance, pageProvider.get());
    AtlasPresenterMembersInjector.injectAtlasService(instance, serviceProvider.get());
    return instance;
  }
}
