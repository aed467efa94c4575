/* Stand-in for MVPArms (com.jess.arms, not served): a Glide image request: URL or Uri, target view, placeholder, error picture, circle or rounded corners, centre crop, size override, GIF. */
package com.jess.arms.http.imageloader.glide;

import android.net.Uri;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

public class ImageConfigImpl extends ImageConfig {
    /**
     * The uri, size override and GIF settings exist only in this stub; MVPArms's ImageConfigImpl
     * has none of them, and it carries the cache strategy, fallback, blur and cross-fade settings
     * that this stub lacks.
     */
    private final Uri uri;
    private final int imageRadius;
    private final boolean isCircle;
    private final boolean isCenterCrop;
    private final int overrideWidth;
    private final int overrideHeight;
    private final boolean isGif;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.uri = builder.uri;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.imageRadius = builder.imageRadius;
        this.isCircle = builder.isCircle;
        this.isCenterCrop = builder.isCenterCrop;
        this.overrideWidth = builder.overrideWidth;
        this.overrideHeight = builder.overrideHeight;
        this.isGif = builder.isGif;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Uri getUri() {
        return uri;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public boolean isImageRadius() {
        return imageRadius > 0;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public int getOverrideWidth() {
        return overrideWidth;
    }

    public int getOverrideHeight() {
        return overrideHeight;
    }

    public boolean isGif() {
        return isGif;
    }

    public static final class Builder {
        private String url;
        private Uri uri;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int imageRadius;
        private boolean isCircle;
        private boolean isCenterCrop;
        private int overrideWidth;
        private int overrideHeight;
        private boolean isGif;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder uri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        /** Loads the picture at this size instead of the view's. */
        public Builder override(int width, int height) {
            this.overrideWidth = width;
            this.overrideHeight = height;
            return this;
        }

        /** Decodes the source as an animated GIF. */
        public Builder isGif(boolean isGif) {
            this.isGif = isGif;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
