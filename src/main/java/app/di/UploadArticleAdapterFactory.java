/*
 * Wraps IllustratedModule.provideUploadArticleAdapter as a Dagger Factory, so a component can
 * build an UploadArticleAdapter from an ImageLoader binding.
 */
package app.di;

import com.lorberex.beautifultv.mvp.ui.adapter.UploadArticleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() asks the provider for an com.jess.arms.http.imageloader.ImageLoader and passes it to IllustratedModule. The
 * adapter is only as available as that binding.
 */
public final class UploadArticleAdapterFactory implements Factory<UploadArticleAdapter> {
    /**
     * The ImageLoader source is the adapter's only dependency.
     */
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> uploadHelperProvider;

    public UploadArticleAdapterFactory(Provider<com.jess.arms.http.imageloader.ImageLoader> provider) {
        this.uploadHelperProvider = provider;
    }

    /**
     * Returns a fresh factory on each call, unlike the static INSTANCE used by the dependency-free
     * factories.
     */
    public static UploadArticleAdapterFactory create(Provider<com.jess.arms.http.imageloader.ImageLoader> provider) {
        return new UploadArticleAdapterFactory(provider);
    }

    public static UploadArticleAdapter provideUploadArticleAdapter(com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        // Usable without a factory instance. A null from IllustratedModule throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(IllustratedModule.provideUploadArticleAdapter(imageLoader), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UploadArticleAdapter get() {
        return provideUploadArticleAdapter(this.uploadHelperProvider.get());
    }
}
