/*
 * Fills the fields of an AtlasUploadPresenter that already exists, using six Dagger providers. The
 * injector is built once, through create or the constructor, and keeps the providers. Each
 * injectMembers call then asks every provider for a value and hands it to a static inject method
 * that assigns one field. The static methods also work without an injector instance, so other code
 * can set one field at a time. Providers meet fields by type, not by name: uploadManagerProvider,
 * for instance, supplies the Gson that ends up in atlasMapper.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.presenter.AtlasUploadPresenter;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AtlasUploadPresenterInjector implements MembersInjector<AtlasUploadPresenter>
{
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private final Provider<Gson> uploadManagerProvider;
    private final Provider<AppDatabase> databaseProvider;

    /**
     * Only stores the providers and fetches nothing, so a provider that fails shows its failure
     * when injectMembers runs, not here.
     */
    public AtlasUploadPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                              Provider<Application> applicationProvider,
                                              Provider<ImageLoader> imageLoaderProvider,
                                              Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                              Provider<Gson> uploadManagerProvider,
                                              Provider<AppDatabase> databaseProvider)
    {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.uploadManagerProvider = uploadManagerProvider;
        this.databaseProvider = databaseProvider;
    }

    /**
     * Returns the same injector the constructor builds, typed as the MembersInjector interface,
     * with the arguments in the same order.
     */
    public static MembersInjector<AtlasUploadPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
                                                                   Provider<Application> applicationProvider,
                                                                   Provider<ImageLoader> imageLoaderProvider,
                                                                   Provider<com.jess.arms.integration.AppManager> appManagerProvider,
                                                                   Provider<Gson> uploadManagerProvider,
                                                                   Provider<AppDatabase> databaseProvider)
    {
        return new AtlasUploadPresenterInjector(
            errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, uploadManagerProvider, databaseProvider);
    }

    /**
     * Each static inject method is one plain assignment with no null check, so a null argument
     * leaves the field null. The fields must be reachable from this package.
     */
    public static void injectDatabase(AtlasUploadPresenter instance, AppDatabase database) {
        instance.database = database;
    }
    public static void injectAtlasService(AtlasUploadPresenter instance, com.jess.arms.integration.AppManager atlasService) {
        instance.atlasService = atlasService;
    }

    public static void injectApplication(AtlasUploadPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader argument, named imageLoader here, is stored in uploadService.
     */
    public static void injectUploadService(AtlasUploadPresenter instance, ImageLoader imageLoader) {
        instance.uploadService = imageLoader;
    }

    public static void injectAtlasMapper(AtlasUploadPresenter instance, Gson atlasMapper) {
        instance.atlasMapper = atlasMapper;
    }

    public static void injectErrorHandler(AtlasUploadPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @Override
    public void injectMembers(AtlasUploadPresenter instance) {
        // Every step is an independent assignment, so their order does not change the result, and
        // each provider's get runs exactly once per injectMembers call.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        // The pairing is by type: imageLoaderProvider feeds uploadService, appManagerProvider
        // feeds atlasService and uploadManagerProvider feeds atlasMapper.
        injectUploadService(instance, imageLoaderProvider.get());
        injectAtlasService(instance, appManagerProvider.get());
        injectAtlasMapper(instance, uploadManagerProvider.get());
        // There are six providers for six fields, so a field added to the presenter needs its own
        // provider, constructor parameter and inject call here.
        injectDatabase(instance, databaseProvider.get());
    }
}
