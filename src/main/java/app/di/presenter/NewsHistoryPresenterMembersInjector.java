/*
 * Fills two fields of an already built NewsHistoryPresenter: errorHandler from an RxErrorHandler
 * provider and userObserver from a UserManageObserver provider. injectMembers calls each provider
 * once and passes the results to the static setters. NewsHistoryPresenterFactory also calls those
 * setters directly after constructing the presenter.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.NewsHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsHistoryPresenterMembersInjector implements MembersInjector<NewsHistoryPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<UserManageObserver> observerProvider;
    
    public NewsHistoryPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<UserManageObserver> observerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.observerProvider = observerProvider;
    }
    
    public static MembersInjector<NewsHistoryPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<UserManageObserver> observerProvider) {
        return new NewsHistoryPresenterMembersInjector(errorHandlerProvider, observerProvider);
    }
    
    public static void injectErrorHandler(NewsHistoryPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
    
    public static void injectObserver(NewsHistoryPresenter instance, UserManageObserver observer) {
        // Stores the observer reference in the presenter with no null check.
        instance.userObserver = observer;
    }
    
    @Override
    public void injectMembers(NewsHistoryPresenter instance) {
        // If errorHandlerProvider.get() throws, injectObserver is never reached and userObserver
        // stays unset.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectObserver(instance, observerProvider.get());
    }
}
