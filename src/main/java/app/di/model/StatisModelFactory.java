/*
 * Supplies StatisModel objects by passing the repository manager from its provider into the
 * model's constructor. No field injection follows.
 */
package app.di.model;

import com.lorberex.beautifultv.mvp.model.StatisModel;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisModelFactory implements Factory<StatisModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public StatisModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static StatisModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new StatisModelFactory(repositoryManagerProvider);
    }

    /**
     * Lets a caller build the model straight from a repository manager it already has.
     */
    public static StatisModel newInstance(IRepositoryManager repositoryManager) {
        return new StatisModel(repositoryManager);
    }

    @Override
    public StatisModel get() {
        // Constructs a new model each time and consults the provider on every call.
        return newInstance(repositoryManagerProvider.get());
    }
}
