/*
 * Supplies the Article for the VodPackColumn screen by giving the View2 from its provider to
 * VodPackColumnModule.provideArticle; a null Article is rejected with a NullPointerException.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.entity.Article;

import app.contract.VodPackColumnContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleFactory implements Factory<Article> {
  private final Provider<VodPackColumnContract.View2> provider;

  public ArticleFactory(Provider<VodPackColumnContract.View2> provider) {
    this.provider = provider;
  }

  public static ArticleFactory create(Provider<VodPackColumnContract.View2> provider) {
    return new ArticleFactory(provider);
  }

  public static Article provideArticle(VodPackColumnContract.View2 view2) {
    return Preconditions.checkNotNull(VodPackColumnModule.provideArticle(view2), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Article get() {
    // DaggerVodPackColumnActivityComponent wraps this factory in DoubleCheck, so there the Article
    // is resolved once per component.
    return provideArticle(provider.get());
  }
}
