package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.RadioWithTVModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Builds a RadioWithTVModel from the l_2 value and sets gson and application through
 * RadioWithTVModelInjector. Unlike RadioWithTvTabsModelFactory, it takes no database Provider.
 */
public final class RadioWithTVModelFactory implements h_2<RadioWithTVModel> {
    private final Provider<l_2> repositoryManager;

    private final Provider<e_2> errorHandler;

    private final Provider<Application> application;

    public RadioWithTVModelFactory(Provider<l_2> repositoryManager,
                                   Provider<e_2> errorHandler, Provider<Application> application) {

        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
        this.application = application;
    }

    public static RadioWithTVModelFactory create(Provider<l_2> repositoryManager,
                                                 Provider<e_2> errorHandler,
                                                 Provider<Application> application) {
        return new RadioWithTVModelFactory(repositoryManager, errorHandler, application);
    }

    public static RadioWithTVModel newInstance(l_2 repositoryManager) {
        return new RadioWithTVModel(repositoryManager);
    }

    /**
     * Each call gives a new instance. Field injection follows construction, in the order e_2 then
     * application.
     */
    @Override
    public RadioWithTVModel get() {
        RadioWithTVModel instance = newInstance(repositoryManager.get());
        RadioWithTVModelInjector.injectErrorHandler(instance, errorHandler.get());
        RadioWithTVModelInjector.injectApplication(instance, application.get());
        return instance;
    }
}
