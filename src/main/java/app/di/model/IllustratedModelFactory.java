package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.IllustratedModel;

import dagger.internal.Factory;

import f.m.b.e_2;

import f.r.a.f.l_2;

import javax.inject.Provider;

/**
 * Builds a new IllustratedModel on every get() call, then fills three fields after construction.
 */
public final class IllustratedModelFactory implements Factory<IllustratedModel> {
  private final Provider<l_2> serviceManager;

  private final Provider<e_2> repositoryManager;

  private final Provider<Application> application;

  private final Provider<AppDatabase> database;

  public IllustratedModelFactory(Provider<l_2> serviceManager, Provider<e_2> repositoryManager, Provider<Application> application, Provider<AppDatabase> database) {
    this.serviceManager = serviceManager;
    this.repositoryManager = repositoryManager;
    this.application = application;
    this.database = database;
  }

  @Override
  public IllustratedModel get() {
    // Only serviceManager is available inside the constructor. repositoryManager, application and
    // database are assigned after it returns, so code in the constructor sees them as null.
    IllustratedModel instance = newInstance(serviceManager.get());
    IllustratedModelMembersInjector.injectRepositoryManager(instance, repositoryManager.get());
    IllustratedModelMembersInjector.injectApplication(instance, application.get());
    // database is set last, so any step that needs it must come after this line.
    IllustratedModelMembersInjector.injectDatabase(instance, database.get());
    return instance;
  }

  public static IllustratedModelFactory create(Provider<l_2> serviceManager, Provider<e_2> repositoryManager, Provider<Application> application, Provider<AppDatabase> database) {
    return new IllustratedModelFactory(serviceManager, repositoryManager, application, database);
  }

  public static IllustratedModel newInstance(l_2 serviceManager) {
    return new IllustratedModel(serviceManager);
  }
}
