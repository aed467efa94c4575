/*
 * Implements the image picker's ImageEngine with Glide, so picker previews and grid thumbnails
 * load through one image pipeline. Full images are fitted inside resize by maxSize at high
 * priority. Thumbnails are square, center-cropped bitmaps that show a placeholder while loading.
 */
package app.common.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Glide image loader
 */
public class GlideImageLoader implements ImageEngine {

    @Override
    public boolean supportAnimatedGif() {
        // Returning true reports GIF animation support to the picker, which has loadGifImage
        // available for those files.
        return true;
    }
    
    @Override
    public void loadGifImage(Context context, int resize, int maxSize, ImageView imageView, Uri uri) {
        // asGif decodes the animation so it plays in the view. override bounds the decoded size,
        // and fitCenter keeps the whole frame visible.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, maxSize)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes one still frame, so GIF thumbnails do not animate in the grid.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resize, int maxSize, ImageView imageView, Uri uri) {
        // Same sizing as loadGifImage, but Glide picks the decoder from the content.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, maxSize)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Same square crop as the GIF thumbnail; for example, resize 200 yields a 200x200 bitmap
        // that fills the cell.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

}
