package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.MessageModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Creates a MessageModel from l_2 and sets gson and application with MessageModelMembersInjector's
 * static setters.
 */
public final class MessageModelFactory implements h_2<MessageModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<l_2> apiServiceProvider;
    private final Provider<e_2> repositoryManagerProvider;

    public MessageModelFactory(Provider<l_2> provider, Provider<e_2> provider2, Provider<Application> provider3) {
        this.apiServiceProvider = provider;
        this.repositoryManagerProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static MessageModelFactory create(Provider<l_2> provider, Provider<e_2> provider2, Provider<Application> provider3) {
        return new MessageModelFactory(provider, provider2, provider3);
    }

    /**
     * Does no field injection, unlike get().
     */
    public static MessageModel newInstance(l_2 repositoryManager) {
        return new MessageModel(repositoryManager);
    }

    @Override
    public MessageModel get() {
        // Each get() reads all three providers once and returns a new model. A provider failure
        // aborts the call.
        MessageModel messageModel = new MessageModel(this.apiServiceProvider.get());
        MessageModelMembersInjector.setGson(messageModel, this.repositoryManagerProvider.get());
        MessageModelMembersInjector.setApplication(messageModel, this.applicationProvider.get());
        return messageModel;
    }
}
