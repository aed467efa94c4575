package app.di.model;

import com.lorberex.beautifultv.mvp.model.LivePushModel;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * There is no field injection step: get() only runs the constructor, so each call yields a new
 * LivePushModel built from the current repositoryManager value.
 */
public final class LivePushModelFactory implements h_2<LivePushModel> {
    private final Provider<l_2> repositoryManager;

    public LivePushModelFactory(Provider<l_2> repositoryManager) {

        this.repositoryManager = repositoryManager;
    }

    public static LivePushModelFactory create(Provider<l_2> repositoryManager) {
        return new LivePushModelFactory(repositoryManager);
    }

    public static LivePushModel newInstance(l_2 repositoryManager) {
        return new LivePushModel(repositoryManager);
    }

    @Override
    public LivePushModel get() {
        LivePushModel instance = newInstance(repositoryManager.get());
        return instance;
    }
}
