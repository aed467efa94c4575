/*
 * Creates IllustratedPresenter objects for Dagger. get builds one from the Model and View2
 * providers, then fills five fields using the static inject methods of
 * IllustratedPresenterInjector. These are the same five fields, in the same order, that
 * IllustratedPresenterInjector.injectMembers sets, so a field added to or removed from one path
 * belongs in the other as well. newInstance offers constructor-only creation for callers that
 * supply the two contract objects themselves.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.IllustratedPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.UploadArticleAdapter;

import app.contract.UploadArticleContract;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IllustratedPresenterFactory implements Factory<IllustratedPresenter> {

    /**
     * Supplies UploadArticleContract.Model, passed first to the presenter constructor.
     */
    private final Provider<UploadArticleContract.Model> viewProvider;
    /**
     * Supplies UploadArticleContract.View2, passed second.
     */
    private final Provider<UploadArticleContract.View2> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager
        > appManagerProvider;
    /**
     * Source of the adapter that is injected into articleAdapter.
     */
    private final Provider<UploadArticleAdapter> uploadArticleAdapterProvider;


    /**
     * Stores the seven providers in the order create passes them. None of them is called yet.
     */
    public IllustratedPresenterFactory(Provider<UploadArticleContract.Model> viewProvider,
                                                Provider<UploadArticleContract.View2> modelProvider,
                                                Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider,
                                                Provider<ImageLoader> imageLoaderProvider,
                                                Provider<com.jess.arms.integration.AppManager
                                                    > appManagerProvider,
                                                Provider<UploadArticleAdapter> uploadArticleAdapterProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.uploadArticleAdapterProvider = uploadArticleAdapterProvider;

    }

    public static IllustratedPresenterFactory create(Provider<UploadArticleContract.Model>
                                                             viewProvider,
                                                     Provider<UploadArticleContract.View2>
                                                             modelProvider,
                                                     Provider<RxErrorHandler> errorHandlerProvider,
                                                     Provider<Application> applicationProvider,
                                                     Provider<ImageLoader> imageLoaderProvider,
                                                     Provider<com.jess.arms.integration.AppManager
                                                         > appManagerProvider,
                                                     Provider<UploadArticleAdapter> uploadArticleAdapterProvider) {
        // Passes all seven providers through unchanged.
        return new IllustratedPresenterFactory(viewProvider, modelProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider, uploadArticleAdapterProvider);
    }

    /**
     * The five injected fields stay unset here, including the article adapter.
     */
    public static IllustratedPresenter newInstance(UploadArticleContract.Model view,
                                                            UploadArticleContract.View2 model) {
        return new IllustratedPresenter(view, model);
    }

    @Override
    public IllustratedPresenter get() {
        // Both constructor arguments are fetched before any member injection.
        IllustratedPresenter instance
                = new IllustratedPresenter(viewProvider.get(), modelProvider.get());
        // These calls write the presenter's fields directly, so they run only after construction
        // has finished.
        IllustratedPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        IllustratedPresenterInjector.injectApplication(instance, applicationProvider.get());
        // imageLoaderProvider fills cacheService and appManagerProvider fills settingsService,
        // matched by type.
        IllustratedPresenterInjector.injectCacheService(instance, imageLoaderProvider.get());
        IllustratedPresenterInjector.injectSettingsService(instance, appManagerProvider.get());
        // get may return a new adapter or a shared one, depending on the provider's scope. The
        // factory does not cache it.
        IllustratedPresenterInjector.injectUploadArticleAdapter(instance, uploadArticleAdapterProvider.get());
        // Each call returns a separate presenter.
        return instance;
    }
}
