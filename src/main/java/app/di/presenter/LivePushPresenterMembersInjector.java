/*
 * Sets the errorHandler field of an existing LivePushPresenter. injectMembers fetches an
 * RxErrorHandler from the stored provider and passes it to the static injectErrorHandler, which
 * LivePushPresenterFactory also calls directly.
 */
package app.di.presenter;

import com.lorberex.beautifultv.mvp.presenter.LivePushPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePushPresenterMembersInjector implements MembersInjector<LivePushPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    
    public LivePushPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }
    
    public static MembersInjector<LivePushPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
        return new LivePushPresenterMembersInjector(errorHandlerProvider);
    }
    
    public static void injectErrorHandler(LivePushPresenter instance, RxErrorHandler errorHandler) {
        // Plain assignment with no null check, so a null from the provider is stored as is.
        instance.errorHandler = errorHandler;
    }
    
    @Override
    public void injectMembers(LivePushPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }
}
