/*
 * Left-image news item, built like the large-image item but on item_left_image. getBaseNews yields
 * the Article, and the getters expose the image, title, description, play icon, source, time and
 * tag views for BaseItemNewsView to fill. Its one extra step tunes the title's line spacing once
 * the base binding has run.
 */
package com.lorberex.beautifultv.mvp.ui.widget.tangram;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorberex.beautifultv.R;
import com.lorberex.beautifultv.mvp.model.entity.Article;
import com.blankj.utilcode.util.GsonUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import org.json.JSONException;

/**
 * 必须自定义{@link View}，由tangram回收利用
 */
public class LeftImageView extends BaseItemNewsView {
    public LeftImageView(@NonNull Context context) {
        this(context, null);
    }

    public LeftImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LeftImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Uses an Article already stored under "data" when present, else maps the whole extras JSON
     * with Gson. On a JSONException the empty Article created first is returned.
     */
    @Override
    public Article getBaseNews(BaseCell cell) {
        Article article = new Article();
        try {
            if (cell.extras.has("data") && cell.extras.get("data") != null && cell.extras.get("data") instanceof Article) {
                article = (Article) cell.extras.get("data");
            } else {
                article = GsonUtils.fromJson(cell.extras.toString(), Article.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return article;
    }

    @Override
    public AppCompatImageView getImage() {
        return (AppCompatImageView) findViewById(R.id.image1);
    }

    @Override
    public AppCompatTextView getTitle() {
        return (AppCompatTextView) findViewById(R.id.title);
    }

    @Override
    public AppCompatTextView getDescribe() {
        return (AppCompatTextView) findViewById(R.id.describe);
    }

    @Override
    public AppCompatImageView getPlayIcon() {
        return (AppCompatImageView) findViewById(R.id.playicon);
    }

    @Override
    public AppCompatTextView getSource() {
        return (AppCompatTextView) findViewById(R.id.source);
    }

    @Override
    public AppCompatTextView getTime() {
        return (AppCompatTextView) findViewById(R.id.time);
    }

    @Override
    public View getChip() {
        return findViewById(R.id.tag);
    }

    /**
     * Layout that every getter here searches; a missing id makes that getter return null.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_left_image;
    }

    /**
     * No set-up beyond the base class; views are found on demand.
     */
    @Override
    public void setUpView() {

    }

    /**
     * After the base binding, sets the title's line-spacing multiplier to 1.0 on Android 10 (API
     * 29) and later and to 1.2 on older releases, with no extra spacing added. The null check
     * covers a layout without a title view.
     */
    @Override
    public void postBindView(BaseCell cell) {
        super.postBindView(cell);
        if (mTitle != null) {
            mTitle.setLineSpacing(0, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 1f : 1.2f);
        }
    }
}
