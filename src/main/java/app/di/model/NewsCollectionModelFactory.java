package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.NewsCollectionModel;

import dagger.internal.Factory;

import f.m.b.e_2;

import f.r.a.f.l_2;

import javax.inject.Provider;

/**
 * Creates a new NewsCollectionModel per get() call and fills two fields afterwards. No instance is
 * cached.
 */
public final class NewsCollectionModelFactory implements Factory<NewsCollectionModel> {
  private final Provider<l_2> serviceManager;

  private final Provider<e_2> repositoryManager;

  private final Provider<Application> application;

  public NewsCollectionModelFactory(Provider<l_2> serviceManager, Provider<e_2> repositoryManager, Provider<Application> application) {
    this.serviceManager = serviceManager;
    this.repositoryManager = repositoryManager;
    this.application = application;
  }

  @Override
  public NewsCollectionModel get() {
    // Only serviceManager's value is available to the constructor. repositoryManager and
    // application stay null until the next lines run.
    NewsCollectionModel instance = newInstance(serviceManager.get());
    // Injection follows the injector's order: the repositoryManager value first, then application.
    NewsCollectionModelMembersInjector.injectRepositoryManager(instance, repositoryManager.get());
    NewsCollectionModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static NewsCollectionModelFactory create(Provider<l_2> serviceManager, Provider<e_2> repositoryManager, Provider<Application> application) {
    return new NewsCollectionModelFactory(serviceManager, repositoryManager, application);
  }

  public static NewsCollectionModel newInstance(l_2 serviceManager) {
    return new NewsCollectionModel(serviceManager);
  }
}
