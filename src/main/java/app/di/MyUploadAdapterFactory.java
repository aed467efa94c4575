package app.di;

import com.lorberex.beautifultv.mvp.ui.adapter.MyUploadAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import f.r.a.e.e.c_2;

import javax.inject.Provider;

/**
 * Builds MyUploadAdapter through MyUploadModule with the c_2 instance, which is drawn fresh from
 * its provider on each get().
 */
public final class MyUploadAdapterFactory implements Factory<MyUploadAdapter> {
  private final Provider<c_2> provider;

  public MyUploadAdapterFactory(Provider<c_2> provider) {
    this.provider = provider;
  }

  @Override
  public MyUploadAdapter get() {
    return provideMyUploadAdapter(provider.get());
  }

  public static MyUploadAdapterFactory create(Provider<c_2> provider) {
    return new MyUploadAdapterFactory(provider);
  }

  public static MyUploadAdapter provideMyUploadAdapter(c_2 imageLoader) {
    // A null adapter throws NullPointerException.
    return Preconditions.checkNotNull(MyUploadModule.provideMyUploadAdapter(imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
