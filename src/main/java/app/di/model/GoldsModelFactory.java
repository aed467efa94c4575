package app.di.model;

import com.lorberex.beautifultv.mvp.model.GoldsModel;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * GoldsModel needs only the repository manager. No field injection follows construction.
 */
public final class GoldsModelFactory implements h_2<GoldsModel> {
    private final Provider<l_2> repositoryManagerProvider;

    public GoldsModelFactory(Provider<l_2> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static GoldsModelFactory create(Provider<l_2> repositoryManagerProvider) {
        return new GoldsModelFactory(repositoryManagerProvider);
    }

    public static GoldsModel newInstance(l_2 repositoryManager) {
        return new GoldsModel(repositoryManager);
    }

    @Override
    public GoldsModel get() {
        // Every call creates a new GoldsModel.
        return newInstance(repositoryManagerProvider.get());
    }
}
