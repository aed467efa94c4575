/*
 * Builds ChooseAvatarPresenter instances for Dagger. get calls the two-argument constructor with
 * the values of the first two providers, then writes the error handler, application, image loader
 * and app manager through ChooseAvatarPresenterMembersInjector's static methods; newInstance skips
 * that second step. Providers are read on every get and nothing is cached here.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.ChooseAvatarPresenter;

import app.contract.AvatarListContract;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseAvatarPresenterFactory implements Factory<ChooseAvatarPresenter> {
  /**
   * Named view but typed as the Model provider; its value is the constructor's first argument, and
   * the model field below supplies the View2 second argument.
   */
  private final Provider<AvatarListContract.Model> view;
  private final Provider<AvatarListContract.View2> model;
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> dataManager;
  private final Provider<com.jess.arms.integration.AppManager> userManager;

  public ChooseAvatarPresenterFactory(Provider<AvatarListContract.Model> view,
      Provider<AvatarListContract.View2> model,
      Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application,
      Provider<ImageLoader> dataManager, Provider<com.jess.arms.integration.AppManager> userManager) {

    this.view = view;
    this.model = model;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.dataManager = dataManager;
    this.userManager = userManager;

  }

  public static ChooseAvatarPresenterFactory create(Provider<AvatarListContract.Model> view,
      Provider<AvatarListContract.View2> model,
      Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application,
      Provider<ImageLoader> dataManager, Provider<com.jess.arms.integration.AppManager> userManager) {
    return new ChooseAvatarPresenterFactory(view, model, rxErrorHandler, application, dataManager, userManager);
  }

  /**
   * Returns a presenter whose error handler, application, image loader and app manager are still
   * unset.
   */
  public static ChooseAvatarPresenter newInstance(AvatarListContract.Model view, AvatarListContract.View2 model) {
    return new ChooseAvatarPresenter(view, model);
  }

  /** Creates the instance and provide it. */
  @Override
  public ChooseAvatarPresenter get() {
    ChooseAvatarPresenter instance =
        new ChooseAvatarPresenter(view.get(), model.get());
    // Member writes follow construction, so the presenter's constructor sees none of these four
    // values; the dataManager value goes to injectDataStore and the userManager value to
    // injectConfig.
    ChooseAvatarPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
    ChooseAvatarPresenterMembersInjector.injectApplication(instance, application.get());
    ChooseAvatarPresenterMembersInjector.injectDataStore(instance, dataManager.get());
    ChooseAvatarPresenterMembersInjector.injectConfig(instance, userManager.get());
    return instance;
  }
}
