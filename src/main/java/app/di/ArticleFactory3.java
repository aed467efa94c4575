/*
 * Supplies the Article for a broadcast detail view by passing the view from the provider to
 * NewsVideoModule.provideArticle. Each get() reads the view again, so the result follows whatever
 * view the provider returns at that moment.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.entity.Article;

import javax.inject.Provider;

import app.contract.BroadcastDetailContract2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleFactory3 implements Factory<Article> {
  private final Provider<BroadcastDetailContract2.View2> viewProvider;

  public ArticleFactory3(Provider<BroadcastDetailContract2.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static ArticleFactory3 create(Provider<BroadcastDetailContract2.View2> viewProvider) {
    return new ArticleFactory3(viewProvider);
  }

  public static Article provideArticle(BroadcastDetailContract2.View2 view) {
    // A null article from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(NewsVideoModule.provideArticle(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Article get() {
    return provideArticle(viewProvider.get());
  }
}
