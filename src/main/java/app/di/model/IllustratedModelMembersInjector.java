package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.IllustratedModel;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Injects three fields into an existing IllustratedModel. Each provider is read once per
 * injectMembers call.
 */
public final class IllustratedModelMembersInjector implements MembersInjector<IllustratedModel> {
  private final Provider<Gson> repositoryManager;
  private final Provider<Application> application;
  private final Provider<AppDatabase> database;

  public IllustratedModelMembersInjector(Provider<Gson> repositoryManager,
      Provider<Application> application, Provider<AppDatabase> database) {
    this.repositoryManager = repositoryManager;
    this.application = application;
    this.database = database;
  }

  public static MembersInjector<IllustratedModel> create(Provider<Gson> repositoryManager,
      Provider<Application> application, Provider<AppDatabase> database) {
    return new IllustratedModelMembersInjector(repositoryManager, application, database);
  }

  @Override
  public void injectMembers(IllustratedModel instance) {
    // The order is repositoryManager, application, database. If a provider throws, the sequence
    // stops and later fields stay unset.
    injectRepositoryManager(instance, repositoryManager.get());
    injectApplication(instance, application.get());
    injectDatabase(instance, database.get());
  }

  /**
   * The e_2 value is stored in the field named gson.
   */
  public static void injectRepositoryManager(IllustratedModel instance, Gson repositoryManager) {
    instance.gson = repositoryManager;
  }

  public static void injectApplication(IllustratedModel instance, Application application) {
    instance.application = application;
  }

  public static void injectDatabase(IllustratedModel instance, AppDatabase database) {
    instance.database = database;
  }
}
