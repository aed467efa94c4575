/*
 * An upload tile like VideoUploadItemView, but fed with a URL string. setResultUri parses the
 * string and loads it as a thumbnail, and a separate mHttpUrl is stored for callers. Tapping the
 * image passes the parsed Uri to the VideoUploadListener. Close tells the listener, hides the
 * close button and brings back the add-video placeholder. setCloseVisible lets callers hide the
 * close button without clearing the tile.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.lorberex.beautifultv.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class VideoUploadView extends LinearLayout {

    public ImageView mImage;
    public ImageView mClose;
    private ImageLoader mImageLoader;
    private Uri mResultUri;
    /**
     * Only stored and returned to callers; nothing in this class reads it for loading.
     */
    private String mHttpUrl;
    private VideoUploadListener mListener;

    public VideoUploadView(Context context) {
        this(context, null);
    }


    public VideoUploadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoUploadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VideoUploadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inti();
    }


    private void inti() {
        LinearLayout.inflate(getContext(), R.layout.item_video_upload, this);
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
        mImage = findViewById(R.id.mImage);
        mClose = findViewById(R.id.mClose);
        mImage.setOnClickListener(this::onImageClick);
        mClose.setOnClickListener(this::onCloseClick);
    }

    @SensorsDataInstrumented
    private void onImageClick(View view) {
        if (mListener != null) {
            mListener.onImage(mResultUri);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        if (mListener != null) {
            mListener.onClose();
        }
        view.setVisibility(View.INVISIBLE);
        mImage.setImageDrawable(null);
        mImage.setBackgroundResource(R.drawable.ic_add_video);
        // Only mResultUri is cleared; mHttpUrl keeps its value after close.
        mResultUri = null;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public String getHttpUrl() {
        return mHttpUrl;
    }

    public void setCloseVisible(boolean opt) {
        // INVISIBLE rather than GONE, so hiding the button keeps its space.
        this.mClose.setVisibility(opt ? VISIBLE : INVISIBLE);
    }

    public void setHttpUrl(String httpUrl) {
        this.mHttpUrl = httpUrl;
    }

    /**
     * Overloads View.setOnClickListener with a different parameter type; it does not replace the
     * plain click listener.
     */
    public void setOnClickListener(VideoUploadListener listener) {
        this.mListener = listener;
    }

    public void setResultUri(String resultUri) {
        // The close button becomes visible even for a null or empty string, yet in that case
        // mResultUri and the image keep their previous values.
        mClose.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(resultUri)) {
            mResultUri = Uri.parse(resultUri);
            mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                    .url(resultUri)
                    .imageView(mImage)
                    .imageRadius(ArmsUtils.dip2px(getContext(), 3.2f))
                    .build());
        }
    }
}
