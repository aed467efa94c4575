package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.FeedbackModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Creates a FeedbackModel from l_2 and then sets gson and application through
 * FeedbackModelMembersInjector's static setters.
 */
public final class FeedbackModelFactory implements h_2<FeedbackModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<l_2> apiServiceProvider;
    private final Provider<e_2> repositoryManagerProvider;

    public FeedbackModelFactory(Provider<l_2> provider, Provider<e_2> provider2, Provider<Application> provider3) {
        this.apiServiceProvider = provider;
        this.repositoryManagerProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static FeedbackModelFactory create(Provider<l_2> provider, Provider<e_2> provider2, Provider<Application> provider3) {
        return new FeedbackModelFactory(provider, provider2, provider3);
    }

    /**
     * Returns a model with no field injection, unlike get().
     */
    public static FeedbackModel newInstance(l_2 repositoryManager) {
        return new FeedbackModel(repositoryManager);
    }

    @Override
    public FeedbackModel get() {
        // A new model is built on every get(). If a provider throws, nothing is returned.
        FeedbackModel feedbackModel = new FeedbackModel(this.apiServiceProvider.get());
        FeedbackModelMembersInjector.setGson(feedbackModel, this.repositoryManagerProvider.get());
        FeedbackModelMembersInjector.setApplication(feedbackModel, this.applicationProvider.get());
        return feedbackModel;
    }
}
