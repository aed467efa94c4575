/*
 * Creates ProgramListPresenter instances for Dagger. get() constructs one from a ProgramContract
 * model and View2, then uses ProgramListPresenterMembersInjector to set its error handler and a
 * TangramEngine. Every get() call queries all four providers and returns a new presenter.
 */
package app.di.presenter;

import com.lorberex.beautifultv.mvp.presenter.ProgramListPresenter;

import app.contract.ProgramContract;
import com.tmall.wireless.tangram.TangramEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProgramListPresenterFactory implements Factory<ProgramListPresenter> {
    private final Provider<ProgramContract.Model> modelProvider;

    private final Provider<ProgramContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Holds the TangramEngine provider, whose value ends up in the presenter's contentService
     * field.
     */
    private final Provider<TangramEngine> settingsProvider;
    
    public ProgramListPresenterFactory(Provider<ProgramContract.Model> modelProvider, Provider<ProgramContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<TangramEngine> settingsProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.settingsProvider = settingsProvider;
    }
    
    public static ProgramListPresenterFactory create(Provider<ProgramContract.Model> modelProvider, Provider<ProgramContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<TangramEngine> settingsProvider) {
        return new ProgramListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, settingsProvider);
    }
    
    /**
     * Builds with the model and view only. The error handler and TangramEngine fields are not set
     * by this method.
     */
    public static ProgramListPresenter createPresenter(ProgramContract.Model model, ProgramContract.View2 view) {
        return new ProgramListPresenter(model, view);
    }
    
    @Override
    public ProgramListPresenter get() {
        ProgramListPresenter presenter = new ProgramListPresenter(modelProvider.get(), viewProvider.get());
        ProgramListPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        // The TangramEngine is assigned after the error handler and after construction, so the
        // constructor cannot use it.
        ProgramListPresenterMembersInjector.injectSettings(presenter, settingsProvider.get());
        return presenter;
    }
}
