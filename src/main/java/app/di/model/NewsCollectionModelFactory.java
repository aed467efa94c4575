/*
 * Creates NewsCollectionModel objects. Each get() constructs one from the repository manager, then
 * sets gson and application through NewsCollectionModel_MembersInjector's static setters. The
 * three providers stay unresolved until get() runs, and each call yields a separate instance.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.NewsCollectionModel;

import dagger.internal.Factory;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class NewsCollectionModelFactory implements Factory<NewsCollectionModel> {
  private final Provider<IRepositoryManager> serviceManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public NewsCollectionModelFactory(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application) {
    this.serviceManager = serviceManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public NewsCollectionModel get() {
    // Only serviceManager's value is available to the constructor. gson and
    // application stay null until the next lines run.
    NewsCollectionModel instance = newInstance(serviceManager.get());
    // Injection follows the injector's order: the gson value first, then application.
    NewsCollectionModel_MembersInjector.injectGson(instance, gson.get());
    // This runs only if gson.get() succeeded. A throw there leaves application unresolved, and the
    // instance is never returned.
    NewsCollectionModel_MembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static NewsCollectionModelFactory create(Provider<IRepositoryManager> serviceManager, Provider<Gson> gson, Provider<Application> application) {
    return new NewsCollectionModelFactory(serviceManager, gson, application);
  }

  /**
   * Construction alone. gson and application are set only by get() or by an injector applied
   * afterwards.
   */
  public static NewsCollectionModel newInstance(IRepositoryManager serviceManager) {
    return new NewsCollectionModel(serviceManager);
  }
}
