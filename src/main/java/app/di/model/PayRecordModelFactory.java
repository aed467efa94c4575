/*
 * Supplies PayRecordModel objects by handing the provider's repository manager to the model's
 * constructor. No fields are injected afterwards.
 */
package app.di.model;

import com.lorberex.beautifultv.mvp.model.PayRecordModel;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayRecordModelFactory implements Factory<PayRecordModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public PayRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static PayRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new PayRecordModelFactory(repositoryManagerProvider);
    }

    /**
     * Lets a caller that already holds a repository manager build the model without a provider.
     */
    public static PayRecordModel newInstance(IRepositoryManager repositoryManager) {
        return new PayRecordModel(repositoryManager);
    }

    @Override
    public PayRecordModel get() {
        // Returns a newly constructed model on every call and asks the provider each time.
        return newInstance(repositoryManagerProvider.get());
    }
}
