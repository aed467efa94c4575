/*
 * Creates NewsHistoryPresenter objects for Dagger from a VideoHistoryContract model and View2. It
 * then sets two fields through NewsHistoryPresenterMembersInjector: the RxErrorHandler and a
 * UserManageObserver. All four providers are held from construction and queried on every get(), so
 * each call yields a new presenter.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.NewsHistoryPresenter;

import app.contract.VideoHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsHistoryPresenterFactory implements Factory<NewsHistoryPresenter> {
    private final Provider<VideoHistoryContract.Model> modelProvider;
    private final Provider<VideoHistoryContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<UserManageObserver> observerProvider;
    
    /**
     * No provider is called at construction.
     */
    public NewsHistoryPresenterFactory(Provider<VideoHistoryContract.Model> modelProvider, Provider<VideoHistoryContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<UserManageObserver> observerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.observerProvider = observerProvider;
    }
    
    public static NewsHistoryPresenterFactory create(Provider<VideoHistoryContract.Model> modelProvider, Provider<VideoHistoryContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<UserManageObserver> observerProvider) {
        return new NewsHistoryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, observerProvider);
    }
    
    /**
     * Returns a presenter built from the model and view only. errorHandler and userObserver are
     * not set by this path.
     */
    public static NewsHistoryPresenter createPresenter(VideoHistoryContract.Model model, VideoHistoryContract.View2 view) {
        return new NewsHistoryPresenter(model, view);
    }
    
    @Override
    public NewsHistoryPresenter get() {
        NewsHistoryPresenter presenter = new NewsHistoryPresenter(modelProvider.get(), viewProvider.get());
        // The error handler is assigned before the observer. Both are assigned after the
        // constructor returns, so neither is visible to constructor code.
        NewsHistoryPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        NewsHistoryPresenterMembersInjector.injectObserver(presenter, observerProvider.get());
        return presenter;
    }
}
