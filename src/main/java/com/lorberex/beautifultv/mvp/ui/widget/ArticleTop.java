/*
 * Header view for an article page: it inflates its own layout, shows the article title plus the
 * publishing department's picture, name and text, and turns a tap on that picture into a route to
 * the department's subscribe page. Each constructor ends in inti, so the child views exist before
 * setArticle is called; setArticle can be called again and rebinds text, image and click handler
 * to the new article.
 */
package com.lorberex.beautifultv.mvp.ui.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class ArticleTop extends LinearLayout {

    private TextView mNewsTitle;
    private AppCompatTextView mDescribe;
    private AppCompatTextView mTitle;
    private AppCompatImageView mImage;
    private View mSubscriber;
    private QMUILinearLayout shadow;
    private LinearLayout.LayoutParams mVideoPlayerLayoutParams;
    /**
     * Corner radius 35 and a 70 by 70 size override are applied to every department picture loaded
     * by setArticle.
     */
    private RoundedCorners roundedCorners = new RoundedCorners(35);
    private RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(70, 70);
    private FollowListener mFollowListener;

    public ArticleTop(@NonNull Context context) {
        this(context, null);
    }


    public ArticleTop(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleTop(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inti();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ArticleTop(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inti();
    }

    private void inti() {
        // Attaches the inflated layout to this view, so the ids below are looked up among its
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.item_article_top, this, true);
        mNewsTitle = findViewById(R.id.mNewsTitle);
        mDescribe = findViewById(R.id.mDescribe);
        mTitle = findViewById(R.id.mTitle);
        mImage = findViewById(R.id.mImage);
        mSubscriber = findViewById(R.id.mSubscriberContainer);

        shadow = findViewById(R.id.shadow);
        // Shadow tint comes from the shadow color resource of the current context.
        shadow.setShadowColor(ContextCompat.getColor(getContext(), R.color.shadow));
    }

    public void setArticle(final Article mArticle) {
        mNewsTitle.setText(mArticle.title);
        // The default user icon shows while loading and on failure.
        Glide.with(getContext())
                .load(mArticle.deptPic)
                .apply(options)
                .placeholder(R.mipmap.ic_default_user)
                .error(R.mipmap.ic_default_user)
                .into(mImage);
        mTitle.setText(mArticle.deptName);
        mDescribe.setText(mArticle.deptContent);
        mArticle.getBaseVideoInfoObj();

        // A fresh listener replaces the earlier one and captures this article, so a tap always
        // routes with the last bound article.
        mImage.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Copies the department fields plus platform, special-page and outside-URL values
                // into a Subscribe for the router.
                final Subscribe subscribe = new Subscribe();
                subscribe.setId(mArticle.getDeptId());
                subscribe.setName(mArticle.getDeptName());
                subscribe.setPic(mArticle.getDeptPic());
                subscribe.setDescription(mArticle.getDeptDesc());
                subscribe.setPlatformId(mArticle.getPlatformId());
                subscribe.setIsSpecial(mArticle.getIsSpecial());
                subscribe.setSpecialPage(mArticle.getSpecialPage());
                subscribe.setOutUrl(mArticle.getOutUrl());
                RouteNavigator.routeSubscribe(subscribe);
                // The click is reported to the analytics helper after routing.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Keeps one listener, replacing any earlier one; null clears it.
     */
    public void setFollowListener(FollowListener mFollowListener) {
        this.mFollowListener = mFollowListener;
    }


    /**
     * Takes the new follow state as a boolean.
     */
    public interface FollowListener {
        void follow(boolean isFollow);
    }

}
