/*
 * Produces a new LivePushModel on each get() call, using the IRepositoryManager its Provider
 * returns. Unlike the factories here that inject gson, it sets no fields after construction, so
 * everything the model receives comes through its constructor.
 */
package app.di.model;

import com.lorberex.beautifultv.mvp.model.LivePushModel;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePushModelFactory implements Factory<LivePushModel> {
    private final Provider<IRepositoryManager> repositoryManager;

    public LivePushModelFactory(Provider<IRepositoryManager> repositoryManager) {

        this.repositoryManager = repositoryManager;
    }

    public static LivePushModelFactory create(Provider<IRepositoryManager> repositoryManager) {
        return new LivePushModelFactory(repositoryManager);
    }

    /**
     * Usable without a Provider by callers that already hold a repository manager.
     */
    public static LivePushModel newInstance(IRepositoryManager repositoryManager) {
        return new LivePushModel(repositoryManager);
    }

    @Override
    public LivePushModel get() {
        LivePushModel instance = newInstance(repositoryManager.get());
        return instance;
    }
}
