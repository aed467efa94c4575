/*
 * Fills a CommentFragment's injected fields from four providers held since construction;
 * injectMembers reads each provider once, sends the presenter to the base-fragment helper and the
 * other values to the static setters, which can also be called on their own.
 */
package app.di.fragment;

import com.lorberex.beautifultv.app.utils.UserManageObserver;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.presenter.CommentPresenter;
import com.lorberex.beautifultv.mvp.ui.adapter.CommentRoomAdapter;
import com.lorberex.beautifultv.mvp.ui.fragment.CommentFragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets presenter, article, comment adapter and user observer on a CommentFragment, in that order;
 * the presenter goes through BaseFragment_MembersInjector.b.
 */
public final class CommentFragmentInjector implements MembersInjector<CommentFragment> {
  private final Provider<CommentPresenter> presenter;

  /**
   * Its value lands in the fragment's baseNews field, not in a field named after the article.
   */
  private final Provider<Article> article;

  private final Provider<CommentRoomAdapter> commentRoomAdapter;

  private final Provider<UserManageObserver> userManageObserver;

  /**
   * Providers are stored without null checks; a null one fails only when injectMembers calls get
   * on it.
   */
  public CommentFragmentInjector(Provider<CommentPresenter> presenter,
		  Provider<Article> article,
		  Provider<CommentRoomAdapter> commentRoomAdapter,
		  Provider<UserManageObserver> userManageObserver) {
    this.presenter = presenter;
	this.article = article;
	this.commentRoomAdapter = commentRoomAdapter;
	this.userManageObserver = userManageObserver;
  }

  public static MembersInjector<CommentFragment> create(Provider<CommentPresenter> presenter, Provider<Article> article, Provider<CommentRoomAdapter> commentRoomAdapter, Provider<UserManageObserver> userManageObserver) {
    return new CommentFragmentInjector(presenter, article, commentRoomAdapter, userManageObserver);
  }

  /**
   * Plain field write with no check: a null instance throws NullPointerException, and a null
   * article is stored as is.
   */
  public static void injectArticle(CommentFragment instance, Article article) {
	instance.baseNews = article;
  }

  public static void injectCommentRoomAdapter(CommentFragment instance,
		  CommentRoomAdapter commentRoomAdapter) {
	instance.mCommentRoomAdapter = commentRoomAdapter;
  }

  public static void injectUserManageObserver(CommentFragment instance,
		  UserManageObserver userManageObserver) {
	instance.mUserManageObserver = userManageObserver;
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // Each value is fetched just before its own write, so if a provider's get throws, every field
    // after it stays unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
	injectArticle(instance, article.get());
	injectCommentRoomAdapter(instance, commentRoomAdapter.get());
	injectUserManageObserver(instance, userManageObserver.get());
  }
}
