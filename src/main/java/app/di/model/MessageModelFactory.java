/*
 * Produces MessageModel instances: get constructs one around an IRepositoryManager and then writes
 * gson and application through MessageModelMembersInjector's setters, the same ones its
 * injectMembers uses.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.MessageModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a MessageModel from IRepositoryManager and sets gson and application with MessageModelMembersInjector's
 * static setters.
 */
public final class MessageModelFactory implements Factory<MessageModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<IRepositoryManager> apiServiceProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * Arguments are stored without checks, so a null provider fails only when get dereferences it.
     */
    public MessageModelFactory(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        this.apiServiceProvider = provider;
        this.gsonProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static MessageModelFactory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        return new MessageModelFactory(provider, provider2, provider3);
    }

    /**
     * Runs the constructor only, so gson and application remain unset, unlike the result of get.
     */
    public static MessageModel newInstance(IRepositoryManager repositoryManager) {
        return new MessageModel(repositoryManager);
    }

    /**
     * Reads the repository manager, Gson and Application providers once each and returns a new
     * model per call; the factory caches nothing.
     */
    @Override
    public MessageModel get() {
        MessageModel messageModel = new MessageModel(this.apiServiceProvider.get());
        MessageModelMembersInjector.setGson(messageModel, this.gsonProvider.get());
        MessageModelMembersInjector.setApplication(messageModel, this.applicationProvider.get());
        return messageModel;
    }
}
