/*
 * Writes gson and application into a FeedbackModel that already exists. injectMembers reads one
 * value from each provider and passes it to the static setters, which FeedbackModelFactory also
 * calls after construction.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.FeedbackModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackModelMembersInjector implements MembersInjector<FeedbackModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public FeedbackModelMembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.gsonProvider = provider;
        this.applicationProvider = provider2;
    }

    public static MembersInjector<FeedbackModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new FeedbackModelMembersInjector(provider, provider2);
    }

    /**
     * Plain field assignment with no null check, so a null argument is stored as is.
     */
    public static void setApplication(FeedbackModel feedbackModel, Application application) {
        feedbackModel.application = application;
    }

    public static void setGson(FeedbackModel feedbackModel, Gson gson) {
        feedbackModel.gson = gson;
    }

    /**
     * Gson is set before Application; neither setter depends on the other.
     */
    @Override
    public void injectMembers(FeedbackModel feedbackModel) {
        setGson(feedbackModel, this.gsonProvider.get());
        setApplication(feedbackModel, this.applicationProvider.get());
    }
}
