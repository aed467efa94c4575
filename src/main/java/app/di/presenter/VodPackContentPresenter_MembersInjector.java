/*
 * Fills an existing VodPackContentPresenter in two steps. First, two calls through
 * SatisticsPresenterMembersInjector pass it a UserManageObserver and an RxErrorHandler. Then this
 * class's own static setters write errorHandler, application, database, imageLoader and
 * appManager. The six providers come in through the constructor or create() and are read on each
 * injectMembers call. The same two SatisticsPresenterMembersInjector calls also fill
 * VotePresenter, so that first step is shared with that presenter's injection path.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.presenter.VodPackContentPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VodPackContentPresenter_MembersInjector implements MembersInjector<VodPackContentPresenter> {
  private final Provider<UserManageObserver> userManageObserverProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ImageLoader> commonModelProvider;

  private final Provider<com.jess.arms.integration.AppManager> dataManagerProvider;

  public VodPackContentPresenter_MembersInjector(Provider<UserManageObserver> userManageObserverProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<AppDatabase> appDatabaseProvider, Provider<ImageLoader> commonModelProvider, Provider<com.jess.arms.integration.AppManager> dataManagerProvider) {
    this.userManageObserverProvider = userManageObserverProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.commonModelProvider = commonModelProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<VodPackContentPresenter> create(Provider<UserManageObserver> userManageObserverProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<AppDatabase> appDatabaseProvider, Provider<ImageLoader> commonModelProvider, Provider<com.jess.arms.integration.AppManager> dataManagerProvider) {
    return new VodPackContentPresenter_MembersInjector(userManageObserverProvider, rxErrorHandlerProvider, applicationProvider, appDatabaseProvider, commonModelProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(VodPackContentPresenter instance) {
    // These two calls run before the presenter's own fields are written. rxErrorHandlerProvider is
    // read here and again two lines down, so the two writes share one object only if the provider
    // returns the same object twice.
    SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    SatisticsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectCommonModel(instance, commonModelProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * The AppDatabase is kept in the field database.
   */
  public static void injectAppDatabase(VodPackContentPresenter instance, AppDatabase appDatabase) {
    instance.database = appDatabase;
  }

  public static void injectDataManager(VodPackContentPresenter instance,
      com.jess.arms.integration.AppManager dataManager) {
    instance.appManager = dataManager;
  }

  public static void injectApplication(VodPackContentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(VodPackContentPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * The ImageLoader goes into imageLoader and, through injectDataManager, the AppManager into
   * appManager; unlike NewsCollectionPresenter, the field names here follow the value types.
   */
  public static void injectCommonModel(VodPackContentPresenter instance, ImageLoader commonModel) {
    instance.imageLoader = commonModel;
  }
}
