package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.FeedbackModel;

import f.m.b.e_2;

import g.g_2;

import javax.inject.Provider;

/**
 * Injects e_2 and Application into an existing FeedbackModel. FeedbackModelFactory reuses both
 * setters.
 */
public final class FeedbackModelMembersInjector implements g_2<FeedbackModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<e_2> repositoryManagerProvider;

    public FeedbackModelMembersInjector(Provider<e_2> provider, Provider<Application> provider2) {
        this.repositoryManagerProvider = provider;
        this.applicationProvider = provider2;
    }

    /**
     * Holds the providers and reads none until injectMembers runs.
     */
    public static g_2<FeedbackModel> create(Provider<e_2> provider, Provider<Application> provider2) {
        return new FeedbackModelMembersInjector(provider, provider2);
    }

    public static void setApplication(FeedbackModel feedbackModel, Application application) {
        feedbackModel.application = application;
    }

    public static void setGson(FeedbackModel feedbackModel, e_2 gson) {
        feedbackModel.gson = gson;
    }

    @Override
    public void injectMembers(FeedbackModel feedbackModel) {
        // Providers are read on each call in this order. A failure leaves gson set and application
        // untouched.
        setGson(feedbackModel, this.repositoryManagerProvider.get());
        setApplication(feedbackModel, this.applicationProvider.get());
    }
}
