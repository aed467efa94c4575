package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.VodListModel;

import f.m.b.e_2;

import f.r.a.f.l_2;

import g.l.h_2;

import javax.inject.Provider;

/**
 * Takes no database provider. get() fills only gson and application through
 * VodListModelMembersInjector, after the constructor has run.
 */
public final class VodListModelFactory implements h_2<VodListModel> {
  private final Provider<l_2> repositoryManager;

  private final Provider<e_2> appManager;

  private final Provider<Application> application;

  public VodListModelFactory(
      Provider<l_2> repositoryManager,
      Provider<e_2> appManager,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.appManager = appManager;
    this.application = application;
  }

  public static VodListModelFactory create(
      Provider<l_2> repositoryManager,
      Provider<e_2> appManager,
      Provider<Application> application) {
    return new VodListModelFactory(repositoryManager, appManager, application);
  }

  /**
   * Returns a model whose gson and application are still unset.
   */
  public static VodListModel newInstance(l_2 repositoryManager) {
    return new VodListModel(repositoryManager);
  }

  @Override
  public VodListModel get() {
    // The constructor sees only repositoryManager, since the setters run after it returns.
    VodListModel instance = new VodListModel(repositoryManager.get());
    VodListModelMembersInjector.setGson(instance, appManager.get());
    VodListModelMembersInjector.setApplication(instance, application.get());
    return instance;
  }
}
