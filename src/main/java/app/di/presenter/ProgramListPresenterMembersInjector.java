/*
 * Sets two fields of an existing ProgramListPresenter from providers: errorHandler gets an
 * RxErrorHandler and contentService gets a TangramEngine. injectMembers requests one value from
 * each provider and routes it through the matching static inject method.
 * ProgramListPresenterFactory calls the same methods after construction.
 */
package app.di.presenter;

import com.lorberex.beautifultv.mvp.presenter.ProgramListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgramListPresenterMembersInjector implements MembersInjector<ProgramListPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<com.tmall.wireless.tangram.TangramEngine> settingsProvider;
    
    public ProgramListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<com.tmall.wireless.tangram.TangramEngine> settingsProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.settingsProvider = settingsProvider;
    }
    
    public static MembersInjector<ProgramListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<com.tmall.wireless.tangram.TangramEngine> settingsProvider) {
        return new ProgramListPresenterMembersInjector(errorHandlerProvider, settingsProvider);
    }
    
    /**
     * Writes the TangramEngine into contentService, even though the method and provider are named
     * settings.
     */
    public static void injectSettings(ProgramListPresenter instance, com.tmall.wireless.tangram.TangramEngine settings) {
        instance.contentService = settings;
    }
    
    public static void injectErrorHandler(ProgramListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
    
    @Override
    public void injectMembers(ProgramListPresenter instance) {
        // The error handler is set first. A failure in errorHandlerProvider leaves contentService
        // unset.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectSettings(instance, settingsProvider.get());
    }
}
