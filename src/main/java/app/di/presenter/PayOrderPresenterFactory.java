/*
 * Builds a new PayOrderPresenter on each get call from a PayOrderContract.Model and View2. It then
 * sets the error handler through PayOrderPresenterInjector. The three providers are kept from
 * construction and queried only inside get.
 */
package app.di.presenter;

import com.lorberex.beautifultv.mvp.presenter.PayOrderPresenter;

import app.contract.PayOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayOrderPresenterFactory implements Factory<PayOrderPresenter> {
  /**
   * Supplies the Model passed first to the constructor, whatever its name suggests; modelProvider
   * supplies the View2.
   */
  private final Provider<PayOrderContract.Model> viewProvider;

  private final Provider<PayOrderContract.View2> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public PayOrderPresenterFactory(Provider<PayOrderContract.Model> viewProvider,
      Provider<PayOrderContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * The error handler is assigned only after the constructor returns, so the constructor cannot
   * use it.
   */
  @Override
  public PayOrderPresenter get() {
    PayOrderPresenter instance = provide(viewProvider.get(), modelProvider.get());
    PayOrderPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static PayOrderPresenterFactory create(Provider<PayOrderContract.Model> viewProvider,
      Provider<PayOrderContract.View2> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new PayOrderPresenterFactory(viewProvider, modelProvider, errorHandlerProvider);}

  /**
   * Returns a presenter without its error handler; direct callers must inject it themselves.
   */
  public static PayOrderPresenter provide(PayOrderContract.Model view,
      PayOrderContract.View2 model) {
    return new PayOrderPresenter(view, model);}
}
