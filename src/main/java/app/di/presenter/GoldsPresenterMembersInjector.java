/*
 * Supplies a GoldsPresenter with its RxErrorHandler by assigning the errorHandler field. The
 * provider is read only when injectMembers runs, so each injection gets whatever the provider
 * returns at that moment.
 */
package app.di.presenter;

import com.lorberex.beautifultv.mvp.presenter.GoldsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoldsPresenterMembersInjector implements MembersInjector<GoldsPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public GoldsPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<GoldsPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new GoldsPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(GoldsPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns directly with no null check, so the presenter's errorHandler field must stay
   * accessible from this package.
   */
  public static void injectErrorHandler(GoldsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
