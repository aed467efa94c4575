/*
 * Fills the injectable fields of an already built CommentPresenter from seven Providers. The
 * providers are stored once, through the constructor or create, and injectMembers later pulls one
 * value from each and passes it to the matching static setter, which writes it straight into a
 * presenter field. The setters live in a different package from CommentPresenter, so every field
 * they assign must be public. Each static setter can also be called alone to set one field on a
 * presenter without building an injector.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.CommentPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.CommentRoomAdapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentPresenterMembersInjector
    implements MembersInjector<CommentPresenter> {
  /**
   * Each Provider is queried only inside injectMembers, never in the constructor, so building the
   * injector asks for no values.
   */
  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<com.jess.arms.integration.AppManager> appManager;

  private final Provider<Article> article;

  private final Provider<CommentRoomAdapter> commentRoomAdapter;

  private final Provider<UserManageObserver> userManageObserver;

  public CommentPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<com.jess.arms.integration.AppManager> appManager,
      Provider<Article> article,
      Provider<CommentRoomAdapter> commentRoomAdapter,
      Provider<UserManageObserver> userManageObserver) {
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
    this.article = article;
    this.commentRoomAdapter = commentRoomAdapter;
    this.userManageObserver = userManageObserver;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers depend only on
   * injectMembers. The seven providers must be passed in the same order as the constructor's
   * parameters.
   */
  public static MembersInjector<CommentPresenter> create(
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<com.jess.arms.integration.AppManager> appManager,
      Provider<Article> article,
      Provider<CommentRoomAdapter> commentRoomAdapter,
      Provider<UserManageObserver> userManageObserver) {
    return
        new CommentPresenterMembersInjector(
            rxErrorHandler, application, imageLoader, appManager, article, commentRoomAdapter, userManageObserver);
  }

  public static void setArticle(CommentPresenter instance, Article article) {
    instance.article = article;
  }

  public static void setAppManager(CommentPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void setApplication(CommentPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The setter and its parameter are named commentRoomAdapter, but the value lands in the
   * presenter's commentAdapter field.
   */
  public static void setCommentRoomAdapter(
      CommentPresenter instance, CommentRoomAdapter commentRoomAdapter) {
    instance.commentAdapter = commentRoomAdapter;
  }

  /**
   * The value goes into the presenter's errorHandler field, not into a field named rxErrorHandler.
   */
  public static void setRxErrorHandler(CommentPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void setImageLoader(CommentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setUserManageObserver(CommentPresenter instance, UserManageObserver userManageObserver) {
    instance.userManageObserver = userManageObserver;
  }

  /**
   * Runs the seven setters in a fixed order and calls get() on each provider once per call. If a
   * provider throws, the fields already set keep their new values and the rest keep their old
   * ones.
   */
  @Override
  public void injectMembers(CommentPresenter instance) {
    setRxErrorHandler(instance, rxErrorHandler.get());
    setApplication(instance, application.get());
    setImageLoader(instance, imageLoader.get());
    setAppManager(instance, appManager.get());
    setArticle(instance, article.get());
    setCommentRoomAdapter(instance, commentRoomAdapter.get());
    setUserManageObserver(instance, userManageObserver.get());
  }
}
