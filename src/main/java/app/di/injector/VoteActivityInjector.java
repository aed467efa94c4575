/*
 * Resolves a VotePresenter and an ImageLoader from their providers when injectMembers runs and
 * writes them into a VoteActivity. The presenter goes through BaseActivityMembersInjector and the
 * loader through injectProgressHelper, while the constructor and create only store the two
 * providers.
 */
package app.di.injector;

import app.injection.BaseActivityMembersInjector;

import com.lorberex.beautifultv.mvp.presenter.VotePresenter;
import com.lorberex.beautifultv.mvp.ui.activity.VoteActivity;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter plus one ImageLoader on VoteActivity, nothing else.
 */
public final class VoteActivityInjector implements MembersInjector<VoteActivity> {
  private final Provider<VotePresenter> presenter;

  private final Provider<ImageLoader> progressHelper;

  public VoteActivityInjector(Provider<VotePresenter> presenter,
      Provider<ImageLoader> progressHelper) {
    this.presenter = presenter;
    this.progressHelper = progressHelper;
  }

  public static MembersInjector<VoteActivity> create(Provider<VotePresenter> presenter,
      Provider<ImageLoader> progressHelper) {
    return new VoteActivityInjector(presenter, progressHelper);
  }

  @Override
  public void injectMembers(VoteActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    // The loader is fetched after the presenter is in place; if presenter.get() throws,
    // imageLoader stays unset.
    injectProgressHelper(instance, progressHelper.get());
  }

  public static void injectProgressHelper(VoteActivity instance, ImageLoader progressHelper) {
    // The ImageLoader from progressHelper is kept in imageLoader, as in VIPActivity, AtlasActivity and
    // AddBroadcastActivity.
    instance.imageLoader = progressHelper;
  }
}
