/*
 * A Dagger Factory that builds an UploadArticleAdapter from an ImageLoader. Each get() asks the
 * stored provider for a loader and passes it to newInstance, so every call constructs a new
 * adapter. newInstance can also be called directly with a loader already in hand, skipping the
 * provider.
 */
package app.ui.adapter;

import com.lorberex.beautifultv.mvp.ui.adapter.UploadArticleAdapter;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

public final class UploadArticleAdapter_Factory implements Factory<UploadArticleAdapter> {
  private final Provider<ImageLoader> articleImageLoaderProvider;

  public UploadArticleAdapter_Factory(
      Provider<ImageLoader> articleImageLoaderProvider) {
    this.articleImageLoaderProvider = articleImageLoaderProvider;
  }

  @Override
  public UploadArticleAdapter get() {
    return newInstance(articleImageLoaderProvider.get());
  }

  /**
   * Only wraps the constructor around the given provider.
   */
  public static UploadArticleAdapter_Factory create(
      Provider<ImageLoader> articleImageLoaderProvider) {
    return new UploadArticleAdapter_Factory(articleImageLoaderProvider);
  }

  public static UploadArticleAdapter newInstance(ImageLoader articleImageLoader) {
    return new UploadArticleAdapter(articleImageLoader);
  }
}
