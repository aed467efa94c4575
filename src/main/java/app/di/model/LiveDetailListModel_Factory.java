/*
 * Builds a fresh LiveDetailListModel on every get(). The IRepositoryManager is handed to the
 * constructor, then gson and application come from their providers through
 * LiveDetailListModel_MembersInjector's static setters. create() only wraps the constructor, and
 * no provider is queried before get().
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.LiveDetailListModel;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveDetailListModel_Factory implements Factory<LiveDetailListModel> {
  private final Provider<IRepositoryManager> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveDetailListModel_Factory(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveDetailListModel get() {
    // Fields are injected only after the constructor returns, so the constructor cannot see the
    // injected Gson or Application. Calling get() twice yields two models and two calls to each
    // provider.
    LiveDetailListModel instance = newInstance(serviceProvider.get());
    LiveDetailListModel_MembersInjector.injectGson(instance, gsonProvider.get());
    LiveDetailListModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LiveDetailListModel_Factory create(Provider<IRepositoryManager> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LiveDetailListModel_Factory(serviceProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor-only path that leaves gson and application unset by this factory.
   */
  public static LiveDetailListModel newInstance(IRepositoryManager service) {
    return new LiveDetailListModel(service);
  }
}
