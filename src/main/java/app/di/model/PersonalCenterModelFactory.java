package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.db.AppDatabase;
import com.lorberex.beautifultv.mvp.model.PersonalCenterModel;

import dagger.internal.Factory;

import f.m.b.e_2;

import f.r.a.f.l_2;

import javax.inject.Provider;

/**
 * Each get() yields a new PersonalCenterModel, with three fields set after construction.
 */
public final class PersonalCenterModelFactory implements Factory<PersonalCenterModel> {
  private final Provider<l_2> serviceManager;

  private final Provider<e_2> repositoryManager;

  private final Provider<Application> application;

  private final Provider<AppDatabase> database;

  public PersonalCenterModelFactory(Provider<l_2> serviceManager, Provider<e_2> repositoryManager, Provider<Application> application, Provider<AppDatabase> database) {
    this.serviceManager = serviceManager;
    this.repositoryManager = repositoryManager;
    this.application = application;
    this.database = database;
  }

  @Override
  public PersonalCenterModel get() {
    // Only the l_2 value is present while the constructor runs. repositoryManager, application and
    // the database are still null then.
    PersonalCenterModel instance = newInstance(serviceManager.get());
    PersonalCenterModelMembersInjector.injectRepositoryManager(instance, repositoryManager.get());
    PersonalCenterModelMembersInjector.injectApplication(instance, application.get());
    // This setter is named injectAppDatabase, unlike injectDatabase in the sibling injectors;
    // match this name when calling it.
    PersonalCenterModelMembersInjector.injectAppDatabase(instance, database.get());
    return instance;
  }

  public static PersonalCenterModelFactory create(Provider<l_2> serviceManager, Provider<e_2> repositoryManager, Provider<Application> application, Provider<AppDatabase> database) {
    return new PersonalCenterModelFactory(serviceManager, repositoryManager, application, database);
  }

  public static PersonalCenterModel newInstance(l_2 serviceManager) {
    return new PersonalCenterModel(serviceManager);
  }
}
