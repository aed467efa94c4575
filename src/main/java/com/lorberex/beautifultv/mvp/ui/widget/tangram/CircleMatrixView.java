/*
 * A Tangram cell view showing one image and one title from the cell's extras JSON. Construction
 * inflates item_circle_matrix and fetches the app's ImageLoader. cellInited makes the whole view
 * forward clicks to the cell, and postBindView fills the image from "pic" and the text from "name"
 * on each bind.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import org.json.JSONException;

public class CircleMatrixView extends LinearLayout implements ITangramViewLifeCycle {
    public AppCompatImageView mImage;
    public AppCompatTextView mTitle;
    private ImageLoader mImageLoader;

    public CircleMatrixView(Context context) {
        this(context, null);
    }

    public CircleMatrixView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleMatrixView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti();
    }

    private void inti() {
        LinearLayout.inflate(getContext(), R.layout.item_circle_matrix, this);
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
        mImage = findViewById(R.id.mImage);
        mTitle = findViewById(R.id.mTitle);
    }

    @Override
    public void cellInited(BaseCell cell) {
        // Registering the cell itself as the listener routes taps on the whole view to the cell's
        // onClick instead of handling them here.
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Both reads share one try. getString throws JSONException for a missing key, so a cell
        // without "pic" also skips the title update and keeps the previous bind's text.
        try {
            if (mImage != null && mImageLoader != null) {
                // One default mipmap serves as both placeholder and error image, and corners are
                // rounded by 3.2 dp converted to pixels for this screen.
                mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                        .url(cell.extras.getString("pic"))
                        .placeholder(R.mipmap.ic_circle_default)
                        .errorPic(R.mipmap.ic_circle_default)
                        .imageRadius(ArmsUtils.dip2px(getContext(), 3.2f))
                        .imageView(mImage)
                        .build());
            }
            mTitle.setText(cell.extras.getString("name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
