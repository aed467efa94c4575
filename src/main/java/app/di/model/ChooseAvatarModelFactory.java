package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.ChooseAvatarModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Builds a ChooseAvatarModel from the l_2 value, then sets its fields through
 * ChooseAvatarModelInjector.
 */
public final class ChooseAvatarModelFactory implements h_2<ChooseAvatarModel> {
    private final Provider<l_2> repositoryManager;

    private final Provider<e_2> errorHandler;

    private final Provider<Application> application;

    public ChooseAvatarModelFactory(Provider<l_2> repositoryManager,
                                    Provider<e_2> errorHandler, Provider<Application> application) {

        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
        this.application = application;
    }

    public static ChooseAvatarModelFactory create(Provider<l_2> repositoryManager,
                                                  Provider<e_2> errorHandler,
                                                  Provider<Application> application) {
        return new ChooseAvatarModelFactory(repositoryManager, errorHandler, application);
    }

    public static ChooseAvatarModel newInstance(l_2 repositoryManager) {
        return new ChooseAvatarModel(repositoryManager);
    }

    /**
     * Returns a new instance per call. The e_2 value lands in the repositoryManager field, not in
     * the constructor argument that shares that name with this Provider.
     */
    @Override
    public ChooseAvatarModel get() {
        ChooseAvatarModel instance = newInstance(repositoryManager.get());
        ChooseAvatarModelInjector.injectErrorHandler(instance, errorHandler.get());
        ChooseAvatarModelInjector.injectApplication(instance, application.get());
        return instance;
    }
}
