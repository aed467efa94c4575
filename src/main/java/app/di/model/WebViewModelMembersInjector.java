package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.WebViewModel;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class WebViewModelMembersInjector implements MembersInjector<WebViewModel> {
  private final Provider<Gson> repositoryManager;
  private final Provider<Application> application;

  public WebViewModelMembersInjector(Provider<Gson> repositoryManager,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.application = application;
  }

  public static MembersInjector<WebViewModel> create(Provider<Gson> repositoryManager,
      Provider<Application> application) {
    return new WebViewModelMembersInjector(repositoryManager, application);
  }

  @Override
  public void injectMembers(WebViewModel instance) {
    injectRepositoryManager(instance, repositoryManager.get());
    injectApplication(instance, application.get());
  }

  public static void injectRepositoryManager(WebViewModel instance, Gson repositoryManager) {
    instance.mGson = repositoryManager;
  }

  public static void injectApplication(WebViewModel instance, Application application) {
    instance.mApplication = application;
  }
}
