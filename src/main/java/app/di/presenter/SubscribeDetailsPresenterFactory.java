/*
 * Creates SubscribeDetailsPresenter objects for Dagger. get() constructs the presenter from a
 * SubscribeArticleContract model and View2, then sets fields in two steps. First,
 * SatisticsPresenterMembersInjector sets the user observer and an error handler. Then
 * SubscribeDetailsPresenterMembersInjector sets the error handler again, a
 * TangramBuilder.InnerBuilder and a TangramEngine. Six providers are held from construction and
 * queried on each call, so each get() returns a new presenter.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SubscribeDetailsPresenter;

import app.contract.SubscribeArticleContract;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubscribeDetailsPresenterFactory implements Factory<SubscribeDetailsPresenter> {
    private final Provider<SubscribeArticleContract.Model> modelProvider;

    private final Provider<SubscribeArticleContract.View2> viewProvider;
    private final Provider<UserManageObserver> observerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Through injectNavigator, the InnerBuilder provider feeds the presenter's dataFactory field.
     * Through injectSettings, the TangramEngine provider feeds dataRepository.
     */
    private final Provider<TangramBuilder.InnerBuilder> navigatorProvider;
    private final Provider<TangramEngine> settingsProvider;
    
    public SubscribeDetailsPresenterFactory(Provider<SubscribeArticleContract.Model> modelProvider, Provider<SubscribeArticleContract.View2> viewProvider, Provider<UserManageObserver> observerProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<TangramBuilder.InnerBuilder> navigatorProvider, Provider<TangramEngine> settingsProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.observerProvider = observerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.navigatorProvider = navigatorProvider;
        this.settingsProvider = settingsProvider;
    }
    
    public static SubscribeDetailsPresenterFactory create(Provider<SubscribeArticleContract.Model> modelProvider, Provider<SubscribeArticleContract.View2> viewProvider, Provider<UserManageObserver> observerProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<TangramBuilder.InnerBuilder> navigatorProvider, Provider<TangramEngine> settingsProvider) {
        return new SubscribeDetailsPresenterFactory(modelProvider, viewProvider, observerProvider, errorHandlerProvider, navigatorProvider, settingsProvider);
    }
    
    /**
     * Only the constructor runs here. None of the injection steps that get() performs happen on
     * this path.
     */
    public static SubscribeDetailsPresenter createPresenter(SubscribeArticleContract.Model model, SubscribeArticleContract.View2 view) {
        return new SubscribeDetailsPresenter(model, view);
    }
    
    @Override
    public SubscribeDetailsPresenter get() {
        SubscribeDetailsPresenter presenter = new SubscribeDetailsPresenter(modelProvider.get(), viewProvider.get());
        // SatisticsPresenterMembersInjector runs first, so its error handler call comes before
        // this class's own injectErrorHandler. errorHandlerProvider is asked twice, and its scope
        // decides whether both calls return one instance.
        SatisticsPresenterMembersInjector.injectUserManageObserver(presenter, observerProvider.get());
        SatisticsPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        SubscribeDetailsPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        SubscribeDetailsPresenterMembersInjector.injectNavigator(presenter, navigatorProvider.get());
        SubscribeDetailsPresenterMembersInjector.injectSettings(presenter, settingsProvider.get());
        return presenter;
    }
}
