package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.WebViewModel;

import dagger.internal.Factory;

import f.m.b.e_2;

import f.r.a.f.l_2;

import javax.inject.Provider;

/**
 * Creates one WebViewModel per get() call and fills its two fields after construction.
 */
public final class WebViewModelFactory implements Factory<WebViewModel> {
  private final Provider<l_2> serviceManager;

  private final Provider<e_2> repositoryManager;

  private final Provider<Application> application;

  public WebViewModelFactory(Provider<l_2> serviceManager, Provider<e_2> repositoryManager, Provider<Application> application) {
    this.serviceManager = serviceManager;
    this.repositoryManager = repositoryManager;
    this.application = application;
  }

  @Override
  public WebViewModel get() {
    // The constructor sees only the l_2 value. repositoryManager and application are null until
    // the next two lines run.
    WebViewModel instance = newInstance(serviceManager.get());
    // This static setter is shared with WebViewModelMembersInjector, so both paths write the same
    // field.
    WebViewModelMembersInjector.injectRepositoryManager(instance, repositoryManager.get());
    WebViewModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static WebViewModelFactory create(Provider<l_2> serviceManager, Provider<e_2> repositoryManager, Provider<Application> application) {
    return new WebViewModelFactory(serviceManager, repositoryManager, application);
  }

  public static WebViewModel newInstance(l_2 serviceManager) {
    return new WebViewModel(serviceManager);
  }
}
