/*
 * Sets the single database field on an existing SubscribeCategoryModel. injectMembers fetches one
 * AppDatabase per call and hands it to the static setter that SubscribeCategoryModelFactory also
 * uses.
 */
package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.SubscribeCategoryModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeCategoryModelMembersInjector implements MembersInjector<SubscribeCategoryModel> {
  private final Provider<AppDatabase> database;

  public SubscribeCategoryModelMembersInjector(Provider<AppDatabase> database) {
    this.database = database;
  }

  public static MembersInjector<SubscribeCategoryModel> create(Provider<AppDatabase> database) {
    return new SubscribeCategoryModelMembersInjector(database);
  }

  @Override
  public void injectMembers(SubscribeCategoryModel instance) {
    injectDatabase(instance, database.get());
  }

  /**
   * SubscribeCategoryModel must keep database public and non-final for this cross-package write.
   */
  public static void injectDatabase(SubscribeCategoryModel instance, AppDatabase database) {
    instance.database = database;
  }
}
