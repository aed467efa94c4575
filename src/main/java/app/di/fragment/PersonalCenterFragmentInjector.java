/*
 * Wires a PersonalCenterFragment with a presenter, a user-manage observer and an image loader.
 * injectMembers sets the presenter through the shared base-fragment helper, then writes the
 * observer and the loader through the static setters, which are public so a single field can be
 * set directly.
 */
package app.di.fragment;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.presenter.PersonalCenterPresenter;
import com.lorberex.beautifultv.mvp.ui.fragment.PersonalCenterFragment;

import app.injection.BaseFragmentMembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterFragmentInjector implements MembersInjector<PersonalCenterFragment> {
  private final Provider<PersonalCenterPresenter> presenter;

  private final Provider<UserManageObserver> userManageObserver;

  private final Provider<ImageLoader> imageLoader;

  public PersonalCenterFragmentInjector(Provider<PersonalCenterPresenter> presenter,
		  Provider<UserManageObserver> userManageObserver,
		  Provider<ImageLoader> imageLoader) {
    this.presenter = presenter;
	this.userManageObserver = userManageObserver;
	this.imageLoader = imageLoader;
  }

  public static MembersInjector<PersonalCenterFragment> create(Provider<PersonalCenterPresenter> presenter, Provider<UserManageObserver> userManageObserver, Provider<ImageLoader> imageLoader) {
    return new PersonalCenterFragmentInjector(presenter, userManageObserver, imageLoader);
  }

  @Override
  public void injectMembers(PersonalCenterFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenter.get());
	// The observer is set before the image loader even though the setters appear in the opposite
	// order below; only the call order in injectMembers matters.
	injectUserManageObserver(instance, userManageObserver.get());
	injectImageLoader(instance, imageLoader.get());
  }

  /**
   * Plain assignment to mImageLoader; a null loader is stored unchanged.
   */
  public static void injectImageLoader(PersonalCenterFragment instance, ImageLoader imageLoader) {
	instance.mImageLoader = imageLoader;
  }

  public static void injectUserManageObserver(PersonalCenterFragment instance, UserManageObserver userManageObserver) {
	instance.mUserManageObserver = userManageObserver;
  }
}
