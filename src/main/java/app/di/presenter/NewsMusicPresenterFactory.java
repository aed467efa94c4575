/*
 * Creates NewsMusicPresenter instances. get() constructs the presenter from a model and a View2.
 * It first passes the presenter to two static methods of SatisticsPresenterMembersInjector, then
 * to five setters of NewsMusicPresenterMembersInjector. The user observer and error handler each
 * go through both sets of methods, so their providers are queried twice per get(). createPresenter
 * skips every setter.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.presenter.NewsMusicPresenter;

import app.contract.AudioDetailContract;

import com.tmall.wireless.tangram.TangramEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsMusicPresenterFactory implements Factory<NewsMusicPresenter> {
  private final Provider<AudioDetailContract.Model> model;

  private final Provider<AudioDetailContract.View2> view;

  /**
   * This provider is read twice in get(): once for SatisticsPresenterMembersInjector and once for
   * setUserManageObserver.
   */
  private final Provider<UserManageObserver> userManageObserver;

  private final Provider<RxErrorHandler> rxErrorHandler;

  private final Provider<TangramEngine> tangramEngine;

  private final Provider<AppDatabase> appDatabase;

  private final Provider<ShareObserver> shareObserver;

  /**
   * Seven providers, matched by position: model and view feed the constructor, and the rest feed
   * the setters.
   */
  public NewsMusicPresenterFactory(
      Provider<AudioDetailContract.Model> model,
      Provider<AudioDetailContract.View2> view,
      Provider<UserManageObserver> userManageObserver,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<TangramEngine> tangramEngine,
      Provider<AppDatabase> appDatabase,
      Provider<ShareObserver> shareObserver) {
    this.model = model;
    this.view = view;
    this.userManageObserver = userManageObserver;
    this.rxErrorHandler = rxErrorHandler;
    this.tangramEngine = tangramEngine;
    this.appDatabase = appDatabase;
    this.shareObserver = shareObserver;
  }

  public static NewsMusicPresenterFactory create(
      Provider<AudioDetailContract.Model> model,
      Provider<AudioDetailContract.View2> view,
      Provider<UserManageObserver> userManageObserver,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<TangramEngine> tangramEngine,
      Provider<AppDatabase> appDatabase,
      Provider<ShareObserver> shareObserver) {
    return
        new NewsMusicPresenterFactory(
            model,
            view,
            userManageObserver,
            rxErrorHandler,
            tangramEngine,
            appDatabase,
            shareObserver);
  }

  /**
   * Constructs the presenter without running any of the seven setter calls that get() makes.
   */
  public static NewsMusicPresenter createPresenter(AudioDetailContract.Model model,
      AudioDetailContract.View2 view) {
    return new NewsMusicPresenter(model, view);
  }

  @Override
  public NewsMusicPresenter get() {
    NewsMusicPresenter instance = new NewsMusicPresenter(model.get(), view.get());
    // The two SatisticsPresenterMembersInjector methods run before this presenter's own setters,
    // so the later setters are applied last.
    SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserver.get());
    SatisticsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
    // rxErrorHandler.get() is called a second time here, and userManageObserver.get() is called a
    // second time further down. If those providers return a new object per call, the fields set by
    // the two injectors hold different instances.
    NewsMusicPresenterMembersInjector.setRxErrorHandler(instance, rxErrorHandler.get());
    NewsMusicPresenterMembersInjector.setTangramEngine(instance, tangramEngine.get());
    // The database value lands in the presenter's database field.
    NewsMusicPresenterMembersInjector.setAppDatabase(instance, appDatabase.get());
    NewsMusicPresenterMembersInjector.setUserManageObserver(instance, userManageObserver.get());
    NewsMusicPresenterMembersInjector.setShareObserver(instance, shareObserver.get());
    return instance;
  }
}
