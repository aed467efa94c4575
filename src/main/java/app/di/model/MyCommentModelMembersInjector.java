/*
 * Assigns gson and then application onto a MyCommentModel that was constructed elsewhere. Each
 * injectMembers call fetches one value from each provider and passes it to a static setter.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.MyCommentModel;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyCommentModelMembersInjector implements MembersInjector<MyCommentModel> {
  private final Provider<Gson> gson;
  private final Provider<Application> application;

  public MyCommentModelMembersInjector(Provider<Gson> gson,
      Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  public static MembersInjector<MyCommentModel> create(Provider<Gson> gson,
      Provider<Application> application) {
    return new MyCommentModelMembersInjector(gson, application);
  }

  @Override
  public void injectMembers(MyCommentModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }

  /**
   * MyCommentModel sits in another package, so its gson field must stay public and non-final for
   * this direct write. The argument is stored as passed, null included.
   */
  public static void injectGson(MyCommentModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyCommentModel instance, Application application) {
    instance.application = application;
  }
}
