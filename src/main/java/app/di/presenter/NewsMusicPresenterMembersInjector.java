/*
 * Sets the injectable fields of an existing NewsMusicPresenter from five stored Providers.
 * injectMembers first calls two static methods of SatisticsPresenterMembersInjector, then this
 * class's own five setters. Each setter writes one public presenter field directly. The
 * rxErrorHandler and userManageObserver providers are each queried twice per injectMembers call,
 * once for each injector.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.presenter.NewsMusicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsMusicPresenterMembersInjector
    implements MembersInjector<NewsMusicPresenter> {
  private final Provider<UserManageObserver> userManageObserver;

  private final Provider<RxErrorHandler> rxErrorHandler;

  /**
   * The TangramEngine type is written fully qualified here, whereas NewsMusicPresenterFactory
   * imports it.
   */
  private final Provider<com.tmall.wireless.tangram.TangramEngine> tangramEngine;

  private final Provider<AppDatabase> appDatabase;

  private final Provider<ShareObserver> shareObserver;

  /**
   * The five providers must be passed in this order; unlike the factory, this injector takes no
   * model or view.
   */
  public NewsMusicPresenterMembersInjector(
      Provider<UserManageObserver> userManageObserver,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<com.tmall.wireless.tangram.TangramEngine> tangramEngine,
      Provider<AppDatabase> appDatabase,
      Provider<ShareObserver> shareObserver) {
    this.userManageObserver = userManageObserver;
    this.rxErrorHandler = rxErrorHandler;
    this.tangramEngine = tangramEngine;
    this.appDatabase = appDatabase;
    this.shareObserver = shareObserver;
  }

  public static MembersInjector<NewsMusicPresenter> create(
      Provider<UserManageObserver> userManageObserver,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<com.tmall.wireless.tangram.TangramEngine> tangramEngine,
      Provider<AppDatabase> appDatabase,
      Provider<ShareObserver> shareObserver) {
    return
        new NewsMusicPresenterMembersInjector(
            userManageObserver, rxErrorHandler, tangramEngine, appDatabase, shareObserver);
  }

  /**
   * The value is written to the presenter's database field, not to a field named appDatabase.
   */
  public static void setAppDatabase(NewsMusicPresenter instance, AppDatabase appDatabase) {
    instance.database = appDatabase;
  }

  public static void setTangramEngine(NewsMusicPresenter instance, com.tmall.wireless.tangram.TangramEngine tangramEngine) {
    instance.tangramEngine = tangramEngine;
  }

  public static void setRxErrorHandler(NewsMusicPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * The ShareObserver is stored in the presenter's shareManager field.
   */
  public static void setShareObserver(NewsMusicPresenter instance, ShareObserver shareObserver) {
    instance.shareManager = shareObserver;
  }

  /**
   * The value is written to userManager, which is separate from whatever
   * SatisticsPresenterMembersInjector.injectUserManageObserver sets.
   */
  public static void setUserManageObserver(NewsMusicPresenter instance, UserManageObserver userManageObserver) {
    instance.userManager = userManageObserver;
  }

  /**
   * Seven provider calls for five providers. The user observer and error handler are fetched once
   * for the Satistics methods and again for this class's setters, in the same order as
   * NewsMusicPresenterFactory.get().
   */
  @Override
  public void injectMembers(NewsMusicPresenter instance) {
    SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserver.get());
    SatisticsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
    setRxErrorHandler(instance, rxErrorHandler.get());
    setTangramEngine(instance, tangramEngine.get());
    setAppDatabase(instance, appDatabase.get());
    setUserManageObserver(instance, userManageObserver.get());
    setShareObserver(instance, shareObserver.get());
  }
}
