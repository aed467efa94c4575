/*
 * Completes an existing NewsDetailsPresenter with six members. injectMembers delegates the
 * user-manage observer and error handler to SatisticsPresenterMembersInjector's static methods and
 * writes the other four itself, reading each provider once per call in a fixed order. The four
 * public static setters are also called by NewsDetailsPresenterFactory, which gives a constructed
 * presenter the same fields without an instance of this class.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.presenter.NewsDetailsPresenter;

import dagger.MembersInjector;

import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsDetailsPresenterInjector implements MembersInjector<NewsDetailsPresenter> {
  /**
   * These two providers have no setter in this class; their values go through
   * SatisticsPresenterMembersInjector.
   */
  private final Provider<UserManageObserver> userManageObserver;
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<TangramBuilder.InnerBuilder> contentModel;
  private final Provider<TangramEngine> repositoryHelper;
  private final Provider<AppDatabase> appDatabase;
  private final Provider<ShareObserver> shareObserver;

  public NewsDetailsPresenterInjector(Provider<UserManageObserver> userManageObserver,
      Provider<RxErrorHandler> rxErrorHandler, Provider<TangramBuilder.InnerBuilder> contentModel,
      Provider<TangramEngine> repositoryHelper,
      Provider<AppDatabase> appDatabase,
      Provider<ShareObserver> shareObserver) {

    this.userManageObserver = userManageObserver;
    this.rxErrorHandler = rxErrorHandler;
    this.contentModel = contentModel;
    this.repositoryHelper = repositoryHelper;
    this.appDatabase = appDatabase;
    this.shareObserver = shareObserver;

  }

  public static MembersInjector<NewsDetailsPresenter> create(Provider<UserManageObserver> userManageObserver,
      Provider<RxErrorHandler> rxErrorHandler, Provider<TangramBuilder.InnerBuilder> contentModel,
      Provider<TangramEngine> repositoryHelper,
      Provider<AppDatabase> appDatabase,
      Provider<ShareObserver> shareObserver) {
    return new NewsDetailsPresenterInjector(userManageObserver, rxErrorHandler, contentModel, repositoryHelper, appDatabase, shareObserver);
  }

  /**
   * The InnerBuilder is stored in the presenter field named homeCallback.
   */
  public static void injectContentModel(NewsDetailsPresenter instance, TangramBuilder.InnerBuilder homeCallback) {
    instance.homeCallback = homeCallback;
  }

  /**
   * The TangramEngine goes into the presenter field named adapter.
   */
  public static void injectRepositoryHelper(NewsDetailsPresenter instance, TangramEngine adapter) {
    instance.adapter = adapter;
  }

  public static void injectAppDatabase(NewsDetailsPresenter instance, AppDatabase database) {
    // Direct assignment from another package requires these presenter fields to be public.
    instance.database = database;
  }

  public static void injectShareObserver(NewsDetailsPresenter instance, ShareObserver shareObserver) {
    instance.shareObserver = shareObserver;
  }



  /**
   * Calling this twice on one presenter replaces all six members with fresh provider results.
   */
  @Override
  public void injectMembers(NewsDetailsPresenter instance) {
    // The two delegated members are set before the four local ones, matching
    // NewsDetailsPresenterFactory.get; a throwing provider stops the sequence and leaves the later
    // fields untouched.
    SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserver.get());
    SatisticsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
    injectContentModel(instance, contentModel.get());
    injectRepositoryHelper(instance, repositoryHelper.get());
    injectAppDatabase(instance, appDatabase.get());
    injectShareObserver(instance, shareObserver.get());
  }

}
