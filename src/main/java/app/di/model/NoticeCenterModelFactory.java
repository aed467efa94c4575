package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.NoticeCenterModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Creates a NoticeCenterModel from l_2 and fills gson and application using
 * NoticeCenterModelMembersInjector's static setters.
 */
public final class NoticeCenterModelFactory implements h_2<NoticeCenterModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<l_2> apiServiceProvider;
    private final Provider<e_2> repositoryManagerProvider;

    public NoticeCenterModelFactory(Provider<l_2> provider, Provider<e_2> provider2, Provider<Application> provider3) {
        this.apiServiceProvider = provider;
        this.repositoryManagerProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static NoticeCenterModelFactory create(Provider<l_2> provider, Provider<e_2> provider2, Provider<Application> provider3) {
        return new NoticeCenterModelFactory(provider, provider2, provider3);
    }

    /**
     * Builds the model without any of the field injection done in get().
     */
    public static NoticeCenterModel newInstance(l_2 repositoryManager) {
        return new NoticeCenterModel(repositoryManager);
    }

    @Override
    public NoticeCenterModel get() {
        // A new model is built on each get(). If a provider throws, the call ends without
        // returning a model.
        NoticeCenterModel noticeCenterModel = new NoticeCenterModel(this.apiServiceProvider.get());
        NoticeCenterModelMembersInjector.setGson(noticeCenterModel, this.repositoryManagerProvider.get());
        NoticeCenterModelMembersInjector.setApplication(noticeCenterModel, this.applicationProvider.get());
        return noticeCenterModel;
    }
}
