/*
 * Builds a CommentPresenter for Dagger. get() constructs it from a model, a View2, a
 * CommentRoomAdapter and an RxErrorHandler, then hands the new object to static setters on
 * CommentPresenterMembersInjector to fill seven more fields. Those setters include the error
 * handler and the adapter a second time. The values come from nine providers held since
 * construction, and every get() builds a fresh presenter. createPresenter takes only the four
 * constructor values and runs none of the setters, so its result holds only what the constructor
 * assigns.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.CommentPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.CommentRoomAdapter;

import app.contract.CommentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentPresenterFactory implements Factory<CommentPresenter> {
    private final Provider<CommentContract.Model> modelProvider;

    private final Provider<CommentContract.View2> viewProvider;
    private final Provider<CommentRoomAdapter> adapterProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> dataStoreProvider;
    private final Provider<AppManager> configProvider;
    private final Provider<Article> articleProvider;
    private final Provider<UserManageObserver> observerProvider;
    
    /**
     * Stores the nine providers in the order create passes them. No provider is called here.
     */
    public CommentPresenterFactory(Provider<CommentContract.Model> modelProvider, Provider<CommentContract.View2> viewProvider, Provider<CommentRoomAdapter> adapterProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> dataStoreProvider, Provider<AppManager> configProvider, Provider<Article> articleProvider, Provider<UserManageObserver> observerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.adapterProvider = adapterProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.configProvider = configProvider;
        this.articleProvider = articleProvider;
        this.observerProvider = observerProvider;
    }
    
    public static CommentPresenterFactory create(Provider<CommentContract.Model> modelProvider, Provider<CommentContract.View2> viewProvider, Provider<CommentRoomAdapter> adapterProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> dataStoreProvider, Provider<AppManager> configProvider, Provider<Article> articleProvider, Provider<UserManageObserver> observerProvider) {
        return new CommentPresenterFactory(modelProvider, viewProvider, adapterProvider, errorHandlerProvider, applicationProvider, dataStoreProvider, configProvider, articleProvider, observerProvider);
    }
    
    public static CommentPresenter createPresenter(CommentContract.Model model, CommentContract.View2 view, CommentRoomAdapter adapter, RxErrorHandler errorHandler) {
        return new CommentPresenter(model, view, adapter, errorHandler);
    }
    
    @Override
    public CommentPresenter get() {
        // The constructor arguments are requested first, so the model, view, adapter and error
        // handler providers are each called before any setter runs.
        CommentPresenter presenter = new CommentPresenter(modelProvider.get(), viewProvider.get(), adapterProvider.get(), errorHandlerProvider.get());
        // errorHandlerProvider.get() is called again instead of reusing the constructor's value.
        // Whether both calls yield the same RxErrorHandler depends on how that provider is scoped.
        CommentPresenterMembersInjector.setRxErrorHandler(presenter, errorHandlerProvider.get());
        CommentPresenterMembersInjector.setApplication(presenter, applicationProvider.get());
        CommentPresenterMembersInjector.setImageLoader(presenter, dataStoreProvider.get());
        CommentPresenterMembersInjector.setAppManager(presenter, configProvider.get());
        CommentPresenterMembersInjector.setArticle(presenter, articleProvider.get());
        // adapterProvider.get() is likewise called a second time to feed setCommentRoomAdapter.
        // With an unscoped provider, this setter may receive a different adapter from the one the
        // constructor got.
        CommentPresenterMembersInjector.setCommentRoomAdapter(presenter, adapterProvider.get());
        CommentPresenterMembersInjector.setUserManageObserver(presenter, observerProvider.get());
        return presenter;
    }
}
