package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.MyCommentModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Creates a new MyCommentModel on every get() call. The repository manager goes to the
 * constructor, and two values are set afterwards.
 */
public final class MyCommentModelFactory implements h_2<MyCommentModel> {
    private final Provider<l_2> repositoryManagerProvider;
    private final Provider<e_2> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyCommentModelFactory(Provider<l_2> repositoryManagerProvider, Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only stores the providers. None is queried until get().
     */
    public static MyCommentModelFactory create(Provider<l_2> repositoryManagerProvider, Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
        return new MyCommentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor only. No fields are injected here.
     */
    public static MyCommentModel newInstance(l_2 repositoryManager) {
        return new MyCommentModel(repositoryManager);
    }

    @Override
    public MyCommentModel get() {
        // The constructor runs before any injected field is set, so it cannot rely on them.
        MyCommentModel instance = newInstance(repositoryManagerProvider.get());
        MyCommentModelMembersInjector.injectRepositoryManager(instance, gsonProvider.get());
        MyCommentModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
