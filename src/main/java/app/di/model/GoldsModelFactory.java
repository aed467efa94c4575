/*
 * Supplies GoldsModel objects by passing the repository manager from its provider into the model's
 * constructor. No field injection follows.
 */
package app.di.model;

import com.lorberex.beautifultv.mvp.model.GoldsModel;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldsModelFactory implements Factory<GoldsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public GoldsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static GoldsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new GoldsModelFactory(repositoryManagerProvider);
    }

    /**
     * Lets a caller that already holds a repository manager build the model without any provider.
     */
    public static GoldsModel newInstance(IRepositoryManager repositoryManager) {
        return new GoldsModel(repositoryManager);
    }

    @Override
    public GoldsModel get() {
        // A new model is built on every call, and the provider is consulted each time.
        return newInstance(repositoryManagerProvider.get());
    }
}
