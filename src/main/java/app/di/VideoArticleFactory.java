/*
 * Supplies the Article for an image-text view by handing the view from the provider to
 * LiveDetailModule.provideArticle. The view is fetched on each get(), and the static method serves
 * callers that already hold one.
 */
package app.di;

import com.lorberex.beautifultv.mvp.model.entity.Article;

import javax.inject.Provider;

import app.contract.ImageTextContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoArticleFactory implements Factory<Article> {
  private final Provider<ImageTextContract.View2> viewProvider;

  public VideoArticleFactory(Provider<ImageTextContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static VideoArticleFactory create(Provider<ImageTextContract.View2> viewProvider) {
    return new VideoArticleFactory(viewProvider);
  }

  public static Article provideArticle(ImageTextContract.View2 view) {
    // A null article throws NullPointerException with this message.
    return Preconditions.checkNotNull(LiveDetailModule.provideArticle(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Article get() {
    return provideArticle(viewProvider.get());
  }
}
