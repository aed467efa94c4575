/*
 * A picked-image slot with a thumbnail and a close button. setResultUri loads the image and
 * remembers its Uri. Tapping the thumbnail hands that Uri, or null, to the VideoUploadListener.
 * Tapping close notifies the listener and returns the slot to its empty add state. The uploaded
 * address in mHttpUrl is stored separately and is not touched by either action.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.lorberex.beautifultv.R;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class ImageUploadView extends LinearLayout {
    public ImageView mImage;
    public ImageView mClose;
    private ImageLoader mImageLoader;
    private String mHttpUrl;
    private VideoUploadListener mListener;
    private Uri mResultUri;

    public ImageUploadView(Context context) {
        this(context, null);
    }

    public ImageUploadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageUploadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ImageUploadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inti();
    }

    private void inti() {
        inflate(getContext(), R.layout.item_image_upload, this);
        // The loader comes from the app component, reached through the application context.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
        mImage = (ImageView) findViewById(R.id.mImage);
        mClose = (ImageView) findViewById(R.id.mClose);
        mImage.setOnClickListener(view -> {
            onImageClick(view);
        });
        mClose.setOnClickListener(view -> {
            onCloseClick(view);
        });
    }

    public void setResultUri(String url) {
        // Loads the image with corners rounded at 3.2dp converted to pixels; a null url leaves
        // mResultUri null.
        mImageLoader.loadImage(getContext(), ImageConfigImpl.builder().url(url).imageView(mImage).imageRadius(ArmsUtils.dip2px(getContext(), 3.2f)).build());
        mResultUri = url == null ? null : Uri.parse(url);
    }

    public String getHttpUrl() {
        return mHttpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.mHttpUrl = httpUrl;
    }

    /**
     * Overloads rather than overrides View.setOnClickListener: it takes a VideoUploadListener, and
     * the thumbnail and close clicks are routed to it.
     */
    public void setOnClickListener(VideoUploadListener listener) {
        mListener = listener;
    }


    public void setCloseVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        mClose.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    private void onImageClick(View view) {
        if (mListener != null) {
            mListener.onImage(mResultUri);
        }
    }

    private void onCloseClick(View view) {
        if (mListener != null) {
            mListener.onClose();
        }
        // view is the close button itself, so it hides after use, and the image falls back to the
        // ic_add_video background.
        view.setVisibility(INVISIBLE);
        mImage.setImageDrawable(null);
        mImage.setBackgroundResource(R.drawable.ic_add_video);
        mResultUri = null;
    }
}
