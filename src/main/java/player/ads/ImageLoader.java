/*
 * Wraps Glide to load images by URL into an ImageView, into any Target, or only into a callback.
 * Each entry point builds request options (high priority, full disk caching, ARGB_8888 decoding,
 * and optional placeholder, circle crop, transformation, size override and animation). It wraps
 * the URL in a GlideUrl that carries a Referer header when the open_image_refere string resource
 * equals "1", and it reports the outcome through ImageCallback. The short display and load methods
 * each fill in one default and delegate down a chain, so every displayImage variant ends in
 * displayImageInternal and every loadImage variant ends in loadImageWithSize.
 */
package player.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixnevex.cloud.ijkplayer.R;

/**
 * Glide加载图片代理.
 */
public class ImageLoader {
    //glide加载图片代理

    public static void loadImage(String url, Context context) {
        // Passes no callback, so the image is fetched with nothing told of the result.
        loadImageWithCallback(url, context, null);
    }

    /**
     * Same pipeline as displayImageInternal, but it draws into a caller-supplied Target and
     * accepts an optional size override; callback may be null.
     */
    public static void loadImageIntoTarget(String url, Context context, Target target, int[] size, final ImageCallback callback, Drawable placeholder, boolean animated, boolean circle, BitmapTransformation transformation) {
        // Circle mode starts from Glide's circle-crop options instead of empty ones.
        RequestOptions options = circle ? RequestOptions.circleCropTransform() : new RequestOptions();

        options = options.format(DecodeFormat.PREFER_ARGB_8888);
        if (placeholder != null) {
            // The placeholder doubles as the error and fallback image, so it shows while loading,
            // on failure and when the model is null.
            options = options.placeholder(placeholder)
                    .error(placeholder)
                    .fallback(placeholder);
        }

        RequestOptions ops = transformation != null ? options.transform(transformation) : options;

        ops = ops.priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);

        // The override applies only for exactly two positive values: {200, 120} requests 200x120,
        // while null, {0, 120} or a three-element array leave Glide's own sizing in place.
        if (size != null && size.length == 2 && size[0] > 0 && size[1] > 0) {
            ops = ops.override(size[0], size[1]);
        }
        if (!animated) {
            ops = ops.dontAnimate();
        }
        // A URL that URLUtil does not accept as http or https skips the request: the callback gets
        // onFailed, and the placeholder, if one is given, is loaded into the target instead.
        if (!URLUtil.isNetworkUrl(url)) {
            if (callback != null) {
                callback.onFailed();
            }
            if (placeholder != null) {
                Glide.with(context).load(placeholder).apply(ops).into(target);
            }
            return;
        }
        GlideUrl glideUrl = null;
        // When the flag resource is "1", the img_referer_key string is sent as the Referer header;
        // any other value sends no extra header.
        if ("1".equals(context.getResources().getString(R.string.open_image_refere))) {
            glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                    .addHeader("Referer", context.getResources().getString(R.string.img_referer_key)).build());
        } else {
            glideUrl = new GlideUrl(url);
        }
        // Both listener methods return false, so Glide still delivers the drawable or the error
        // image to the target after the callback has run.
        Glide.with(context).load(glideUrl).apply(ops).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (callback != null) {
                    callback.onFailed();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // On success the callback gets success() first and then onLoaded with the
                // drawable.
                if (callback != null) {
                    callback.success();
                }
                if (callback != null) {
                    callback.onLoaded(resource);
                }
                return false;
            }
        }).into(target);
    }

    /**
     * Loads at the image's own size, with no override.
     */
    public static void loadImageWithCallback(String url, Context context, final ImageCallback callback) {
        loadImageWithSize(url, context, null, callback);
    }

    /**
     * Fetches the image with no view or target, so the result reaches only the callback. Unlike
     * the display paths there is no http check and no placeholder, only a guard that fails a null
     * or empty URL at once.
     */
    public static void loadImageWithSize(String url, Context context, int[] size, final ImageCallback callback) {
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }

        GlideUrl glideUrl = null;
        if ("1".equals(context.getResources().getString(R.string.open_image_refere))) {
            glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                    .addHeader("Referer", context.getResources().getString(R.string.img_referer_key)).build());
        } else {
            glideUrl = new GlideUrl(url);
        }

        BaseRequestOptions options = new RequestOptions();
        options.priority(Priority.HIGH);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.format(DecodeFormat.PREFER_ARGB_8888);

        // Uses the same two-positive-values rule for the override as loadImageIntoTarget.
        if (size != null && size.length == 2 && size[0] > 0 && size[1] > 0) {
            options = options.override(size[0], size[1]);
        }

        // submit() starts the request without binding it to a view, and the returned future is not
        // kept, so completion is seen only through the listener.
        Glide.with(context)
                .asDrawable()
                .load(glideUrl)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onFailed();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            callback.success();
                        }
                        if (callback != null) {
                            callback.onLoaded(resource);
                        }
                        return false;
                    }
                })
                .submit();
    }

    /**
     * Plain display: no callback, no placeholder, animated, no circle crop and no transformation.
     */
    public static void displayImage(String url, ImageView imageView) {
        displayImageWithCallback(url, imageView, null);
    }

    public static void displayImageWithCallback(String url, ImageView imageView, final ImageCallback callback) {
        displayImageWithPlaceholder(url, imageView, callback, null);
    }

    public static void displayImageWithPlaceholder(String url, ImageView imageView, final ImageCallback callback, Drawable placeholder) {
        displayImageAnimated(url, imageView, callback, placeholder, true);
    }

    public static void displayImageAnimated(String url, ImageView imageView, final ImageCallback callback, Drawable placeholder, boolean animated) {
        displayImageCircle(url, imageView, callback, placeholder, animated, false);
    }

    public static void displayImageCircle(String url, ImageView imageView, final ImageCallback callback, Drawable placeholder, boolean animated, boolean circle) {
        displayImageInternal(url, imageView, callback, placeholder, animated, circle, null);
    }

    /**
     * End of the display chain; the request is bound to imageView, whose context is used both for
     * Glide and for reading the resources.
     */
    public static void displayImageInternal(String url, ImageView imageView, final ImageCallback callback, Drawable placeholder, boolean animated, boolean circle, BitmapTransformation transformation) {
        RequestOptions options = circle ? RequestOptions.circleCropTransform() : new RequestOptions();

        options = options.format(DecodeFormat.PREFER_ARGB_8888);
        if (placeholder != null) {
            options = options.placeholder(placeholder)
                    .error(placeholder)
                    .fallback(placeholder);
        }

        RequestOptions ops = transformation != null ? options.transform(transformation) : options;

        ops = ops.priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);

        if (!animated) {
            ops = ops.dontAnimate();
        }
        // A URL that is not http or https gets onFailed and, when a placeholder is given, has it
        // shown directly in the view.
        if (!URLUtil.isNetworkUrl(url)) {
            if (callback != null) {
                callback.onFailed();
            }
            if (placeholder != null) {
                Glide.with(imageView.getContext()).load(placeholder).apply(ops).into(imageView);
            }
            return;
        }
        GlideUrl glideUrl = null;
        if ("1".equals(imageView.getContext().getResources().getString(R.string.open_image_refere))) {
            glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                    .addHeader("Referer", imageView.getContext().getResources().getString(R.string.img_referer_key)).build());
        } else {
            glideUrl = new GlideUrl(url);
        }
        Glide.with(imageView.getContext()).load(glideUrl).apply(ops).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (callback != null) {
                    callback.onFailed();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (callback != null) {
                    callback.success();
                }
                if (callback != null) {
                    callback.onLoaded(resource);
                }
                return false;
            }
        }).into(imageView);
    }

    /**
     * Result hooks for the loaders: on success, success() comes before onLoaded; on failure only
     * onFailed runs, including for URLs rejected before any request is made.
     */
    public interface ImageCallback {
        void success();

        void onFailed();

        void onLoaded(Drawable drawable);
    }

    /**
     * A no-op implementation, so a caller can subclass it and override only the hooks it needs.
     */
    public static class EmptyImageCallback implements ImageCallback {

        @Override
        public void success() {

        }

        @Override
        public void onFailed() {

        }

        @Override
        public void onLoaded(Drawable drawable) {

        }
    }
}
