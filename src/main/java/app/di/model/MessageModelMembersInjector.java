/*
 * Writes gson and application onto a MessageModel that already exists. injectMembers pulls one
 * value from each provider and hands it to the public static setters shared with
 * MessageModelFactory.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.MessageModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageModelMembersInjector implements MembersInjector<MessageModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public MessageModelMembersInjector(Provider<Gson> provider, Provider<Application> provider2) {
        this.gsonProvider = provider;
        this.applicationProvider = provider2;
    }

    public static MembersInjector<MessageModel> create(Provider<Gson> provider, Provider<Application> provider2) {
        return new MessageModelMembersInjector(provider, provider2);
    }

    /**
     * Direct field write, so calling it again replaces the earlier Application.
     */
    public static void setApplication(MessageModel messageModel, Application application) {
        messageModel.application = application;
    }

    public static void setGson(MessageModel messageModel, Gson gson) {
        messageModel.gson = gson;
    }

    /**
     * Gson is written first, then Application; a null from either provider is stored unchanged.
     */
    @Override
    public void injectMembers(MessageModel messageModel) {
        setGson(messageModel, this.gsonProvider.get());
        setApplication(messageModel, this.applicationProvider.get());
    }
}
