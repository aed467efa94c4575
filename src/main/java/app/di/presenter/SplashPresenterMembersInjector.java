/*
 * Assigns an RxErrorHandler to the errorHandler field of an existing SplashPresenter, taking it
 * from a stored provider on each injectMembers call. SplashPresenterFactory calls the static
 * setter directly after construction.
 */
package app.di.presenter;

import com.lorberex.beautifultv.mvp.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterMembersInjector implements MembersInjector<SplashPresenter> {

    private final Provider<RxErrorHandler> rxErrorHandler;

    public SplashPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandler) {
        this.rxErrorHandler = rxErrorHandler;
    }

    public static MembersInjector<SplashPresenter> create(Provider<RxErrorHandler> rxErrorHandler) {
        return new SplashPresenterMembersInjector(rxErrorHandler);
    }

    /**
     * Replaces whatever errorHandler already holds.
     */
    public static void injectRxErrorHandler(SplashPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    @Override
    public void injectMembers(SplashPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandler.get());
    }
}
