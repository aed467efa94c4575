package app.ui.adapter;

import com.lorberex.beautifultv.mvp.ui.adapter.UploadArticleAdapter;

import dagger.internal.Factory;

import f.r.a.e.e.c_2;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new UploadArticleAdapter with a loader fetched from the
 * provider at that moment.
 */
public final class UploadArticleAdapter_Factory implements Factory<UploadArticleAdapter> {
  private final Provider<c_2> articleImageLoaderProvider;

  public UploadArticleAdapter_Factory(
      Provider<c_2> articleImageLoaderProvider) {
    this.articleImageLoaderProvider = articleImageLoaderProvider;
  }

  @Override
  public UploadArticleAdapter get() {
    return newInstance(articleImageLoaderProvider.get());
  }

  public static UploadArticleAdapter_Factory create(
      Provider<c_2> articleImageLoaderProvider) {
    return new UploadArticleAdapter_Factory(articleImageLoaderProvider);
  }

  /**
   * Static so a caller holding an already resolved loader can construct the adapter without a
   * provider.
   */
  public static UploadArticleAdapter newInstance(c_2 articleImageLoader) {
    return new UploadArticleAdapter(articleImageLoader);
  }
}
