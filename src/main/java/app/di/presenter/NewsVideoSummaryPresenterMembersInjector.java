package app.di.presenter;

import android.app.Application;

import com.lorberex.beautifultv.mvp.presenter.NewsVideoSummaryPresenter;

import f.r.a.e.e.c_2;

import f.e0.b.a.g_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets five fields on an existing NewsVideoSummaryPresenter. Two unrelated types share the simple
 * name g_2, so f.r.a.f.g_2 is always written out in full while f.e0.b.a.g_2 uses the import.
 */
public final class NewsVideoSummaryPresenterMembersInjector implements MembersInjector<NewsVideoSummaryPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<c_2> sourceProvider;

    private final Provider<f.r.a.f.g_2> fetcherProvider;

    private final Provider<g_2> loaderProvider;

    public NewsVideoSummaryPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                                    Provider<Application> applicationProvider, Provider<c_2> sourceProvider,
                                                    Provider<f.r.a.f.g_2> fetcherProvider,
                                                    Provider<g_2> loaderProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.sourceProvider = sourceProvider;
        this.fetcherProvider = fetcherProvider;
        this.loaderProvider = loaderProvider;
    }

    public static MembersInjector<NewsVideoSummaryPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> sourceProvider, Provider<f.r.a.f.g_2> fetcherProvider, Provider<g_2> loaderProvider) {
        return new NewsVideoSummaryPresenterMembersInjector(errorHandlerProvider, applicationProvider, sourceProvider,
                fetcherProvider, loaderProvider);
    }

    /**
     * Despite the name, this writes dataCache, using the f.r.a.f.g_2 value held by
     * fetcherProvider.
     */
    public static void injectFetcher(NewsVideoSummaryPresenter instance, f.r.a.f.g_2 dataCache) {
        instance.dataCache = dataCache;
    }

    public static void injectApplication(NewsVideoSummaryPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Writes tangramEngine with the imported f.e0.b.a.g_2.
     */
    public static void injectLoader(NewsVideoSummaryPresenter instance, g_2 tangramEngine) {
        instance.tangramEngine = tangramEngine;
    }

    public static void injectErrorHandler(NewsVideoSummaryPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * Writes cacheManager with the c_2 value.
     */
    public static void injectSource(NewsVideoSummaryPresenter instance, c_2 cacheManager) {
        instance.cacheManager = cacheManager;
    }

    @Override
    public void injectMembers(NewsVideoSummaryPresenter instance) {
        // Follows the order of the provider list. The setters themselves are independent field
        // writes.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectSource(instance, sourceProvider.get());
        injectFetcher(instance, fetcherProvider.get());
        injectLoader(instance, loaderProvider.get());
    }
}
