/*
 * Shows one advertised article as a picture with an optional price label. postBindView takes the
 * Article either as an object stored under "data" or by converting the whole extras JSON through
 * Gson. It then loads the article's head picture and shows the discount price when one is present.
 * cellInited sends taps on the whole view to the cell.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

import org.json.JSONException;

public class DetailAdView extends FrameLayout implements ITangramViewLifeCycle {
    private AppCompatImageView thumb;
    private AppCompatTextView mTitle;
    private ImageLoader mImageLoader;

    public DetailAdView(@NonNull Context context) {
        this(context, null);
    }

    public DetailAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DetailAdView(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        FrameLayout.inflate(getContext(), R.layout.item_detail_ad, this);
        this.thumb = findViewById(R.id.image1);
        this.mTitle = findViewById(R.id.title);
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext().getApplicationContext()).imageLoader();
    }

    @Override
    public void cellInited(BaseCell cell) {
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(BaseCell cell) {
        try {
            Article article;
            // The object path is taken only when an Article instance was put into the extras.
            // Extras built by org.json parsing hold JSONObject values, not Article, so those cells
            // take the Gson path, which reads the article's fields from the top level of the
            // extras rather than from "data".
            if (cell.extras.has("data") && cell.extras.get("data") != null && cell.extras.get("data") instanceof Article) {
                article = (Article) cell.extras.get("data");
            } else {
                article = GsonUtils.fromJson(cell.extras.toString(), Article.class);
            }
            // The ic_default_16_9 drawable stands in both while loading and on failure.
            mImageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                    .url(article.getHeadpic1())
                    .placeholder(R.drawable.ic_default_16_9)
                    .errorPic(R.drawable.ic_default_16_9)
                    .imageView(thumb)
                    .build());
            // An empty or null discount price hides the label; otherwise it shows "¥ " followed by
            // the price text, so "9.9" becomes "¥ 9.9".
            if (TextUtils.isEmpty(article.getDiscountPrice())) {
                mTitle.setVisibility(View.GONE);
            } else {
                mTitle.setText("¥ " + article.getDiscountPrice());
                mTitle.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }
}
