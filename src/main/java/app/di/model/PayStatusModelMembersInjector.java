/*
 * Fills gson and then application on a PayStatusModel that already exists. Each injectMembers call
 * fetches one value per provider and passes it to a static setter that PayStatusModelFactory also
 * uses.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.PayStatusModel;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PayStatusModelMembersInjector implements MembersInjector<PayStatusModel> {
  private final Provider<Gson> gson;
  private final Provider<Application> application;

  public PayStatusModelMembersInjector(Provider<Gson> gson,
      Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  public static MembersInjector<PayStatusModel> create(Provider<Gson> gson,
      Provider<Application> application) {
    return new PayStatusModelMembersInjector(gson, application);
  }

  @Override
  public void injectMembers(PayStatusModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }

  /**
   * PayStatusModel lives in another package, so gson must stay public and non-final for this
   * assignment. Null is stored as is.
   */
  public static void injectGson(PayStatusModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PayStatusModel instance, Application application) {
    instance.application = application;
  }
}
