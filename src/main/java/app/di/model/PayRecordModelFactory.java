package app.di.model;

import com.lorberex.beautifultv.mvp.model.PayRecordModel;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * PayRecordModel needs only the repository manager. No field injection follows construction.
 */
public final class PayRecordModelFactory implements h_2<PayRecordModel> {
    private final Provider<l_2> repositoryManagerProvider;

    public PayRecordModelFactory(Provider<l_2> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    /**
     * Only stores the provider. Nothing is fetched until get().
     */
    public static PayRecordModelFactory create(Provider<l_2> repositoryManagerProvider) {
        return new PayRecordModelFactory(repositoryManagerProvider);
    }

    public static PayRecordModel newInstance(l_2 repositoryManager) {
        return new PayRecordModel(repositoryManager);
    }

    @Override
    public PayRecordModel get() {
        // Every call creates a new PayRecordModel.
        return newInstance(repositoryManagerProvider.get());
    }
}
