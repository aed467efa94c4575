package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.WebViewModel;

import dagger.MembersInjector;

import f.m.b.e_2;

import javax.inject.Provider;

public final class WebViewModelMembersInjector implements MembersInjector<WebViewModel> {
  private final Provider<e_2> repositoryManager;
  private final Provider<Application> application;

  public WebViewModelMembersInjector(Provider<e_2> repositoryManager,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.application = application;
  }

  public static MembersInjector<WebViewModel> create(Provider<e_2> repositoryManager,
      Provider<Application> application) {
    return new WebViewModelMembersInjector(repositoryManager, application);
  }

  @Override
  public void injectMembers(WebViewModel instance) {
    injectRepositoryManager(instance, repositoryManager.get());
    injectApplication(instance, application.get());
  }

  public static void injectRepositoryManager(WebViewModel instance, e_2 repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectApplication(WebViewModel instance, Application application) {
    instance.application = application;
  }
}
