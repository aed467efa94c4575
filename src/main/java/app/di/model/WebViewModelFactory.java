package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.WebViewModel;

import dagger.internal.Factory;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Creates one WebViewModel per get() call and fills its two fields after construction.
 */
public final class WebViewModelFactory implements Factory<WebViewModel> {
  private final Provider<IRepositoryManager> serviceManager;

  private final Provider<Gson> repositoryManager;

  private final Provider<Application> application;

  public WebViewModelFactory(Provider<IRepositoryManager> serviceManager, Provider<Gson> repositoryManager, Provider<Application> application) {
    this.serviceManager = serviceManager;
    this.repositoryManager = repositoryManager;
    this.application = application;
  }

  @Override
  public WebViewModel get() {
    // The constructor sees only the IRepositoryManager value. repositoryManager and application are null until
    // the next two lines run.
    WebViewModel instance = newInstance(serviceManager.get());
    // This static setter is shared with WebViewModelMembersInjector, so both paths write the same
    // field.
    WebViewModelMembersInjector.injectRepositoryManager(instance, repositoryManager.get());
    WebViewModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static WebViewModelFactory create(Provider<IRepositoryManager> serviceManager, Provider<Gson> repositoryManager, Provider<Application> application) {
    return new WebViewModelFactory(serviceManager, repositoryManager, application);
  }

  public static WebViewModel newInstance(IRepositoryManager serviceManager) {
    return new WebViewModel(serviceManager);
  }
}
