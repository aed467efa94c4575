/*
 * Creates a PersonalCenterPresenter whose constructor already takes the Model, the View2 and an
 * RxErrorHandler. It then sets the presenter's errorHandler field again through
 * PersonalCenterPresenter_MembersInjector. Three providers are kept and read on each get().
 */
package app.di.presenter;

import app.contract.PersonalContract;

import com.lorberex.beautifultv.mvp.presenter.PersonalCenterPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalCenterPresenter_Factory implements Factory<PersonalCenterPresenter> {
  /**
   * Yields the Model despite its name; modelProvider yields the View2.
   */
  private final Provider<PersonalContract.Model> viewProvider;

  private final Provider<PersonalContract.View2> modelProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public PersonalCenterPresenter_Factory(Provider<PersonalContract.Model> viewProvider, Provider<PersonalContract.View2> modelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static PersonalCenterPresenter_Factory create(Provider<PersonalContract.Model> viewProvider,
      Provider<PersonalContract.View2> modelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new PersonalCenterPresenter_Factory(viewProvider, modelProvider, rxErrorHandlerProvider);
  }

  public static PersonalCenterPresenter newInstance(PersonalContract.Model view,
      PersonalContract.View2 model, RxErrorHandler rxErrorHandler) {
    return new PersonalCenterPresenter(view, model, rxErrorHandler);
  }

  @Override
  public PersonalCenterPresenter get() {
    // rxErrorHandlerProvider is read here and again on the next line. The constructor argument and
    // the field hold the same object only if the provider returns the same object on both calls.
    PersonalCenterPresenter instance = newInstance(viewProvider.get(), modelProvider.get(), rxErrorHandlerProvider.get());
    PersonalCenterPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
