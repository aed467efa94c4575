/*
 * Supplies an Article to Dagger by passing the CommentContract.View2 from its provider to
 * CommentModule.provideArticle. Nothing is cached here, so every get() repeats both calls.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.entity.Article;

import javax.inject.Provider;

import app.contract.CommentContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleFactory5 implements Factory<Article> {
  private final Provider<CommentContract.View2> view2Provider;

  public ArticleFactory5(Provider<CommentContract.View2> view2Provider) {
    this.view2Provider = view2Provider;
  }

  @Override
  public Article get() {
    return provideArticle(view2Provider.get());
  }

  public static ArticleFactory5 create(Provider<CommentContract.View2> view2Provider) {
    return new ArticleFactory5(view2Provider);
  }

  public static Article provideArticle(CommentContract.View2 view) {
    // If the module yields null, checkNotNull throws a NullPointerException with the quoted
    // message rather than injecting null.
    return Preconditions.checkNotNull(CommentModule.provideArticle(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
