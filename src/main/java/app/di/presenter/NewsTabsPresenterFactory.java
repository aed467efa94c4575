/*
 * Builds a new NewsTabsPresenter on each get() call. The MessageNoticeContract.Model and View2
 * values come from their providers and are passed to the constructor. Five more values follow
 * through NewsTabsPresenterMembersInjector's static setters. Both the constructor and create only
 * store the seven providers. Each provider is asked once per get(), so the order of the lines in
 * get() is the order in which providers are fetched.
 */
package app.di.presenter;

import android.app.Application;

import app.contract.MessageNoticeContract;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.NewsTabsPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsTabsPresenterFactory
    implements Factory<NewsTabsPresenter> {
  /**
   * Holds the MessageNoticeContract.Model supplier; modelProvider holds the View2 supplier. get()
   * hands them to newInstance in that order.
   */
  private final Provider<MessageNoticeContract.Model> viewProvider;
  private final Provider<MessageNoticeContract.View2> modelProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<com.lorberex.beautifultv.app.utils.UserManageObserver> userManageObserverProvider;

  /**
   * The UserManageObserver provider comes last here, after the four framework providers. Each
   * parameter has its own Provider type, so a misplaced argument is a compile error.
   */
  public NewsTabsPresenterFactory(
          Provider<MessageNoticeContract.Model> viewProvider,
          Provider<MessageNoticeContract.View2> modelProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<com.jess.arms.integration.AppManager> appManagerProvider,
          Provider<UserManageObserver> userManageObserverProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.userManageObserverProvider = userManageObserverProvider;
  }

  public static NewsTabsPresenterFactory create(
          Provider<MessageNoticeContract.Model> viewProvider,
          Provider<MessageNoticeContract.View2> modelProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<com.jess.arms.integration.AppManager> appManagerProvider,
          Provider<UserManageObserver> userManageObserverProvider) {
    return new NewsTabsPresenterFactory(viewProvider, modelProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, userManageObserverProvider);
  }

  /**
   * Builds the presenter through its constructor alone. None of the five member fields set in
   * get() are filled on an instance made only this way.
   */
  public static NewsTabsPresenter newInstance(MessageNoticeContract.Model view, MessageNoticeContract.View2 model) {
    return new NewsTabsPresenter(view, model);
  }

  @Override
  public NewsTabsPresenter get() {
    // Construction must come first because every setter below writes into this instance.
    NewsTabsPresenter instance = newInstance(viewProvider.get(), modelProvider.get());
    NewsTabsPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    NewsTabsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    NewsTabsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NewsTabsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The user observer is written last, after the image loader and app manager. If an earlier
    // provider throws, this field is not set.
    NewsTabsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserverProvider.get());
    return instance;
  }
}
