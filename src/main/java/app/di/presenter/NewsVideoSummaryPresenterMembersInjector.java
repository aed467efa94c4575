/*
 * Copies five dependencies into a NewsVideoSummaryPresenter after it has been built. injectMembers
 * reads each stored provider once and passes the result to a static setter, which assigns one
 * public field. Setter and provider names follow a different scheme from the presenter's fields:
 * sourceProvider ends in cacheManager, fetcherProvider in dataCache and loaderProvider in
 * tangramEngine, while the error handler lands in mErrorHandler. Every setter is static and
 * public, so callers can set any one field alone without a provider.
 */
package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.NewsVideoSummaryPresenter;

import com.jess.arms.http.imageloader.ImageLoader;

import com.tmall.wireless.tangram.TangramEngine;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets five fields on an existing NewsVideoSummaryPresenter. Two unrelated types share the simple
 * name g_2, so com.jess.arms.integration.AppManager is always written out in full while com.tmall.wireless.tangram.TangramEngine uses the import.
 */
public final class NewsVideoSummaryPresenterMembersInjector implements MembersInjector<NewsVideoSummaryPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Supplies the ImageLoader that is later stored in cacheManager.
     */
    private final Provider<ImageLoader> sourceProvider;

    private final Provider<com.jess.arms.integration.AppManager> fetcherProvider;

    /**
     * The only provider here whose type comes from the Tangram library.
     */
    private final Provider<TangramEngine> loaderProvider;

    public NewsVideoSummaryPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                    Provider<Application> applicationProvider, Provider<ImageLoader> sourceProvider,
                                                    Provider<com.jess.arms.integration.AppManager> fetcherProvider,
                                                    Provider<TangramEngine> loaderProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.sourceProvider = sourceProvider;
        this.fetcherProvider = fetcherProvider;
        this.loaderProvider = loaderProvider;
    }

    /**
     * Stores the five providers without reading any of them; the first get() calls happen in
     * injectMembers.
     */
    public static MembersInjector<NewsVideoSummaryPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> sourceProvider, Provider<com.jess.arms.integration.AppManager> fetcherProvider, Provider<TangramEngine> loaderProvider) {
        return new NewsVideoSummaryPresenterMembersInjector(errorHandlerProvider, applicationProvider, sourceProvider,
                fetcherProvider, loaderProvider);
    }

    /**
     * Despite the name, this writes dataCache, using the com.jess.arms.integration.AppManager value held by
     * fetcherProvider.
     */
    public static void injectFetcher(NewsVideoSummaryPresenter instance, com.jess.arms.integration.AppManager dataCache) {
        instance.dataCache = dataCache;
    }

    public static void injectApplication(NewsVideoSummaryPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Writes tangramEngine with the imported com.tmall.wireless.tangram.TangramEngine.
     */
    public static void injectLoader(NewsVideoSummaryPresenter instance, TangramEngine tangramEngine) {
        instance.tangramEngine = tangramEngine;
    }

    /**
     * Writes mErrorHandler, the only field here that takes the RxErrorHandler.
     */
    public static void injectErrorHandler(NewsVideoSummaryPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * Writes cacheManager with the ImageLoader value.
     */
    public static void injectSource(NewsVideoSummaryPresenter instance, ImageLoader cacheManager) {
        instance.cacheManager = cacheManager;
    }

    /**
     * The order is error handler, Application, ImageLoader, AppManager, then TangramEngine. Each
     * field is written once per call, so a second call overwrites all five with whatever the
     * providers return at that time. If instance is null, the first setter throws
     * NullPointerException after errorHandlerProvider has already been read.
     */
    @Override
    public void injectMembers(NewsVideoSummaryPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectSource(instance, sourceProvider.get());
        injectFetcher(instance, fetcherProvider.get());
        injectLoader(instance, loaderProvider.get());
    }
}
