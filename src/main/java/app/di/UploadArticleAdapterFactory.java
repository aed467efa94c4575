package app.di;

import com.lorberex.beautifultv.mvp.ui.adapter.UploadArticleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an f.r.a.e.e.c_2 and passes it to IllustratedModule. The
 * adapter is only as available as that binding.
 */
public final class UploadArticleAdapterFactory implements Factory<UploadArticleAdapter> {
    private final Provider<f.r.a.e.e.c_2> uploadHelperProvider;

    public UploadArticleAdapterFactory(Provider<f.r.a.e.e.c_2> provider) {
        this.uploadHelperProvider = provider;
    }

    public static UploadArticleAdapterFactory create(Provider<f.r.a.e.e.c_2> provider) {
        return new UploadArticleAdapterFactory(provider);
    }

    public static UploadArticleAdapter provideUploadArticleAdapter(f.r.a.e.e.c_2 imageLoader) {
        // A null adapter from the module throws NullPointerException with this message rather than
        // being injected.
        return Preconditions.checkNotNull(IllustratedModule.provideUploadArticleAdapter(imageLoader), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UploadArticleAdapter get() {
        return provideUploadArticleAdapter(this.uploadHelperProvider.get());
    }
}
