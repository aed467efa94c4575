/*
 * Binds a subscription card: an avatar, a name and a description taken from a Subscribe object
 * that the cell's extras already hold under data. The subscriber label shows only for cells whose
 * type is subscriber. A tap on the whole view goes to the cell, and a tap on the avatar routes to
 * that subscription.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import app.common.RouteNavigator;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import org.json.JSONException;

public class SubscriberView extends LinearLayout implements ITangramViewLifeCycle {

    public AppCompatTextView mSubscriber;
    public QMUILinearLayout shadow;
    public AppCompatTextView mDescribe;
    public AppCompatTextView mTitle;
    public AppCompatImageView mImage;
    private ImageLoader mImageLoader;

    public SubscriberView(Context context) {
        this(context, null);

    }

    public SubscriberView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public SubscriberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti();
    }

    /**
     * Inflates item_subscriber into this view and applies the shadow colour resource to the QMUI
     * container. It also caches the child views and the application-wide image loader used by
     * postBindView.
     */
    private void inti() {
        inflate(getContext(), R.layout.item_subscriber, this);
        mDescribe = findViewById(R.id.mDescribe);
        mTitle = findViewById(R.id.mTitle);
        mImage = findViewById(R.id.mImage);
        shadow = findViewById(R.id.shadow);
        shadow.setShadowColor(ContextCompat.getColor(getContext(), R.color.shadow));
        mSubscriber = findViewById(R.id.mSubscriber);
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
    }

    @Override
    public void cellInited(BaseCell cell) {
        // The cell itself is installed as the view's click listener, so taps on the card go to the
        // cell's own click handling.
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Set before the data check, so the label follows the cell type even when no Subscribe
        // object is found.
        mSubscriber.setVisibility(TextUtils.equals(cell.stringType, "subscriber")?VISIBLE:GONE);
        try {
            // Only a live Subscribe object counts. Anything else under data, such as plain JSON,
            // binds nothing, and the views keep their previous content.
            if (cell.extras.has("data") && cell.extras.get("data") instanceof Subscribe) {
                Subscribe author = (Subscribe) cell.extras.get("data");
                if (author == null) {
                    return;
                }
                // The radius of 35 is half of the 70 by 70 override size. The default user icon
                // shows while loading and on failure.
                mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                        .url(author.getPic())
                        .placeholder(R.mipmap.ic_default_user)
                        .errorPic(R.mipmap.ic_default_user)
                        .imageRadius(35)
                        .override(70, 70)
                        .imageView(mImage)
                        .build());
                mTitle.setText(author.getName());
                mDescribe.setText(author.getContent());
                mImage.setOnClickListener((v) -> {

                    RouteNavigator.routeSubscribe(author);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

            }


        } catch (JSONException e) {
            // A JSONException from reading the extras is only logged, and the view stays as it
            // was.
            e.printStackTrace();
        }
    }


    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
