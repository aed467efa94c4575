/*
 * Injects an existing NewsDetailsModel in a fixed order: NewsModelInjector receives a Gson and the
 * AppDatabase first, then this class's own setter writes gson3. The database reaches the model
 * only through NewsModelInjector, since this class has no setter for it.
 */
package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsDetailsModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailsModel_MembersInjector implements MembersInjector<NewsDetailsModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AppDatabase> databaseProvider;

  public NewsDetailsModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<AppDatabase> databaseProvider) {
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<NewsDetailsModel> create(
      Provider<Gson> gsonProvider, Provider<AppDatabase> databaseProvider) {
    return new NewsDetailsModel_MembersInjector(gsonProvider, databaseProvider);
  }

  /**
   * Repeats the post-construction steps of NewsDetailsModel_Factory.get() in the same order. It
   * also fetches a Gson once for NewsModelInjector and again for gson3.
   */
  @Override
  public void injectMembers(NewsDetailsModel instance) {
    NewsModelInjector.injectGson(instance, gsonProvider.get());
    NewsModelInjector.injectAppDatabase(instance, databaseProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes only the gson3 field. A null argument is stored unchanged.
   */
  public static void injectGson(NewsDetailsModel instance,
      Gson gson3) {
    instance.gson3 = gson3;
  }
}
