package app.di.presenter;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.SpecialTopicPresenter;

import dagger.MembersInjector;

import f.e0.b.a.f_2;
import f.e0.b.a.g_2;
import f.m.b.e_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the injectable fields of an already built SpecialTopicPresenter; it never constructs one.
 * Each injectMembers call asks every provider again, so the providers' scoping alone decides
 * whether instances are shared.
 */
public final class SpecialTopicPresenterMembersInjector implements MembersInjector<SpecialTopicPresenter> {

    private final Provider<UserManageObserver> userManageObserver;

    private final Provider<RxErrorHandler> rxErrorHandler;

    private final Provider<e_2> helper;

    private final Provider<f_2.b> view;

    private final Provider<g_2> model;

    public SpecialTopicPresenterMembersInjector(
            Provider<UserManageObserver> userManageObserver,
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<e_2> helper,
            Provider<f_2.b> view,
            Provider<g_2> model) {
        this.userManageObserver = userManageObserver;
        this.rxErrorHandler = rxErrorHandler;
        this.helper = helper;
        this.view = view;
        this.model = model;
    }

    public static MembersInjector<SpecialTopicPresenter> create(
            Provider<UserManageObserver> userManageObserver,
            Provider<RxErrorHandler> rxErrorHandler,
            Provider<e_2> helper,
            Provider<f_2.b> view,
            Provider<g_2> model) {
        return new SpecialTopicPresenterMembersInjector(
                userManageObserver, rxErrorHandler, helper, view, model);
    }

    /**
     * The view value lands in tangramManager, the helper value in gson and the model value in
     * dataConverter.
     */
    public static void injectView(SpecialTopicPresenter instance, f_2.b view) {
        instance.tangramManager = view;
    }

    public static void injectHelper(SpecialTopicPresenter instance, e_2 helper) {
        instance.gson = helper;
    }

    public static void injectModel(SpecialTopicPresenter instance, g_2 model) {
        instance.dataConverter = model;
    }

    @Override
    public void injectMembers(SpecialTopicPresenter instance) {
        // The UserPresenterMembersInjector fields are set before this class's own three.
        UserPresenterMembersInjector.injectUserManageObserver(instance, userManageObserver.get());
        UserPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        injectHelper(instance, helper.get());
        injectView(instance, view.get());
        injectModel(instance, model.get());
    }
}
