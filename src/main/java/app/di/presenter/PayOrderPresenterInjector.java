/*
 * Sets the single error-handler field, mErrorHandler, of a PayOrderPresenter that already exists,
 * from one RxErrorHandler provider.
 */
package app.di.presenter;

import com.lorberex.beautifultv.mvp.presenter.PayOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayOrderPresenterInjector implements MembersInjector<PayOrderPresenter>
{
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public PayOrderPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider)
           {
             this.errorHandlerProvider = errorHandlerProvider;
           }

    public static MembersInjector<PayOrderPresenter> create(Provider<RxErrorHandler> errorHandlerProvider)
         {
           return new PayOrderPresenterInjector(errorHandlerProvider);
           }

    /**
     * Static and a plain assignment, so it works without an injector and stores a null unchanged.
     */
    public static void injectErrorHandler(PayOrderPresenter instance, RxErrorHandler errorHandler) {
           instance.mErrorHandler = errorHandler;
           }

    @Override public void injectMembers(PayOrderPresenter instance) {
           // The provider is asked again on every injectMembers call.
           injectErrorHandler(instance, errorHandlerProvider.get());
           }
          }
