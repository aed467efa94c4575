/*
 * Fills the injected fields of an existing SubscribeDetailsPresenter from four providers.
 * injectMembers first delegates the user observer and an error handler to
 * SatisticsPresenterMembersInjector. It then sets this class's own three fields: errorHandler,
 * dataFactory with a TangramBuilder.InnerBuilder, and dataRepository with a TangramEngine.
 * SubscribeDetailsPresenterFactory calls the same static methods in the same order after
 * constructing the presenter, so both paths assign fields in one sequence.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SubscribeDetailsPresenter;

import com.tmall.wireless.tangram.TangramBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubscribeDetailsPresenterMembersInjector implements MembersInjector<SubscribeDetailsPresenter> {
    private final Provider<UserManageObserver> observerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<TangramBuilder.InnerBuilder> navigatorProvider;
    private final Provider<com.tmall.wireless.tangram.TangramEngine> settingsProvider;
    
    public SubscribeDetailsPresenterMembersInjector(Provider<UserManageObserver> observerProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<TangramBuilder.InnerBuilder> navigatorProvider, Provider<com.tmall.wireless.tangram.TangramEngine> settingsProvider) {
        this.observerProvider = observerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.navigatorProvider = navigatorProvider;
        this.settingsProvider = settingsProvider;
    }
    
    public static MembersInjector<SubscribeDetailsPresenter> create(Provider<UserManageObserver> observerProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<TangramBuilder.InnerBuilder> navigatorProvider, Provider<com.tmall.wireless.tangram.TangramEngine> settingsProvider) {
        return new SubscribeDetailsPresenterMembersInjector(observerProvider, errorHandlerProvider, navigatorProvider, settingsProvider);
    }
    
    public static void injectNavigator(SubscribeDetailsPresenter instance, TangramBuilder.InnerBuilder navigator) {
        // Stores the InnerBuilder in dataFactory, and injectSettings stores the TangramEngine in
        // dataRepository. Both are plain assignments with no null check.
        instance.dataFactory = navigator;
    }
    
    public static void injectSettings(SubscribeDetailsPresenter instance, com.tmall.wireless.tangram.TangramEngine settings) {
        instance.dataRepository = settings;
    }
    
    public static void injectErrorHandler(SubscribeDetailsPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
    
    @Override
    public void injectMembers(SubscribeDetailsPresenter instance) {
        SatisticsPresenterMembersInjector.injectUserManageObserver(instance, observerProvider.get());
        // errorHandlerProvider.get() is called here and again on the next line, once for each
        // injector's error handler setter.
        SatisticsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectSettings(instance, settingsProvider.get());
    }
}
