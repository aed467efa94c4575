/* Stand-in for MVPArms (com.jess.arms, not served): the app-wide image loader; loads each ImageConfig through the configured strategy (Glide by default). */
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

public final class ImageLoader {
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(@Nullable Context context, @Nullable T config) {
        // Does nothing when the strategy, context or config is null; MVPArms's ImageLoader throws
        // when no strategy is set.
        if (mStrategy != null && context != null && config != null) {
            mStrategy.loadImage(context, config);
        }
    }
}
