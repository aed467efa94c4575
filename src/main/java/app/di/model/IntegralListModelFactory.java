package app.di.model;

import com.lorberex.beautifultv.mvp.model.IntegralListModel;

import dagger.internal.Factory;

import f.r.a.f.l_2;

import javax.inject.Provider;

/**
 * Builds a new IntegralListModel on every get() from serviceManager alone. No field injection
 * follows construction.
 */
public final class IntegralListModelFactory implements Factory<IntegralListModel> {
  private final Provider<l_2> serviceManager;

  public IntegralListModelFactory(Provider<l_2> serviceManager) {
    this.serviceManager = serviceManager;
  }

  @Override
  public IntegralListModel get() {
    IntegralListModel instance = newInstance(serviceManager.get());
    return instance;
  }

  public static IntegralListModelFactory create(Provider<l_2> serviceManager) {
    return new IntegralListModelFactory(serviceManager);
  }

  public static IntegralListModel newInstance(l_2 serviceManager) {
    return new IntegralListModel(serviceManager);
  }
}
