/*
 * Renders a topic card with one image and up to three text rows. On bind, the cell's extras JSON
 * is parsed into an Article. The image shows scrollTextImg, and a tap on it routes by
 * scrollTextType to a web page, the login screen or the personal center. Each text row opens its
 * data item through SampleClickSupport. Every tap is also reported to the analytics auto-track
 * helper. All work happens in postBindView; cellInited and postUnBindView do nothing.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.lorberex.beautifultv.mvp.ui.widget.tangram.support.SampleClickSupport;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import app.common.RouteNavigator;
import app.common.helper.UrlParamUtils;
import app.config.AppConstants;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class SpecialTopicView extends LinearLayout implements ITangramViewLifeCycle {

    private AppCompatImageView mImage;
    private TextView text1;
    private TextView text2;
    private TextView text3;
    private ImageLoader mImageLoader;

    /**
     * The one- and two-argument constructors chain into the three-argument one with defStyleAttr
     * 0, so every construction path runs init exactly once.
     */
    public SpecialTopicView(Context context) {
        this(context, null);

    }

    public SpecialTopicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public SpecialTopicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SpecialTopicView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates item_special_topic with this view as parent, so its children attach directly. It
     * then caches the four child views and the application-wide image loader that postBindView
     * uses.
     */
    private void init() {
        inflate(getContext(), R.layout.item_special_topic, this);
        mImage = findViewById(R.id.image);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        text3 = findViewById(R.id.text3);
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
    }


    @Override
    public void cellInited(BaseCell cell) {

    }

    @Override
    public void postBindView(BaseCell cell) {

        // The extras are turned into JSON text so Gson can build an Article. Nothing is bound
        // unless the data-item list is present. An empty list still loads the image and wires its
        // tap, but hides all three rows.
        Article article = GsonUtils.fromJson(String.valueOf(cell.extras), Article.class);
        if (article.getDataItems() != null) {
            // The placeholder and error image are the same 16:9 default. The 3.2 dp corner radius
            // is converted to pixels for the current screen density.
            mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                    .url(article.getScrollTextImg())
                    .placeholder(R.drawable.ic_default_16_9)
                    .errorPic(R.drawable.ic_default_16_9)
                    .imageRadius(ArmsUtils.dip2px(getContext(), 3.2f))
                    .imageView(mImage)
                    .build());
            mImage.setOnClickListener((v) -> {
                String scrollTextType = article.getScrollTextType();
                int type = -1;
                // A missing scrollTextType is treated as an empty string. Values "1" to "4" map
                // to 0 to 3. Any other value leaves -1, and the tap is only tracked.
                switch (scrollTextType == null ? "" : scrollTextType) {
                    case "1":
                        type = 0;
                        break;
                    case "2":
                        type = 1;
                        break;
                    case "3":
                        type = 2;
                        break;
                    case "4":
                        type = 3;
                        break;
                }
                // Type 0 opens outUrl as a web page with the article title. Type 2 sends a user to
                // login or the personal center. Type 1, type 3 (scrollTextType "4", which has no
                // case) and -1 only reach the tracking call below.
                switch (type) {
                    case 0:
                        // The H5 route is taken only on API 26 or later when outUrl's opencore
                        // query parameter is not x5. So opencore=x5 goes to openX5 on any API
                        // level, and so does every outUrl on API 25 or lower.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                && !TextUtils.equals(UrlParamUtils.getQueryParam(article.getOutUrl(), "opencore"), "x5")) {
                            RouteNavigator.openH5WithTitle(article.getOutUrl(), article.getTitle());
                        } else {
                            RouteNavigator.openX5(article.getOutUrl(), article.getTitle());
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        // A null or empty session token counts as signed out.
                        if (TextUtils.isEmpty(AppConstants.Session.token)) {
                            RouteNavigator.openLogin();
                        } else {
                            RouteNavigator.openPersonalCenter();
                        }
                        break;
                    default:
                        break;
                }
                // Runs after the routing for every type, including -1.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Expects up to three data items. Indexes 0, 1 and 2 are read only when present in
            // the list; rows without an item are hidden.
            int itemCount = article.getDataItems().size();
            text1.setVisibility(itemCount > 0 ? VISIBLE : GONE);
            text2.setVisibility(itemCount > 1 ? VISIBLE : GONE);
            text3.setVisibility(itemCount > 2 ? VISIBLE : GONE);
            // Each row's listener looks up its item in the list again when tapped, by the same
            // fixed index the row was filled from.
            if (itemCount > 0) {
                text1.setText(article.getDataItems().get(0).getTitle());
                text1.setOnClickListener((v) -> {
                    SampleClickSupport.launch(getContext(), article.getDataItems().get(0));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            if (itemCount > 1) {
                text2.setText(article.getDataItems().get(1).getTitle());
                text2.setOnClickListener((v) -> {
                    SampleClickSupport.launch(getContext(), article.getDataItems().get(1));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            if (itemCount > 2) {
                text3.setText(article.getDataItems().get(2).getTitle());
                text3.setOnClickListener((v) -> {
                    SampleClickSupport.launch(getContext(), article.getDataItems().get(2));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
    }


    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
