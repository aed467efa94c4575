package app.di.model;

import com.lorberex.beautifultv.mvp.model.StatisModel;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * StatisModel needs only the repository manager. No field injection follows construction.
 */
public final class StatisModelFactory implements h_2<StatisModel> {
    private final Provider<l_2> repositoryManagerProvider;

    public StatisModelFactory(Provider<l_2> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static StatisModelFactory create(Provider<l_2> repositoryManagerProvider) {
        return new StatisModelFactory(repositoryManagerProvider);
    }

    public static StatisModel newInstance(l_2 repositoryManager) {
        return new StatisModel(repositoryManager);
    }

    @Override
    public StatisModel get() {
        // Every call creates a new StatisModel.
        return newInstance(repositoryManagerProvider.get());
    }
}
