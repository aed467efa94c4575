/*
 * Sets the public database field of an existing SubscribeModel, either from the stored provider in
 * injectMembers or from a caller's value through injectDatabase, which SubscribeModel_Factory
 * uses.
 */
package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SubscribeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeModel_MembersInjector implements MembersInjector<SubscribeModel> {
  private final Provider<AppDatabase> databaseProvider;

  public SubscribeModel_MembersInjector(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<SubscribeModel> create(
      Provider<AppDatabase> databaseProvider) {
    return new SubscribeModel_MembersInjector(databaseProvider);
  }

  /**
   * Asks the provider on every call. Whether two models share one AppDatabase depends on what
   * databaseProvider returns.
   */
  @Override
  public void injectMembers(SubscribeModel instance) {
    instance.database = databaseProvider.get();
  }

  /**
   * Stores the argument directly. A null replaces any earlier database.
   */
  public static void injectDatabase(SubscribeModel instance,
      AppDatabase database) {
    instance.database = database;
  }
}
