/*
 * Creates a new NewsDetailsModel on each get(). The repository manager goes to the constructor.
 * NewsModelInjector then receives a Gson and the AppDatabase, and finally
 * NewsDetailsModel_MembersInjector sets gson3. No Application is injected. The providers are held
 * unused until get() runs, and create() only wraps the constructor.
 */
package app.di.model;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.NewsDetailsModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailsModel_Factory implements Factory<NewsDetailsModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppDatabase> databaseProvider;

  public NewsDetailsModel_Factory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<AppDatabase> databaseProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NewsDetailsModel get() {
    // The constructor runs before any of the three injection steps, so it cannot use gson3 or
    // anything NewsModelInjector passes in.
    NewsDetailsModel instance = newInstance(serviceProvider.get());
    NewsModelInjector.injectGson(instance, gsonProvider.get());
    // NewsModelInjector is called before gson3 is written. Anything it does with the instance
    // therefore happens while gson3 still holds its pre-injection value.
    NewsModelInjector.injectAppDatabase(instance, databaseProvider.get());
    // gsonProvider is queried a second time here. gson3 and the value passed to
    // injectGson are therefore two separate get() results, identical only if the provider
    // returns the same object.
    NewsDetailsModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static NewsDetailsModel_Factory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<AppDatabase> databaseProvider) {
    return new NewsDetailsModel_Factory(serviceProvider, gsonProvider, databaseProvider);
  }

  /**
   * Builds the model from the repository manager alone and skips all three injection steps.
   */
  public static NewsDetailsModel newInstance(IRepositoryManager service) {
    return new NewsDetailsModel(service);
  }
}
