/*
 * Builds a fully wired DramaPresenter on each get call. The model and view go to the constructor,
 * and six more dependencies are then written into fields. Two of them go through the static
 * setters of SatisticsPresenterMembersInjector and four through those of
 * DramaPresenterMembersInjector. The factory keeps no instance, so each get builds a new presenter
 * and asks every provider again. newInstance offers the constructor step alone and leaves field
 * injection to the caller.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.ShareObserver;
import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.DramaPresenter;
import com.tmall.wireless.tangram.TangramEngine;

import app.contract.VodDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency; no provider is called until get runs.
 */
public final class DramaPresenterFactory implements Factory<DramaPresenter> {
    private final Provider<VodDetailContract.Model> modelProvider;
    private final Provider<VodDetailContract.View2> viewProvider;
    private final Provider<UserManageObserver> userManageObserverProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<TangramEngine> tangramEngineProvider;
    private final Provider<Article> articleProvider;
    private final Provider<AppDatabase> appDatabaseProvider;
    private final Provider<ShareObserver> shareObserverProvider;

    public DramaPresenterFactory(Provider<VodDetailContract.Model> modelProvider, Provider<VodDetailContract.View2> viewProvider, Provider<UserManageObserver> userManageObserverProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<TangramEngine> tangramEngineProvider, Provider<Article> articleProvider, Provider<AppDatabase> appDatabaseProvider, Provider<ShareObserver> shareObserverProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.userManageObserverProvider = userManageObserverProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.tangramEngineProvider = tangramEngineProvider;
        this.articleProvider = articleProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.shareObserverProvider = shareObserverProvider;
    }

    public static DramaPresenterFactory create(Provider<VodDetailContract.Model> modelProvider, Provider<VodDetailContract.View2> viewProvider, Provider<UserManageObserver> userManageObserverProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<TangramEngine> tangramEngineProvider, Provider<Article> articleProvider, Provider<AppDatabase> appDatabaseProvider, Provider<ShareObserver> shareObserverProvider) {
        return new DramaPresenterFactory(modelProvider, viewProvider, userManageObserverProvider, rxErrorHandlerProvider, tangramEngineProvider, articleProvider, appDatabaseProvider, shareObserverProvider);
    }

    @Override
    public DramaPresenter get() {
        // The constructor runs before any field below is set, so during construction those fields
        // still hold their default values unless the constructor assigns them itself.
        DramaPresenter dramaPresenter = new DramaPresenter(modelProvider.get(), viewProvider.get());
        // These two setters belong to SatisticsPresenterMembersInjector yet accept a
        // DramaPresenter, so their parameter type is DramaPresenter or one of its supertypes.
        SatisticsPresenterMembersInjector.injectUserManageObserver(dramaPresenter, userManageObserverProvider.get());
        SatisticsPresenterMembersInjector.injectErrorHandler(dramaPresenter, rxErrorHandlerProvider.get());
        // injectService receives the TangramEngine; the remaining three setters take the Article,
        // the database and the share observer.
        DramaPresenterMembersInjector.injectService(dramaPresenter, tangramEngineProvider.get());
        DramaPresenterMembersInjector.injectArticle(dramaPresenter, articleProvider.get());
        DramaPresenterMembersInjector.injectDatabase(dramaPresenter, appDatabaseProvider.get());
        DramaPresenterMembersInjector.injectShareObserver(dramaPresenter, shareObserverProvider.get());
        return dramaPresenter;
    }

    /**
     * Only the constructor runs here, so the six fields that get would inject keep whatever the
     * constructor leaves in them until a caller sets them.
     */
    public static DramaPresenter newInstance(VodDetailContract.Model model, VodDetailContract.View2 view) {
        return new DramaPresenter(model, view);
    }
}
