/*
 * Produces NewsDetailsPresenter objects for Dagger. get builds the presenter from the contract's
 * model and view, then sets six members: the user-manage observer and error handler through
 * SatisticsPresenterMembersInjector, and the Tangram builder, Tangram engine, database and share
 * observer through NewsDetailsPresenterInjector. That split and order match
 * NewsDetailsPresenterInjector.injectMembers, so both paths set the same fields. newInstance
 * performs construction only.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.presenter.NewsDetailsPresenter;

import app.contract.VideoDetailContract;

import dagger.internal.Factory;

import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsDetailsPresenterFactory implements Factory<NewsDetailsPresenter> {
  /**
   * The view field supplies VideoDetailContract.Model and model supplies View2, and they are
   * passed to the constructor in that order.
   */
  private final Provider<VideoDetailContract.Model> view;
  private final Provider<VideoDetailContract.View2> model;
  private final Provider<UserManageObserver> userManageObserver;
  private final Provider<RxErrorHandler> rxErrorHandler;
  /**
   * contentModel provides a TangramBuilder.InnerBuilder and repositoryHelper a TangramEngine; the
   * injector stores them in the homeCallback and adapter fields.
   */
  private final Provider<TangramBuilder.InnerBuilder> contentModel;
  private final Provider<TangramEngine> repositoryHelper;
  private final Provider<AppDatabase> appDatabase;
  private final Provider<ShareObserver> shareObserver;

  public NewsDetailsPresenterFactory(Provider<VideoDetailContract.Model> view,
      Provider<VideoDetailContract.View2> model,
      Provider<UserManageObserver> userManageObserver,
      Provider<RxErrorHandler> rxErrorHandler, Provider<TangramBuilder.InnerBuilder> contentModel,
      Provider<TangramEngine> repositoryHelper,
      Provider<AppDatabase> appDatabase,
      Provider<ShareObserver> shareObserver) {

    this.view = view;
    this.model = model;
    this.userManageObserver = userManageObserver;
    this.rxErrorHandler = rxErrorHandler;
    this.contentModel = contentModel;
    this.repositoryHelper = repositoryHelper;
    this.appDatabase = appDatabase;
    this.shareObserver = shareObserver;

  }

  public static NewsDetailsPresenterFactory create(Provider<VideoDetailContract.Model> view,
      Provider<VideoDetailContract.View2> model,
      Provider<UserManageObserver> userManageObserver,
      Provider<RxErrorHandler> rxErrorHandler, Provider<TangramBuilder.InnerBuilder> contentModel,
      Provider<TangramEngine> repositoryHelper,
      Provider<AppDatabase> appDatabase,
      Provider<ShareObserver> shareObserver) {
    return new NewsDetailsPresenterFactory(view, model, userManageObserver, rxErrorHandler,
        contentModel, repositoryHelper, appDatabase, shareObserver);
  }

  /**
   * A presenter from here has no observers, error handler, Tangram objects or database set.
   */
  public static NewsDetailsPresenter newInstance(VideoDetailContract.Model view, VideoDetailContract.View2 model) {
    return new NewsDetailsPresenter(view, model);
  }

  /** Creates the instance and provide it. */
  @Override
  public NewsDetailsPresenter get() {
    // Each get pulls new values from all providers, so repeated calls give separate presenters
    // whose members are shared only where a provider returns a shared object.
    NewsDetailsPresenter instance =
        new NewsDetailsPresenter(view.get(), model.get());
    // The two members handled by SatisticsPresenterMembersInjector are written before the ones
    // this package's injector owns; any provider that throws leaves the remaining fields unset.
    SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserver.get());
    SatisticsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
    NewsDetailsPresenterInjector.injectContentModel(instance, contentModel.get());
    NewsDetailsPresenterInjector.injectRepositoryHelper(instance, repositoryHelper.get());
    NewsDetailsPresenterInjector.injectAppDatabase(instance, appDatabase.get());
    NewsDetailsPresenterInjector.injectShareObserver(instance, shareObserver.get());
    return instance;
  }
}
