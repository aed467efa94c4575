/* Stand-in for MVPArms (com.jess.arms, not served): loads an ImageConfigImpl with Glide into its ImageView. */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.utils.Preconditions;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(@Nullable Context ctx, @Nullable ImageConfigImpl config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        Preconditions.checkNotNull(config.getImageView(), "ImageView is required");
        // Unlike MVPArms's Glide strategy, this stub applies no disk cache strategy, cross-fade or
        // blur from the config.
        RequestManager requests = Glide.with(ctx);
        Object source = config.getUri() != null ? config.getUri() : config.getUrl();
        RequestBuilder<?> request = config.isGif() ? requests.asGif().load(source) : requests.load(source);
        if (config.isCenterCrop()) {
            request = request.transform(new CenterCrop());
        }
        if (config.isCircle()) {
            request = request.transform(new CircleCrop());
        } else if (config.isImageRadius()) {
            request = request.transform(new RoundedCorners(config.getImageRadius()));
        }
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        if (config.getOverrideWidth() > 0 && config.getOverrideHeight() > 0) {
            request = request.override(config.getOverrideWidth(), config.getOverrideHeight());
        }
        request.into(config.getImageView());
    }
}
