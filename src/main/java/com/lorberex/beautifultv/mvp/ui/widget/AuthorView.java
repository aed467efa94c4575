/*
 * Author card that shows a department's picture, name and description from an article and routes a
 * tap on the picture to that department's subscribe page. Each constructor ends in initView, so
 * the child views, all public fields, exist before setAuthor binds an article; a later setAuthor
 * call rebinds everything.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.model.entity.Subscribe;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common.RouteNavigator;

public class AuthorView extends LinearLayout {
    public AppCompatTextView mDescribe;
    public AppCompatTextView mTitle;
    public AppCompatImageView mImage;
    public QMUILinearLayout shadow;
    /**
     * Corner radius 35 and a 70 by 70 size override for the author picture.
     */
    public RoundedCorners roundedCorners = new RoundedCorners(35);
    public RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(70, 70);

    public AuthorView(Context context) {
        this(context, null);
    }

    public AuthorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AuthorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Attaches the subscriber item layout to this view so the ids below resolve among its
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.item_subscriber, this, true);
        mDescribe = findViewById(R.id.mDescribe);
        mTitle = findViewById(R.id.mTitle);
        mImage = findViewById(R.id.mImage);
        shadow = findViewById(R.id.shadow);
        // Shadow tint comes from the shadow color resource.
        shadow.setShadowColor(ContextCompat.getColor(getContext(), R.color.shadow));
    }

    public void setAuthor(final Article author) {
        String url = "";
        // Falls back to headpic1 only when deptPic is null or empty; e.g. deptPic "" loads
        // headpic1, while any non-empty deptPic wins.
        if (TextUtils.isEmpty(author.getDeptPic())){
            url = author.getHeadpic1();
        }else {
            url = author.getDeptPic();
        }
        // The default user icon shows while loading and if loading fails.
        Glide.with(getContext())
                .load(url)
                .apply(options)
                .placeholder(R.mipmap.ic_default_user)
                .error(R.mipmap.ic_default_user)
                .into(mImage);
        mTitle.setText(author.getDeptName());
        mDescribe.setText(author.getDeptDesc());
        // Replaces any earlier listener, capturing this article.
        mImage.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Only id, name, department picture and description are copied, so the picture
                // routed is deptPic even when headpic1 was displayed.
                final Subscribe subscribe = new Subscribe();
                subscribe.setId(author.getDeptId());
                subscribe.setName(author.getDeptName());
                subscribe.setPic(author.getDeptPic());
                subscribe.setDescription(author.getDeptDesc());
                RouteNavigator.routeSubscribe(subscribe);
                // Analytics records the click after routing.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
