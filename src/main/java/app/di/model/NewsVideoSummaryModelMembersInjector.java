package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.NewsVideoSummaryModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Injects e_2 and Application into a NewsVideoSummaryModel. It reads no database provider.
 */
public final class NewsVideoSummaryModelMembersInjector implements g_2<NewsVideoSummaryModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<e_2> repositoryManagerProvider;

    public NewsVideoSummaryModelMembersInjector(Provider<e_2> provider, Provider<Application> provider2) {
        this.repositoryManagerProvider = provider;
        this.applicationProvider = provider2;
    }

    /**
     * Returns a fresh injector on each call. It only holds the providers and reads none of them
     * until injectMembers.
     */
    public static g_2<NewsVideoSummaryModel> create(Provider<e_2> provider, Provider<Application> provider2) {
        return new NewsVideoSummaryModelMembersInjector(provider, provider2);
    }

    public static void setApplication(NewsVideoSummaryModel newsVideoSummaryModel, Application application) {
        newsVideoSummaryModel.application = application;
    }

    public static void setGson(NewsVideoSummaryModel newsVideoSummaryModel, e_2 gson) {
        newsVideoSummaryModel.gson = gson;
    }

    @Override
    public void injectMembers(NewsVideoSummaryModel newsVideoSummaryModel) {
        // Providers are read per call, so each injectMembers call may receive new instances.
        setGson(newsVideoSummaryModel, this.repositoryManagerProvider.get());
        setApplication(newsVideoSummaryModel, this.applicationProvider.get());
    }
}
