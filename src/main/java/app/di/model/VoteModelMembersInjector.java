/*
 * Fills a VoteModel with four values. Two go through NewsModelInjector's static setters, then its
 * own mGson and mApplication are set through this class's setters. The gson provider feeds both
 * paths, and the database provider is used only through NewsModelInjector.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.VoteModel;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class VoteModelMembersInjector implements MembersInjector<VoteModel> {
  private final Provider<Gson> gson;
  private final Provider<AppDatabase> database;
  private final Provider<Application> application;

  public VoteModelMembersInjector(Provider<Gson> gson,
      Provider<AppDatabase> database, Provider<Application> application) {
    this.gson = gson;
    this.database = database;
    this.application = application;
  }

  public static MembersInjector<VoteModel> create(Provider<Gson> gson,
      Provider<AppDatabase> database, Provider<Application> application) {
    return new VoteModelMembersInjector(gson, database, application);
  }

  /**
   * gson.get() runs twice per call. Unless its binding is scoped, the two fields that
   * receive it may hold separate instances.
   */
  @Override
  public void injectMembers(VoteModel instance) {
    // fields declared by the superclass are injected first
    NewsModelInjector.injectGson(instance, gson.get());
    // The AppDatabase value goes only through NewsModelInjector. This class has no database setter
    // of its own.
    NewsModelInjector.injectAppDatabase(instance, database.get());
    // This fills VoteModel.mGson with a second provider result, fetched separately from the one
    // passed to NewsModelInjector above.
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }

  /**
   * mGson is written directly from another package, so VoteModel must keep it public and
   * non-final.
   */
  public static void injectGson(VoteModel instance, Gson gson) {
    instance.mGson = gson;
  }

  /**
   * The same access rule applies to mApplication. application is fetched last, so a throw from any
   * earlier provider leaves it unset.
   */
  public static void injectApplication(VoteModel instance, Application application) {
    instance.mApplication = application;
  }
}
