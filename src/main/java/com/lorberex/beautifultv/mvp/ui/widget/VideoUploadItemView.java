/*
 * A tile for picking a video. It shows a rounded thumbnail of a local Uri with a close button, or
 * an add-video placeholder when empty. setResultUri stores the Uri, shows the close button and
 * loads the thumbnail through the app's ImageLoader. Tapping the image hands the stored Uri to the
 * VideoUploadListener; tapping close tells the listener and resets the tile to empty.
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class VideoUploadItemView extends LinearLayout {

    public ImageView mImage;
    public ImageView mClose;
    private ImageLoader mImageLoader;
    /**
     * Null until setResultUri is called and again after close, so onImage can receive null.
     */
    private Uri mResultUri;
    private VideoUploadListener mListener;

    public VideoUploadItemView(Context context) {
        this(context, null);
    }


    public VideoUploadItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoUploadItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VideoUploadItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inti();
    }


    private void inti() {
        LinearLayout.inflate(getContext(), R.layout.video_upload_item, this);
        // Obtained from the application component, so the app's Application must supply the Arms
        // app component.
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
        // view is the close button itself, so the button hides itself; INVISIBLE keeps its space.
        // Clearing the drawable lets the ic_add_video background show again.
        view.setVisibility(View.INVISIBLE);
        mImage.setImageDrawable(null);
        mImage.setBackgroundResource(R.drawable.ic_add_video);
        mResultUri = null;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * This overloads View.setOnClickListener with a different parameter type rather than replacing
     * it, so an ordinary click listener on the tile is a separate thing.
     */
    public void setOnClickListener(VideoUploadListener listener) {
        this.mListener = listener;
    }

    public void setResultUri(Uri resultUri) {
        this.mResultUri = resultUri;
        mClose.setVisibility(View.VISIBLE);
        // The radius 10 goes to the image config as-is, with no dp conversion.
        mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .uri(resultUri)
                .imageView(mImage)
                .imageRadius(10)
                .build());
    }
}
