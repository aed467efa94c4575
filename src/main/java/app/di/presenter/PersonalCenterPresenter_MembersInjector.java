/*
 * Sets errorHandler, the single injected field of a PersonalCenterPresenter, from a stored
 * RxErrorHandler provider; injectMembers and PersonalCenterPresenter_Factory both go through the
 * static setter, and injectMembers reads the provider once per call.
 */
package app.di.presenter;

import com.lorberex.beautifultv.mvp.presenter.PersonalCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalCenterPresenter_MembersInjector implements MembersInjector<PersonalCenterPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public PersonalCenterPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<PersonalCenterPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new PersonalCenterPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PersonalCenterPresenter instance) {
    // The class name is spelled out even though injectRxErrorHandler is in scope; it calls the
    // same static setter.
    PersonalCenterPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(PersonalCenterPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }
}
