/*
 * Fills a GoldsActivity's presenter from a single javax.inject provider.
 */
package app.di.injector;

import com.lorberex.beautifultv.mvp.presenter.GoldsPresenter;
import com.lorberex.beautifultv.mvp.ui.activity.GoldsActivity;

import app.injection.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Injects members to a {@link GoldsActivity}. */
public final class GoldsActivityInjector implements MembersInjector<GoldsActivity> {

    private final Provider<GoldsPresenter> presenterProvider;

    /**
     * Keeps the provider; nothing is fetched at construction.
     */
    public GoldsActivityInjector(Provider<GoldsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equal to the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<GoldsActivity> create(
            Provider<GoldsPresenter> presenterProvider) {
        return new GoldsActivityInjector(presenterProvider);
    }

    /**
     * Each call asks the provider for a presenter and passes it to
     * BaseActivityMembersInjector.injectPresenter.
     */
    @Override
    public void injectMembers(GoldsActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
