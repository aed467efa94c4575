/*
 * Injects five fields into an IllustratedPresenter that already exists. create or the constructor
 * keeps the providers. injectMembers later calls get on each one and passes the result to a static
 * method that assigns one field. IllustratedPresenterFactory.get reuses these static methods after
 * constructing the presenter, so both paths set the same fields.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.IllustratedPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.UploadArticleAdapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IllustratedPresenterInjector implements MembersInjector<IllustratedPresenter>
{
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<UploadArticleAdapter> uploadArticleAdapterProvider;

    /**
     * Keeps the providers without calling them, so no dependency is built until injection.
     */
    public IllustratedPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                      Provider<Application> applicationProvider,
                                      Provider<ImageLoader> imageLoaderProvider,
                                      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                      Provider<UploadArticleAdapter> uploadArticleAdapterProvider)
    {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.uploadArticleAdapterProvider = uploadArticleAdapterProvider;
    }

    /**
     * Same as the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<IllustratedPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                                   Provider<Application> applicationProvider,
                                                                   Provider<ImageLoader> imageLoaderProvider,
                                                                   Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                                                   Provider<UploadArticleAdapter> uploadArticleAdapterProvider)
    {
        return new IllustratedPresenterInjector(
            errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, uploadArticleAdapterProvider);
    }

    /**
     * Plain assignment with no null check, so a null handler is stored as null.
     */
    public static void injectErrorHandler(IllustratedPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(IllustratedPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader goes into cacheService. Pairing with the providers is by type.
     */
    public static void injectCacheService(IllustratedPresenter instance, ImageLoader cacheService) {
        instance.cacheService = cacheService;
    }
    /**
     * The AppManager goes into settingsService.
     */
    public static void injectSettingsService(IllustratedPresenter instance, com.jess.arms.integration.AppManager settingsService) {
        instance.settingsService = settingsService;
    }
    /**
     * Fills articleAdapter with the very object the adapter provider returned, by plain
     * assignment.
     */
    public static void injectUploadArticleAdapter(IllustratedPresenter instance, UploadArticleAdapter articleAdapter) {
        instance.articleAdapter = articleAdapter;
    }


    /**
     * Makes five get calls, one per provider, and uses each value once. The assignments are
     * independent, so their order does not change the outcome. Calling this twice on one presenter
     * replaces every field with new provider results.
     */
    @Override public void injectMembers(IllustratedPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectCacheService(instance, imageLoaderProvider.get());
        injectSettingsService(instance, appManagerProvider.get());
        injectUploadArticleAdapter(instance, uploadArticleAdapterProvider.get());
    }
}
