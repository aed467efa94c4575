/*
 * Supplies LivePushPresenter instances to Dagger. get() constructs one from a LivePushContract
 * model and View2, then sets its error handler through
 * LivePushPresenterMembersInjector.injectErrorHandler. Each call produces a new presenter.
 */
package app.di.presenter;

import com.lorberex.beautifultv.mvp.presenter.LivePushPresenter;

import app.contract.LivePushContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePushPresenterFactory implements Factory<LivePushPresenter> {
    private final Provider<LivePushContract.Model> modelProvider;

    private final Provider<LivePushContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    
    public LivePushPresenterFactory(Provider<LivePushContract.Model> modelProvider, Provider<LivePushContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }
    
    public static LivePushPresenterFactory create(Provider<LivePushContract.Model> modelProvider, Provider<LivePushContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new LivePushPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }
    
    /**
     * Builds from the model and view alone. errorHandler is left as the constructor leaves it,
     * because the injector is not called on this path.
     */
    public static LivePushPresenter createPresenter(LivePushContract.Model model, LivePushContract.View2 view) {
        return new LivePushPresenter(model, view);
    }
    
    @Override
    public LivePushPresenter get() {
        LivePushPresenter presenter = new LivePushPresenter(modelProvider.get(), viewProvider.get());
        // Field injection runs after construction, so the injected error handler cannot be seen by
        // code inside the LivePushPresenter constructor.
        LivePushPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        return presenter;
    }
}
