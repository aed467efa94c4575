/*
 * Fills the public gson and application fields of an AttachmentUploadModel that some other code
 * has already constructed. The injector asks both providers for a value on each injectMembers
 * call. Callers that already hold the values can use the static setters instead, which need no
 * injector instance.
 */
package app.di.model;

import android.app.Application;

import com.lorberex.beautifultv.mvp.model.AttachmentUploadModel;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets gson and application on an AttachmentUploadModel that already exists. The
 * providers are only stored here, so nothing is fetched until injectMembers runs.
 */
public final class AttachmentUploadModel_MembersInjector implements MembersInjector<AttachmentUploadModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AttachmentUploadModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AttachmentUploadModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AttachmentUploadModel_MembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * The two values are fetched again on every call. Two models share one Gson only if gsonProvider
   * returns the same object twice. gson is written first, so if applicationProvider.get() throws,
   * the model keeps the new gson and its old application.
   */
  @Override
  public void injectMembers(AttachmentUploadModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Stores the argument exactly as passed. There is no null check, so null overwrites an earlier
   * value.
   */
  public static void injectGson(AttachmentUploadModel instance,
      Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AttachmentUploadModel instance,
      Application application) {
    instance.application = application;
  }
}
