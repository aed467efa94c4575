/*
 * Creates LiveDetailListPresenter objects for Dagger. get passes the model, view and article to
 * the constructor, then sets six fields through LiveDetailListPresenterInjector's static methods,
 * the same calls that injector's injectMembers makes in the same order. newInstance stops after
 * the constructor. Eight providers are held, and none is read before get.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.ImageTextContract;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.LiveDetailListPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.LiveDetailAdapter;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveDetailListPresenterFactory implements Factory<LiveDetailListPresenter> {
  /**
   * The field named view holds the Model provider and model holds the View2 provider; the
   * constructor receives them in that order.
   */
  private final Provider<ImageTextContract.Model> view;
  private final Provider<ImageTextContract.View2> model;
  private final Provider<Article> article;
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> dataManager;
  private final Provider<com.jess.arms.integration.AppManager> userManager;
  private final Provider<LiveDetailAdapter> adapter;

  public LiveDetailListPresenterFactory(Provider<ImageTextContract.Model> view,
      Provider<ImageTextContract.View2> model,
      Provider<Article> article,
      Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application,
      Provider<ImageLoader> dataManager, Provider<com.jess.arms.integration.AppManager> userManager,
      Provider<LiveDetailAdapter> adapter) {

    this.view = view;
    this.model = model;
    this.article = article;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.dataManager = dataManager;
    this.userManager = userManager;
    this.adapter = adapter;

  }

  public static LiveDetailListPresenterFactory create(Provider<ImageTextContract.Model> view,
      Provider<ImageTextContract.View2> model,
      Provider<Article> article,
      Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application,
      Provider<ImageLoader> dataManager, Provider<com.jess.arms.integration.AppManager> userManager,
      Provider<LiveDetailAdapter> adapter) {
    return new LiveDetailListPresenterFactory(view, model, article, rxErrorHandler, application, dataManager, userManager, adapter);
  }

  /**
   * Only the three constructor arguments reach the presenter; the error handler, application,
   * image loader, app manager and adapter stay unset.
   */
  public static LiveDetailListPresenter newInstance(ImageTextContract.Model view, ImageTextContract.View2 model, Article article) {
    return new LiveDetailListPresenter(view, model, article);
  }

  /** Creates the instance and provide it. */
  @Override
  public LiveDetailListPresenter get() {
    LiveDetailListPresenter instance =
        new LiveDetailListPresenter(view.get(), model.get(), article.get());
    LiveDetailListPresenterInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
    LiveDetailListPresenterInjector.injectApplication(instance, application.get());
    LiveDetailListPresenterInjector.injectDataManager(instance, dataManager.get());
    LiveDetailListPresenterInjector.injectUserManager(instance, userManager.get());
    LiveDetailListPresenterInjector.injectArticle(instance, article.get());
    // A fresh provider call on each get means each presenter may receive its own adapter unless
    // the provider returns a shared one.
    LiveDetailListPresenterInjector.injectAdapter(instance, adapter.get());
    return instance;
  }
}
