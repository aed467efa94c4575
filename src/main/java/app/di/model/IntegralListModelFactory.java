/*
 * Supplies IntegralListModel objects built only from the repository manager. No fields are
 * injected after construction, so get() does nothing beyond calling the constructor.
 */
package app.di.model;

import com.lorberex.beautifultv.mvp.model.IntegralListModel;

import dagger.internal.Factory;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class IntegralListModelFactory implements Factory<IntegralListModel> {
  private final Provider<IRepositoryManager> serviceManager;

  public IntegralListModelFactory(Provider<IRepositoryManager> serviceManager) {
    this.serviceManager = serviceManager;
  }

  /**
   * Each call constructs a new model. serviceManager.get() runs per call, and whether it returns
   * the same manager each time depends on that provider's binding.
   */
  @Override
  public IntegralListModel get() {
    IntegralListModel instance = newInstance(serviceManager.get());
    return instance;
  }

  public static IntegralListModelFactory create(Provider<IRepositoryManager> serviceManager) {
    return new IntegralListModelFactory(serviceManager);
  }

  public static IntegralListModel newInstance(IRepositoryManager serviceManager) {
    return new IntegralListModel(serviceManager);
  }
}
