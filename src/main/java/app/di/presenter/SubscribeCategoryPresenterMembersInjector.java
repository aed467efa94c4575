/*
 * Fills three fields of an existing SubscribeCategoryPresenter: errorHandler with an
 * RxErrorHandler, adapter with a SubscribeBaseQuickAdapter and userManager with a
 * UserManageObserver. injectMembers fetches one value per provider and passes each to a static
 * setter that performs a single assignment. Code that already holds the values can therefore call
 * the setters directly, without providers.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SubscribeCategoryPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.SubscribeBaseQuickAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubscribeCategoryPresenterMembersInjector implements MembersInjector<SubscribeCategoryPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<SubscribeBaseQuickAdapter> adapterProvider;
    /**
     * Provides the UserManageObserver that injectObserver stores in the field named userManager.
     */
    private final Provider<UserManageObserver> observerProvider;
    
    public SubscribeCategoryPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<SubscribeBaseQuickAdapter> adapterProvider, Provider<UserManageObserver> observerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.adapterProvider = adapterProvider;
        this.observerProvider = observerProvider;
    }
    
    public static MembersInjector<SubscribeCategoryPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<SubscribeBaseQuickAdapter> adapterProvider, Provider<UserManageObserver> observerProvider) {
        return new SubscribeCategoryPresenterMembersInjector(errorHandlerProvider, adapterProvider, observerProvider);
    }
    
    public static void injectAdapter(SubscribeCategoryPresenter instance, SubscribeBaseQuickAdapter adapter) {
        instance.adapter = adapter;
    }
    
    public static void injectErrorHandler(SubscribeCategoryPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
    
    public static void injectObserver(SubscribeCategoryPresenter instance, UserManageObserver observer) {
        instance.userManager = observer;
    }
    
    @Override
    public void injectMembers(SubscribeCategoryPresenter instance) {
        // The order is error handler, adapter, then observer, and each provider is called exactly
        // once per injectMembers. Whether separate presenters share one adapter depends on the
        // adapter provider's scope.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectObserver(instance, observerProvider.get());
    }
}
