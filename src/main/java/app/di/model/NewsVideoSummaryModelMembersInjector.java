/*
 * Sets gson and application on a NewsVideoSummaryModel that already exists. injectMembers reads
 * each provider once and delegates to the public static setters, which can also be used alone to
 * set one field.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.NewsVideoSummaryModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsVideoSummaryModelMembersInjector implements MembersInjector<NewsVideoSummaryModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * Order is Gson then Application, matching create.
     */
    public NewsVideoSummaryModelMembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.gsonProvider = provider;
        this.applicationProvider = provider2;
    }

    public static MembersInjector<NewsVideoSummaryModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new NewsVideoSummaryModelMembersInjector(provider, provider2);
    }

    /**
     * Assigns the field directly with no check, so a null is stored as given.
     */
    public static void setApplication(NewsVideoSummaryModel newsVideoSummaryModel, Application application) {
        newsVideoSummaryModel.application = application;
    }

    public static void setGson(NewsVideoSummaryModel newsVideoSummaryModel, Gson gson) {
        newsVideoSummaryModel.gson = gson;
    }

    /**
     * Writes Gson first, then Application; there is no NewsModelInjector step here, unlike the
     * Drama and Search injectors.
     */
    @Override
    public void injectMembers(NewsVideoSummaryModel newsVideoSummaryModel) {
        setGson(newsVideoSummaryModel, this.gsonProvider.get());
        setApplication(newsVideoSummaryModel, this.applicationProvider.get());
    }
}
