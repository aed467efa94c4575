/*
 * Supplies GoldsPresenter objects. Each get() builds one from the IntegralContract model and view
 * providers, then sets only the error handler through GoldsPresenterMembersInjector. Three
 * providers are held, and get() reads each of them once per call.
 */
package app.di.presenter;

import com.lorberex.beautifultv.mvp.presenter.GoldsPresenter;

import app.contract.IntegralContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoldsPresenterFactory implements Factory<GoldsPresenter> {
  private final Provider<IntegralContract.Model> modelProvider;

  private final Provider<IntegralContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public GoldsPresenterFactory(Provider<IntegralContract.Model> modelProvider,
      Provider<IntegralContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static GoldsPresenterFactory create(Provider<IntegralContract.Model> modelProvider,
      Provider<IntegralContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new GoldsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Returns a presenter whose error handler this method does not set; the caller has to supply it.
   */
  public static GoldsPresenter newInstance(IntegralContract.Model model,
      IntegralContract.View2 view) {
    return new GoldsPresenter(model, view);
  }

  @Override
  public GoldsPresenter get() {
    // The model and view come from their providers on every call, so two get() calls give two
    // separate presenters.
    GoldsPresenter instance = new GoldsPresenter(modelProvider.get(), viewProvider.get());
    GoldsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
