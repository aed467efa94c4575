/*
 * Turns the injected ImageLoader into a MyUploadAdapter and fails fast if the module returns null.
 */
package app.di;

import com.lorberex.beautifultv.mvp.ui.adapter.MyUploadAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

/**
 * Builds MyUploadAdapter through MyUploadModule with the ImageLoader instance, which is drawn fresh from
 * its provider on each get().
 */
public final class MyUploadAdapterFactory implements Factory<MyUploadAdapter> {
  private final Provider<ImageLoader> provider;

  public MyUploadAdapterFactory(Provider<ImageLoader> provider) {
    this.provider = provider;
  }

  @Override
  public MyUploadAdapter get() {
    return provideMyUploadAdapter(provider.get());
  }

  /**
   * create() builds a new factory each time, unlike the no-input factories that reuse one static
   * instance.
   */
  public static MyUploadAdapterFactory create(Provider<ImageLoader> provider) {
    return new MyUploadAdapterFactory(provider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the message below, so get() never
   * returns a null adapter.
   */
  public static MyUploadAdapter provideMyUploadAdapter(ImageLoader imageLoader) {
    return Preconditions.checkNotNull(MyUploadModule.provideMyUploadAdapter(imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
