package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.DistrictSubscriberMapModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Each get() call resolves all three providers and returns a new DistrictSubscriberMapModel; no
 * value is cached, and every caller gets its own model.
 */
public final class DistrictSubscriberMapModelFactory implements h_2<DistrictSubscriberMapModel> {
  private final Provider<l_2> repositoryManager;

  private final Provider<e_2> appManager;

  private final Provider<Application> application;

  public DistrictSubscriberMapModelFactory(
      Provider<l_2> repositoryManager,
      Provider<e_2> appManager,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.appManager = appManager;
    this.application = application;
  }

  public static DistrictSubscriberMapModelFactory create(
      Provider<l_2> repositoryManager,
      Provider<e_2> appManager,
      Provider<Application> application) {
    return new DistrictSubscriberMapModelFactory(repositoryManager, appManager, application);
  }

  /**
   * Only the constructor runs, so gson and application stay unassigned until
   * DistrictSubscriberMapModelMembersInjector sets them.
   */
  public static DistrictSubscriberMapModel newInstance(l_2 repositoryManager) {
    return new DistrictSubscriberMapModel(repositoryManager);
  }

  @Override
  public DistrictSubscriberMapModel get() {
    // The fields are set only after construction, so the DistrictSubscriberMapModel constructor
    // cannot read appManager or application.
    DistrictSubscriberMapModel instance = new DistrictSubscriberMapModel(repositoryManager.get());
    DistrictSubscriberMapModelMembersInjector.injectAppManager(instance, appManager.get());
    DistrictSubscriberMapModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }
}
