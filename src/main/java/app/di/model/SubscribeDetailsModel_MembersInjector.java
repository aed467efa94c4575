/*
 * Injects an existing SubscribeDetailsModel by passing it to NewsModelInjector, the same helper
 * NewsDetailsModel uses, together with a Gson and the AppDatabase. This class has only
 * injectMembers, with no static setters. NewsModelInjector's methods therefore accept a
 * SubscribeDetailsModel as well as a NewsDetailsModel.
 */
package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SubscribeDetailsModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeDetailsModel_MembersInjector implements MembersInjector<SubscribeDetailsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AppDatabase> databaseProvider;

  public SubscribeDetailsModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<AppDatabase> databaseProvider) {
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<SubscribeDetailsModel> create(
      Provider<Gson> gsonProvider, Provider<AppDatabase> databaseProvider) {
    return new SubscribeDetailsModel_MembersInjector(gsonProvider, databaseProvider);
  }

  /**
   * Both providers are queried on every call, gson before the database. If databaseProvider.get()
   * throws, the Gson step has already been applied.
   */
  @Override
  public void injectMembers(SubscribeDetailsModel instance) {
    NewsModelInjector.injectGson(instance, gsonProvider.get());
    NewsModelInjector.injectAppDatabase(instance, databaseProvider.get());
  }
}
