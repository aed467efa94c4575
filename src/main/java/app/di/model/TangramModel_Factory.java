/*
 * Creates a new TangramModel on each get(). The repository manager is passed to the constructor,
 * then TangramModelInjector receives a Gson and the Application. The three providers are stored
 * untouched until get() runs, and create() simply forwards them to the constructor.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.TangramModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TangramModel_Factory implements Factory<TangramModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TangramModel_Factory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TangramModel get() {
    // The model is built before either injection call, so its constructor cannot use the Gson or
    // Application supplied afterwards.
    TangramModel instance = newInstance(serviceProvider.get());
    // Gson is injected before Application. If applicationProvider.get() throws, the partly
    // injected model is discarded rather than returned.
    TangramModelInjector.injectGson(instance, gsonProvider.get());
    TangramModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TangramModel_Factory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TangramModel_Factory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor-only path that skips both TangramModelInjector calls.
   */
  public static TangramModel newInstance(IRepositoryManager service) {
    return new TangramModel(service);
  }
}
