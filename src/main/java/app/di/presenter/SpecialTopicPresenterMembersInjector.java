/*
 * Completes a SpecialTopicPresenter in two layers. SatisticsPresenterMembersInjector setters
 * receive the UserManageObserver and the RxErrorHandler, and this class's own setters assign the
 * Gson, Tangram InnerBuilder and TangramEngine. Because those SatisticsPresenterMembersInjector
 * setters are called with a SpecialTopicPresenter, they must accept this presenter type. Only
 * three setters are defined here; the observer and the error handler have no setter of their own
 * in this class.
 */
package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SpecialTopicPresenter;

import dagger.MembersInjector;

import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.google.gson.Gson;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialTopicPresenterMembersInjector implements MembersInjector<SpecialTopicPresenter> {

    private final Provider<UserManageObserver> userManageObserver;

    private final Provider<RxErrorHandler> rxErrorHandler;

    /**
     * Supplies the Gson, which injectHelper assigns to jsonMapper.
     */
    private final Provider<Gson> helper;

    /**
     * Named view but supplies the Tangram InnerBuilder, stored in builder; model below supplies
     * the TangramEngine, stored in engine.
     */
    private final Provider<TangramBuilder.InnerBuilder> view;

    private final Provider<TangramEngine> model;

    public SpecialTopicPresenterMembersInjector(
            Provider<UserManageObserver> userManageObserver,
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Gson> helper,
            Provider<TangramBuilder.InnerBuilder> view,
            Provider<TangramEngine> model) {
        this.userManageObserver = userManageObserver;
        this.rxErrorHandler = rxErrorHandler;
        this.helper = helper;
        this.view = view;
        this.model = model;
    }

    public static MembersInjector<SpecialTopicPresenter> create(
            Provider<UserManageObserver> userManageObserver,
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<Gson> helper,
            Provider<TangramBuilder.InnerBuilder> view,
            Provider<TangramEngine> model) {
        return new SpecialTopicPresenterMembersInjector(
                userManageObserver, rxErrorHandler, helper, view, model);
    }

    /**
     * Assigns directly, so builder must be reachable from this package; a null value is stored
     * unchanged.
     */
    public static void injectView(SpecialTopicPresenter instance, TangramBuilder.InnerBuilder view) {
        instance.builder = view;
    }

    public static void injectHelper(SpecialTopicPresenter instance, Gson helper) {
        instance.jsonMapper = helper;
    }

    public static void injectModel(SpecialTopicPresenter instance, TangramEngine model) {
        instance.engine = model;
    }

    @Override
    public void injectMembers(SpecialTopicPresenter instance) {
        // The SatisticsPresenterMembersInjector fields are set before this class's own three.
        SatisticsPresenterMembersInjector.injectUserManageObserver(instance, userManageObserver.get());
        // rxErrorHandler feeds injectErrorHandler of SatisticsPresenterMembersInjector, not a
        // setter of this class.
        SatisticsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandler.get());
        injectHelper(instance, helper.get());
        injectView(instance, view.get());
        injectModel(instance, model.get());
    }
}
