/*
 * Constructs SpecialTopicPresenter instances from a SubjectContract model and View2, then fills
 * five more values from providers: a UserManageObserver, an RxErrorHandler, a Gson, a
 * TangramBuilder.InnerBuilder and a TangramEngine. The field writes are split across two injector
 * classes. Every get() builds a new presenter and reads each provider exactly once.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SpecialTopicPresenter;

import app.contract.SubjectContract;

import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.TangramBuilder;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link Factory} for {@link SpecialTopicPresenter}
 *
 */
public final class SpecialTopicPresenterFactory implements Factory<SpecialTopicPresenter> {
    /**
     * Provider field names do not follow their types: helperProvider supplies the Gson,
     * toolProvider the TangramBuilder.InnerBuilder and utilProvider the TangramEngine.
     */
    private final Provider<SubjectContract.Model> modelProvider;
    private final Provider<SubjectContract.View2> viewProvider;
    private final Provider<UserManageObserver> userObserverProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Gson> helperProvider;
    private final Provider<TangramBuilder.InnerBuilder> toolProvider;
    private final Provider<TangramEngine> utilProvider;

    public SpecialTopicPresenterFactory(
            Provider<SubjectContract.Model> modelProvider,
            Provider<SubjectContract.View2> viewProvider,
            Provider<UserManageObserver> userObserverProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Gson> helperProvider,
            Provider<TangramBuilder.InnerBuilder> toolProvider,
            Provider<TangramEngine> utilProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.userObserverProvider = userObserverProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.helperProvider = helperProvider;
        this.toolProvider = toolProvider;
        this.utilProvider = utilProvider;
    }

    /**
     * The arguments are in constructor order. Every type is distinct, so a misplaced provider is
     * rejected at compile time.
     */
    public static SpecialTopicPresenterFactory create(
            Provider<SubjectContract.Model> modelProvider,
            Provider<SubjectContract.View2> viewProvider,
            Provider<UserManageObserver> userObserverProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Gson> helperProvider,
            Provider<TangramBuilder.InnerBuilder> toolProvider,
            Provider<TangramEngine> utilProvider) {
        return new SpecialTopicPresenterFactory(
                modelProvider,
                viewProvider,
                userObserverProvider,
                errorHandlerProvider,
                helperProvider,
                toolProvider,
                utilProvider);
    }
    /**
     * This leaves the observer, error handler, Gson, builder and engine unset, since only get()
     * runs the setters.
     */
    public static SpecialTopicPresenter createPresenter(SubjectContract.Model model, SubjectContract.View2 view) {
        return new SpecialTopicPresenter(model, view);
    }

    @Override
    public SpecialTopicPresenter get() {
        // The constructor runs before any setter, so none of the five injected values is visible
        // to it.
        SpecialTopicPresenter instance = new SpecialTopicPresenter(
                modelProvider.get(), viewProvider.get());
        // The observer and error handler go through the shared
        // SatisticsPresenterMembersInjector setters rather than this presenter's own injector.
        SatisticsPresenterMembersInjector.injectUserManageObserver(instance,
                userObserverProvider.get());
        SatisticsPresenterMembersInjector.injectErrorHandler(instance,
                errorHandlerProvider.get());
        // The Gson goes to injectHelper, the InnerBuilder to injectView and the TangramEngine to
        // injectModel. Which fields they write is decided inside
        // SpecialTopicPresenterMembersInjector.
        SpecialTopicPresenterMembersInjector.injectHelper(instance,
                helperProvider.get());
        SpecialTopicPresenterMembersInjector.injectView(instance,
                toolProvider.get());
        SpecialTopicPresenterMembersInjector.injectModel(instance,
                utilProvider.get());
        // If any provider throws, the exception propagates and the partly filled presenter is
        // discarded.
        return instance;
    }
}
