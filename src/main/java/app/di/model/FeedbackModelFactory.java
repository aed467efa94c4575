/*
 * Produces FeedbackModel instances. get constructs one with an IRepositoryManager and then writes
 * gson and application through the setters that FeedbackModelMembersInjector also uses, so both
 * paths fill the same fields.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.FeedbackModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a FeedbackModel from IRepositoryManager and then sets gson and application through
 * FeedbackModelMembersInjector's static setters.
 */
public final class FeedbackModelFactory implements Factory<FeedbackModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<IRepositoryManager> apiServiceProvider;
    private final Provider<Gson> gsonProvider;

    public FeedbackModelFactory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.apiServiceProvider = provider;
        this.gsonProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static FeedbackModelFactory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new FeedbackModelFactory(provider, provider2, provider3);
    }

    /**
     * Only calls the constructor, so gson and application stay unset until a caller injects them,
     * unlike the result of get.
     */
    public static FeedbackModel newInstance(IRepositoryManager repositoryManager) {
        return new FeedbackModel(repositoryManager);
    }

    /**
     * Each call builds a new model and reads all three providers once, in the order repository
     * manager, Gson, Application.
     */
    @Override
    public FeedbackModel get() {
        FeedbackModel feedbackModel = new FeedbackModel(this.apiServiceProvider.get());
        FeedbackModelMembersInjector.setGson(feedbackModel, this.gsonProvider.get());
        FeedbackModelMembersInjector.setApplication(feedbackModel, this.applicationProvider.get());
        return feedbackModel;
    }
}
