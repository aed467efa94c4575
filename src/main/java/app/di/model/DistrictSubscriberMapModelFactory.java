/*
 * Supplies DistrictSubscriberMapModel objects. get() builds a new model around the repository
 * manager, then sets gson and application through DistrictSubscriberMapModelMembersInjector. The
 * factory holds only providers, so each call fetches fresh values from them and yields a separate
 * model.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.DistrictSubscriberMapModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistrictSubscriberMapModelFactory implements Factory<DistrictSubscriberMapModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public DistrictSubscriberMapModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  /**
   * Static entry point that only wraps the constructor; both take the three providers in the same
   * order.
   */
  public static DistrictSubscriberMapModelFactory create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new DistrictSubscriberMapModelFactory(repositoryManager, gson, application);
  }

  /**
   * Skips field injection, so this code leaves gson and application unset on the returned model.
   */
  public static DistrictSubscriberMapModel newInstance(IRepositoryManager repositoryManager) {
    return new DistrictSubscriberMapModel(repositoryManager);
  }

  @Override
  public DistrictSubscriberMapModel get() {
    // The fields are set only after construction, so the DistrictSubscriberMapModel constructor
    // cannot read gson or application.
    DistrictSubscriberMapModel instance = new DistrictSubscriberMapModel(repositoryManager.get());
    DistrictSubscriberMapModelMembersInjector.injectGson(instance, gson.get());
    DistrictSubscriberMapModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }
}
