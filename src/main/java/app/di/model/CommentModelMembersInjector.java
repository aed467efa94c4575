/*
 * Fills the gson and application fields of an existing CommentModel. injectMembers takes the
 * values from the held providers, while the static setters take given values; CommentModelFactory
 * also calls those setters.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.CommentModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentModelMembersInjector implements MembersInjector<CommentModel> {
  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public CommentModelMembersInjector(
      Provider<Gson> gson, Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  public static MembersInjector<CommentModel> create(
      Provider<Gson> gson, Provider<Application> application) {
    return new CommentModelMembersInjector(gson, application);
  }

  public static void injectApplication(CommentModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(CommentModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Calls each provider once per invocation, so whether the fields hold shared or fresh objects
   * depends on what the providers return.
   */
  @Override
  public void injectMembers(CommentModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }
}
