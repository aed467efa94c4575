/*
 * Supplies an Article for the broadcast-related view by passing that view to
 * NewsVideoSummaryModule.provideArticle and rejecting a null result.
 */
package app.di;

import app.contract.BroadcastRelateContract;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleFactory4 implements Factory<Article> {
  /**
   * The view is drawn again on each get(), and no Article is cached here, so each call reaches the
   * module method afresh.
   */
  private final Provider<BroadcastRelateContract.View2> provider;

  public ArticleFactory4(Provider<BroadcastRelateContract.View2> provider) {
    this.provider = provider;
  }

  @Override
  public Article get() {
    return provideArticle(provider.get());
  }

  public static ArticleFactory4 create(Provider<BroadcastRelateContract.View2> provider) {
    return new ArticleFactory4(provider);
  }

  public static Article provideArticle(BroadcastRelateContract.View2 view) {
    return Preconditions.checkNotNull(NewsVideoSummaryModule.provideArticle(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
