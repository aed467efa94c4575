/*
 * Fills six fields on an existing LiveDetailListPresenter: error handler, application, image
 * loader, app manager, article and adapter. The providers given to the constructor are only read
 * inside injectMembers, with one get per field per call. The public static setters carry the
 * actual field writes and are reused by LiveDetailListPresenterFactory after it constructs a
 * presenter, so a change to a setter affects both paths.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.LiveDetailListPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.LiveDetailAdapter;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveDetailListPresenterInjector implements MembersInjector<LiveDetailListPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> dataManager;
  private final Provider<com.jess.arms.integration.AppManager> userManager;
  private final Provider<Article> article;
  private final Provider<LiveDetailAdapter> adapter;

  public LiveDetailListPresenterInjector(Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader> dataManager,
      Provider<com.jess.arms.integration.AppManager> userManager, Provider<Article> article,
      Provider<LiveDetailAdapter> adapter) {

    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.dataManager = dataManager;
    this.userManager = userManager;
    this.article = article;
    this.adapter = adapter;

  }

  public static MembersInjector<LiveDetailListPresenter> create(Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application, Provider<ImageLoader> dataManager,
      Provider<com.jess.arms.integration.AppManager> userManager, Provider<Article> article,
      Provider<LiveDetailAdapter> adapter) {
    return new LiveDetailListPresenterInjector(rxErrorHandler, application, dataManager, userManager, article, adapter);
  }

  public static void injectArticle(LiveDetailListPresenter instance, Article article) {
    // These writes reach presenter fields from another package, so the fields must be public, and
    // renaming one breaks this class.
    instance.article = article;
  }

  /**
   * The AppManager argument lands in the field named dataModel.
   */
  public static void injectUserManager(LiveDetailListPresenter instance, com.jess.arms.integration.AppManager dataModel) {
    instance.dataModel = dataModel;
  }

  public static void injectApplication(LiveDetailListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The dataManager value is stored in the field named imageLoader.
   */
  public static void injectDataManager(LiveDetailListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectRxErrorHandler(LiveDetailListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAdapter(LiveDetailListPresenter instance, LiveDetailAdapter adapter) {
    instance.adapter = adapter;
  }


  /**
   * Running this again on the same instance overwrites all six fields with new provider results.
   */
  @Override
  public void injectMembers(LiveDetailListPresenter instance) {
    // The order matches the factory's get: error handler, application, image loader, app manager,
    // article, adapter. A provider that throws halts the rest and leaves the later fields
    // untouched.
    injectRxErrorHandler(instance, rxErrorHandler.get());
    injectApplication(instance, application.get());
    injectDataManager(instance, dataManager.get());
    injectUserManager(instance, userManager.get());
    injectArticle(instance, article.get());
    injectAdapter(instance, adapter.get());
  }

}
