/*
 * Fills the injectable fields of a DramaPresenter that already exists, using six stored Dagger
 * providers. The constructor and create only keep the providers. Values are fetched when
 * injectMembers runs, with one get() per provider on each call. The UserManageObserver and
 * RxErrorHandler values go to SatisticsPresenterMembersInjector, and the other four go through
 * this class's static setters, which code that builds a DramaPresenter itself can also call.
 * Calling injectMembers again asks every provider anew and overwrites the fields that earlier
 * calls set.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.DramaPresenter;

import com.tmall.wireless.tangram.TangramEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DramaPresenterMembersInjector
    implements MembersInjector<DramaPresenter> {
  private final Provider<UserManageObserver> userManageObserverProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  /**
   * Supplies the TangramEngine that injectMembers passes to injectService, which stores it in the
   * presenter's dataManager field.
   */
  private final Provider<TangramEngine> commonServiceProvider;
  private final Provider<Article> articleProvider;
  private final Provider<AppDatabase> appDatabaseProvider;
  private final Provider<ShareObserver> shareObserverProvider;

  public DramaPresenterMembersInjector(
          Provider<UserManageObserver> userManageObserverProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<TangramEngine> commonServiceProvider,
          Provider<Article> articleProvider,
          Provider<AppDatabase> appDatabaseProvider,
          Provider<ShareObserver> shareObserverProvider) {
    this.userManageObserverProvider = userManageObserverProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.articleProvider = articleProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.shareObserverProvider = shareObserverProvider;
  }

  /**
   * Gives back the same object the constructor would build, typed as the MembersInjector
   * interface, so callers see only injectMembers.
   */
  public static MembersInjector<DramaPresenter> create(
          Provider<UserManageObserver> userManageObserverProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<TangramEngine> commonServiceProvider,
          Provider<Article> articleProvider,
          Provider<AppDatabase> appDatabaseProvider,
          Provider<ShareObserver> shareObserverProvider) {
    return new DramaPresenterMembersInjector(userManageObserverProvider, rxErrorHandlerProvider, commonServiceProvider, articleProvider, appDatabaseProvider, shareObserverProvider);
  }

  public static void injectDatabase(DramaPresenter instance, AppDatabase database) {
    instance.database = database;
  }

  /**
   * Assigns the TangramEngine to the field named dataManager, so code in the presenter finds this
   * engine under that name.
   */
  public static void injectService(DramaPresenter instance, TangramEngine dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectArticle(DramaPresenter instance, Article article) {
    instance.article = article;
  }

  public static void injectShareObserver(DramaPresenter instance, ShareObserver shareObserver) {
    instance.shareObserver = shareObserver;
  }

  @Override
  public void injectMembers(DramaPresenter instance) {
    // The two values for SatisticsPresenterMembersInjector are set before the four fields this
    // class writes itself. If any provider throws, the fields after it stay as they were.
    SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    SatisticsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectService(instance, commonServiceProvider.get());
    injectArticle(instance, articleProvider.get());
    injectDatabase(instance, appDatabaseProvider.get());
    injectShareObserver(instance, shareObserverProvider.get());
  }
}
