/*
 * Assigns gson and application on a ProgramListModel that already exists, either from two stored
 * providers or from caller-supplied values through the static setters.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.ProgramListModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramListModel_MembersInjector implements MembersInjector<ProgramListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProgramListModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ProgramListModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ProgramListModel_MembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Each call fetches gson, then application. A failure in the second fetch leaves the model with
   * its new gson and previous application.
   */
  @Override
  public void injectMembers(ProgramListModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Replaces the field with the argument, with no null check.
   */
  public static void injectGson(ProgramListModel instance,
      Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ProgramListModel instance,
      Application application) {
    instance.application = application;
  }
}
