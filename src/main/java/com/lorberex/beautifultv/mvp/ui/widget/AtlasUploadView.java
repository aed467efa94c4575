/*
 * Single image slot for an atlas upload form with a caption field. The host sets a local image
 * with setResultUri, which shows the close button and loads a preview, and separately records the
 * uploaded address with setHttpUrl; verify then checks that address. Taps on the image and the
 * close button go to the AtlasUploadListener when one is set.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.lorberex.beautifultv.R;
import com.blankj.utilcode.util.ImageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

public class AtlasUploadView extends LinearLayout {
    private ImageView mImage;
    private ImageView mClose;
    private EditText mDescription;
    /**
     * Local image URI shown in the slot; null until setResultUri and again after close.
     */
    private String mResultUri;
    /**
     * Uploaded address; only verify reads it, and close leaves it unchanged.
     */
    private String mHttpUrl;
    private AtlasUploadListener mListener;
    private ImageLoader mImageLoader;

    public AtlasUploadView(Context context) {
        this(context, null);
    }

    public AtlasUploadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AtlasUploadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AtlasUploadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inti();
    }

    private void inti() {
        inflate(getContext(), R.layout.atlas_upload_item, this);
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
        mImage = findViewById(R.id.mImage);
        mClose = findViewById(R.id.mClose);
        mDescription = findViewById(R.id.mDescription);
        mImage.setOnClickListener(view -> onImageClick(view));
        mClose.setOnClickListener(view -> onCloseClick(view));
    }

    @SensorsDataInstrumented
    private void onImageClick(View view) {
        if (mListener != null) {
            // Passes the current URI, which is null when no image is set or after close.
            mListener.onImage(mResultUri);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        if (mListener != null) {
            mListener.onClose();
        }
        // Hides the close button itself, since view is the button tapped.
        view.setVisibility(INVISIBLE);
        // Puts back the add placeholder background and forgets the URI.
        mImage.setBackgroundResource(R.drawable.ic_add_video);
        mResultUri = null;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public String getDescription() {
        return mDescription.getText().toString();
    }

    public String getHttpUrl() {
        return mHttpUrl;
    }

    public void setHttpUrl(String mHttpUrl) {
        this.mHttpUrl = mHttpUrl;
    }

    /**
     * Overload taking an AtlasUploadListener, not a View click listener; it stores the callback
     * used by both taps and verify.
     */
    public void setOnClickListener(AtlasUploadListener listener) {
        this.mListener = listener;
    }


    public void setResultUri(String resultUri) {
        mResultUri = resultUri;
        mClose.setVisibility(View.VISIBLE);
        // Loads as a GIF when the URI's detected type is GIF, with corner radius 10.
        mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .imageRadius(10)
                .url(resultUri)
                .imageView(mImage)
                .isGif(ImageUtils.getImageType(resultUri) == ImageUtils.ImageType.TYPE_GIF)
                .build());

    }

    public boolean verify() {
        // Clears any earlier error on the caption and hides the keyboard before checking.
        mDescription.setError(null);
        QMUIKeyboardHelper.hideKeyboard(mDescription);
        boolean cancel = false;

        // An uploaded image is required
        if (TextUtils.isEmpty(getHttpUrl())) {
            // An empty or null address fails; the prompt asking to choose an image goes to the
            // listener, or to a long Toast when none is set.
            if (mListener != null) {
                mListener.showMessage("请选择图片！");
            } else {
                Toast.makeText(getContext(), "请选择图片！", Toast.LENGTH_LONG).show();
            }
            cancel = true;
        }

        // True only when an address is set; the caption text is not checked.
        return !cancel;
    }
}
