/*
 * Dagger factory for the Article that DramaModule derives from a VodDetailContract view. On each
 * get call it pulls the view from its provider and passes it to the null-checking static
 * provideArticle.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.entity.Article;

import app.contract.VodDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleFactory2 implements Factory<Article> {
  private final Provider<VodDetailContract.View2> viewProvider;

  public ArticleFactory2(Provider<VodDetailContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Article get() {
    // The view is fetched anew on every call, and the Article is not cached.
    return provideArticle(viewProvider.get());
  }

  public static ArticleFactory2 create(Provider<VodDetailContract.View2> viewProvider) {
    return new ArticleFactory2(viewProvider);
  }

  public static Article provideArticle(VodDetailContract.View2 view) {
    // If the module yields null, for example when the view has no article, this throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(DramaModule.provideArticle(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
